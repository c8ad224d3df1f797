/*
 * Decides whether the feed back action applies, from an activity class name, a feed scene type and
 * the calling scene. Two boolean switches read from FeedAcBackConfigSetting gate the two class
 * names in acBackClassNames, and each switch is read once and then reused.
 */
package com.mimenix.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.obtainConfig

data class FeedAcBackConfig(
    @SerializedName("enable_in_deeplink")
    val enableDeeplink: Boolean = false,
    @SerializedName("enable_in_transAc")
    val enableTransAc: Boolean = false
) : IConfig<FeedAcBackConfig> {
    companion object {
        val acBackClassNames = arrayOf("DeeplinkActivity", "TransLynxActivity")
        val previewSceneNames = arrayOf(
            "draw_tt_back",
            "SingleFeedPreviewActivity",
            "SingleFeedPreviewBridgeActivity"
        )
        val acSceneNames = arrayOf("MultiFeedPreviewActivity", "SingleFeedPreviewActivity")

        /**
         * kotlin.lazy caches the first read, so a config change later in the process does not
         * change what shouldUseFeedAcBack returns.
         */
        private val enableInDeeplinkLazy = kotlin.lazy {
            obtainConfig(FeedAcBackConfigSetting::class).enableDeeplink
        }

        private val enableInDeeplink: Boolean
            get() = enableInDeeplinkLazy.value

        private val enableTransAcLazy = kotlin.lazy {
            obtainConfig(FeedAcBackConfigSetting::class).enableTransAc
        }

        private val enableTransAc: Boolean
            get() = enableTransAcLazy.value

        /**
         * Whether the feed back action applies to the given activity class, scene type and calling scene.
         * Each known class is enabled by its own switch; any known class also passes if either switch is on.
         */
        fun shouldUseFeedAcBack(clsName: String, feedSceneType: Int, acScene: String): Boolean {
            if (clsName.isEmpty()) return false
            // Any type up to 2 passes, negative values included.
            val isPreviewScene = feedSceneType <= 2
            if (!isPreviewScene) return false
            val isValidACBECallActivity = acScene in acSceneNames
            if (!isValidACBECallActivity) return false
            if (acBackClassNames[0] == clsName && enableInDeeplink) {
                return true
            }
            if (acBackClassNames[1] == clsName && enableTransAc) {
                return true
            }
            // Example: TransLynxActivity, type 1, scene MultiFeedPreviewActivity, with only the
            // deeplink switch on, fails both checks above and returns true here.
            return if (clsName in acBackClassNames) {
                enableInDeeplink || enableTransAc
            } else {
                false
            }
        }

    }
}
