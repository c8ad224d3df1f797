/*
 * Decides whether a homepage tool shows a red dot by reading the tool config anew on each call
 * through a lambda, which defaults to obtainConfig for the settings class and can be replaced by
 * the caller.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfig
import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfigSettings
import com.bytedance.pippit.homepageimpl.config.distinctValidItems
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

class SettingsHomepageToolRedDotConfigProvider(
    private val configProvider: () -> PippitHomepageToolConfig =
        { obtainConfig(PippitHomepageToolConfigSettings::class) },
) : HomepageToolRedDotConfigProvider {

    override fun isRedDotEnabled(toolId: String): Boolean {
        return try {
            // True only when some item from distinctValidItems has exactly this id and has
            // showRedDot set.
            configProvider().distinctValidItems().any { item ->
                item.id == toolId && item.showRedDot
            }
        } catch (throwable: Throwable) {
            // Any failure is logged and read as no red dot, so a broken config hides dots instead
            // of throwing to the caller.
            BLog.logThrowableWithMessage(
                "PippitHomepage",
                "read homepage tool red dot config failed",
                throwable,
            )
            false
        }
    }

    private companion object
}
