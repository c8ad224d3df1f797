/*
 * Process-wide singleton owning one MetaAudioSetting, created lazily and fed the SDK's quality
 * config string.
 */
package com.ss.android.metaplayer.settings.audio

import com.ss.android.metaplayer.settings.MetaVideoSDKSettingsManager

class MetaAudioSettingManager {
    /**
     * Built on first read and cached: a null field triggers creation, so later reads reuse the
     * same object.
     */
    private var mSetting: MetaAudioSetting? = null
        get() {
            if (field == null) {
                field = MetaAudioSetting().apply {
                    updateSettings(MetaVideoSDKSettingsManager.instance.getMetaQualityConfig())
                }
            }
            return field
        }

    private object Holder {
        val instance = MetaAudioSettingManager()
    }

    companion object {
        val instance = Holder.instance
    }
}
