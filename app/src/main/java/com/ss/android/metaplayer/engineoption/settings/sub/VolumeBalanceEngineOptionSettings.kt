/*
 * Stores volume-balance options and refreshes them all from one JSON string. They cover an on/off
 * switch, audio effect types, target loudness values for URL, VM, ad and audio cases, compressor
 * flags, a first-video volume limit and change-monitor flags. Integer keys are read with optInt,
 * and loudness or limit keys with optDouble narrowed to Float. Malformed JSON is caught and
 * logged, and every field keeps its value.
 */
package com.ss.android.metaplayer.engineoption.settings.sub

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

//音量均衡引擎相关设置
class VolumeBalanceEngineOptionSettings {
    /**
     * Starts at 1, and the update also falls back to 1, so the feature stays on unless the JSON
     * sets it otherwise.
     */
    var metaEnableVideoVolumeBalance = 1 //使能音量均衡功能
    var metaUrlAudioEffectType = 0
    var metaUrlAETargetLoudness = 0f //目标响度值
    var metaUrlAEForbidCompressor = 0 //是否禁用压缩功能

    var metaAudioAEForbidCompressor = 0

    var metaUrlAudioEffectTypeVM = 0
    var metaUrlAETargetLoudnessVM = 0f //目标响度值
    var metaUrlAEForbidCompressorVM = 0 //是否禁用压缩功能

    var metaDrawAdAETargetLoudness = 0f //draw ad feed音量均衡设置
    var metaExcitingAdAETargetLoudness = 0f
    var metaAudioAETargetLoudness = 0f

    var firstVideoVolumeLimit = 0f //首个视频音量限制
    var monitorFirstPlayingVolumeChange = 0 //是否开启首次音量变更监控
    var monitorVolumeChange = 0 //音量变更监控

    /**
     * Only the first four fields appear here, so the update log line shows just those.
     */
    override fun toString(): String {
        return "VolumeBalanceEngineOptionSettings(metaEnableVideoVolumeBalance=$metaEnableVideoVolumeBalance, " +
                "metaUrlAudioEffectType=$metaUrlAudioEffectType, " +
                "metaUrlAETargetLoudness=$metaUrlAETargetLoudness, " +
                "metaUrlAEForbidCompressor=$metaUrlAEForbidCompressor)"
    }

    fun updateSettings(json: String?) {
        try {
            json?.let {
                val jsonObj = JSONObject(json)
                metaEnableVideoVolumeBalance = jsonObj.optInt("meta_video_enable_volume_balance", 1)
                metaUrlAudioEffectType = jsonObj.optInt("meta_url_audio_effect_type", 0)
                // optDouble gives a double that is narrowed to Float. A missing or non-numeric
                // value such as "abc" yields the 0.0 fallback, so the field becomes 0f.
                metaUrlAETargetLoudness = jsonObj.optDouble("meta_url_ae_target_loudness", 0.0).toFloat()
                metaUrlAEForbidCompressor = jsonObj.optInt("meta_url_ae_forbid_compressor", 0)
                metaAudioAEForbidCompressor = jsonObj.optInt("meta_audio_ae_forbid_compressor", 0)

                metaUrlAudioEffectTypeVM = jsonObj.optInt("meta_url_audio_effect_type_vm", 0)
                metaUrlAETargetLoudnessVM = jsonObj.optDouble("meta_url_ae_target_loudness_vm", 0.0).toFloat()
                metaUrlAEForbidCompressorVM = jsonObj.optInt("meta_url_ae_forbid_compressor_vm", 0)
                firstVideoVolumeLimit = jsonObj.optDouble("first_video_volume_limit", 0.0).toFloat()
                monitorFirstPlayingVolumeChange = jsonObj.optInt("monitor_first_playing_volume_change", 0)

                metaDrawAdAETargetLoudness = jsonObj.optDouble("meta_draw_ad_ae_target_loudness", 0.0).toFloat()
                metaExcitingAdAETargetLoudness = jsonObj.optDouble("meta_exciting_ad_ae_target_loudness", 0.0).toFloat()
                metaAudioAETargetLoudness = jsonObj.optDouble("meta_audio_ae_target_loudness", 0.0).toFloat()
                // Each key absent from the JSON resets its field to the default here, not to its
                // previous value.
                monitorVolumeChange = jsonObj.optInt("monitor_volume_change", 0)
                MetaVideoPlayerLog.info("VolumeBalanceEngineOptionSettings", "[updateSettings]$this")
            }
        } catch (e: JSONException) {
            MetaVideoPlayerLog.error("VolumeBalanceEngineOptionSettings", e.toString())
        }
    }

    companion object
}
