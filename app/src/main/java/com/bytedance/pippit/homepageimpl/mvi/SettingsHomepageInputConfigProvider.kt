/*
 * Reports whether the homepage input is enabled by reading the tool config each time it is asked.
 * The config comes from an injectable supplier that defaults to obtainConfig.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfig
import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

internal class SettingsHomepageInputConfigProvider(
    private val configProvider: () -> PippitHomepageToolConfig = {
        obtainConfig(PippitHomepageToolConfigSettings::class)
    },
) : HomepageInputConfigProvider {
    private companion object {}

    override fun isEnabled(): Boolean {
        return try {
            // Read fresh on every call, with nothing cached, so config changes take effect on the
            // next call.
            configProvider().input.isEnabled
        } catch (throwable: Throwable) {
            BLog.logThrowableWithMessage(
                "PippitHomepage",
                "read homepage input config failed",
                throwable,
            )
            // Any throwable from the read is logged and treated as enabled, so a failed read never
            // hides the input.
            true
        }
    }
}
