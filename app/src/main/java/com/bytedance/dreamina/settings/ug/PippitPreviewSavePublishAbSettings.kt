/*
 * Reads the A/B config for the preview save/publish experiment from the common_settings group and
 * offers two companion checks that turn it into a yes/no answer for one experiment arm. Each check
 * loads the config through obtainConfig, classifies it with resolveExperiment and compares the
 * result with its own arm. Any throwable during loading or classification makes the check return
 * false, so a failure looks the same as the control arm to callers.
 */
package com.bytedance.dreamina.settings.ug

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting
import com.mimenix.config.obtainConfig

@Settings(a = "common_settings")
interface PippitPreviewSavePublishAbSettings: IConfigSetting<PippitPreviewSavePublishAbConfig> {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Both checks classify the config the same way, so for a given config at most one of
         * isSaveAndPublish and isShareGuide is true. When enable is set, isShareGuide returns
         * false even if shareGuideEnable is also set.
         */
        fun isSaveAndPublish(): Boolean {
            val iFixer = changeQuickRedirect
            if (iFixer != null) {
                val patch = PatchProxy.a(
                    this,
                    iFixer,
                    false,
                    37491
                )
                if (patch.a) {
                    return patch.e
                }
            }
            return try {
                resolveExperiment(obtainConfig(PippitPreviewSavePublishAbSettings::class)) == PippitPreviewSavePublishExperiment.SAVE_AND_PUBLISH
            } catch (e: Throwable) {
                false
            }
        }

        fun isShareGuide(): Boolean {
            val iFixer = changeQuickRedirect
            if (iFixer != null) {
                val patch = PatchProxy.a(
                    this,
                    iFixer,
                    false,
                    37489
                )
                if (patch.a) {
                    return patch.e
                }
            }
            return try {
                resolveExperiment(obtainConfig(PippitPreviewSavePublishAbSettings::class)) == PippitPreviewSavePublishExperiment.SHARE_GUIDE
            } catch (e: Throwable) {
                false
            }
        }

        init {
            val iFixer = changeQuickRedirect
            if (iFixer == null || !PatchProxy.a(null, iFixer, true, 37490).a) {
            }
        }
    }

    override val config: PippitPreviewSavePublishAbConfig?
}
