/*
 * Decides whether a scene takes the unified agent incremental route by asking the routing config,
 * fetched anew on each call through a replaceable lambda, whether that scene's entrance is
 * enabled.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.config.PippitUnifiedAgentIncrementalRoutingConfig
import com.bytedance.pippit.homepageimpl.config.PippitUnifiedAgentIncrementalRoutingSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

class SettingsHomepageUnifiedAgentIncrementalRoutingProvider(
    private val configProvider: () -> PippitUnifiedAgentIncrementalRoutingConfig =
        { obtainConfig(PippitUnifiedAgentIncrementalRoutingSettings::class) },
) : HomepageUnifiedAgentIncrementalRoutingProvider {

    override fun shouldRoute(sceneId: String): Boolean {
        return try {
            configProvider().isEntranceEnabled(sceneId)
        } catch (throwable: Throwable) {
            // A failure while fetching or querying the config is logged, and the caller then sees
            // routing as off.
            BLog.logThrowableWithMessage(
                "PippitHomepage",
                "read unified agent incremental routing config failed",
                throwable,
            )
            false
        }
    }

    private companion object
}
