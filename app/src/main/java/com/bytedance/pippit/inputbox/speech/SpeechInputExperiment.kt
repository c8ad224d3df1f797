/*
 * Decides whether speech input is shown by reading InputPanelSpeechDynamicAbSettings through
 * obtainConfig each time isEnabled is read, unless the redirect call supplies the answer.
 */
package com.bytedance.pippit.inputbox.speech

import com.bytedance.dreamina.settings.inputbox.InputPanelSpeechDynamicAbSettings
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.config.obtainConfig

object SpeechInputExperiment {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 80771)
        }
    }

    /**
     * The value is not cached: the config is fetched on every read. It is true only when both
     * flags are on. For example, getEnable() true with getDisableShowImitate() false gives false,
     * and && skips the second getter when the first returns false.
     */
    val isEnabled: Boolean
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 80769)
                if (result.a) {
                    return result.e
                }
            }
            val config =
                obtainConfig(InputPanelSpeechDynamicAbSettings::class)
            return config.getEnable() && config.getDisableShowImitate()
        }
}
