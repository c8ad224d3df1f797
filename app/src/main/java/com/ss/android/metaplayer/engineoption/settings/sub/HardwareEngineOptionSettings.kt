/*
 * Holds hardware-decoding switches as mutable fields with startup defaults, and refreshes them
 * from a JSON string in updateSettings. Each field is read with optInt and its own fallback, so an
 * absent key resets the field to that fallback. Invalid JSON throws before any field is set; it is
 * logged and the current values stay.
 */
package com.ss.android.metaplayer.engineoption.settings.sub

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

/**
 * 硬件相关的设置选项
 * */
class HardwareEngineOptionSettings {
    companion object {
        private const val TAG = "HardwareEngineOptionSettings"
    }

    /**
     * int型, 是否开启硬件解码
     * */
    var metaHardwareDecodeEnable = 0


    /**
     * Starts at 1, and updateSettings also falls back to 1 when the key is absent.
     */
    var metaDecodeType = 1

    /**
     * 是否支持H265开关:[0: 不开启;1: 开启]
     * default:1
     * */
    var metaH265Enable = 1

    /**
     * int型
     * */
    var metaSetMediaCodecAudio = 0

    /**
     * int型
     * */
    var metaMediacodecAsyncModeEnable = 0

    /**
     * int型
     * */
    var metaEnableHwDropFrameWhenVOInDropState = 0

    /**
     * int型
     * */
    var metaEnableHwDropFrameWhenAVOutSyncing = 0

    /**
     * int型
     * */
    var metaSetCodecFramesDrop = 0

    /**
     * Starts at 0, but updateSettings falls back to 1027 when the key is absent. Its value
     * therefore changes on the first update even if the JSON never mentions it.
     */
    var metaEnableBytevc2DecodeOptimizeMask = 0


    /**
     * int型
     * */
    var metaEnableDecoderAsync = 1

    /**
     * Leaves out metaEnableBytevc2DecodeOptimizeMask and metaEnableDecoderAsync, so the update log
     * does not show them.
     */
    override fun toString(): String {
        return "HardwareEngineOptionSettings(" +
                "metaHardwareDecodeEnable=$metaHardwareDecodeEnable, " +
                "metaDecodeType=$metaDecodeType, " +
                "metaH265Enable=$metaH265Enable, " +
                "metaSetMediaCodecAudio=$metaSetMediaCodecAudio, " +
                "metaMediacodecAsyncModeEnable=$metaMediacodecAsyncModeEnable, " +
                "metaEnableHwDropFrameWhenVOInDropState=$metaEnableHwDropFrameWhenVOInDropState, " +
                "metaEnableHwDropFrameWhenAVOutSyncing=$metaEnableHwDropFrameWhenAVOutSyncing, " +
                "metaSetCodecFramesDrop=$metaSetCodecFramesDrop" +
                ")"
    }

    fun updateSettings(json: String?) {
        if (json == null) {
            return
        }
        try {
            JSONObject(json).let {
                // Keys carry a "meta_video_" prefix that the field names lack. Each fallback
                // matches the field's startup value, except the bytevc2 mask.
                metaHardwareDecodeEnable = it.optInt("meta_video_hardware_decode_enable", 0)
                metaDecodeType = it.optInt("meta_video_decode_type", 1)
                metaH265Enable = it.optInt("meta_video_h265_enable", 1)
                metaSetMediaCodecAudio = it.optInt("meta_video_set_media_codec_audio", 0)
                metaMediacodecAsyncModeEnable =
                    it.optInt("meta_mediacodec_async_mode_enable", 0)
                metaEnableHwDropFrameWhenVOInDropState =
                    it.optInt("meta_enable_hwdropframe_whenvoisindropstate", 0)
                metaEnableHwDropFrameWhenAVOutSyncing =
                    it.optInt("meta_enable_hwdropframe_whenavoutsyncing", 0)
                metaSetCodecFramesDrop = it.optInt("meta_set_codecframes_drop", 0)
                metaEnableBytevc2DecodeOptimizeMask = it.optInt(
                    "meta_enable_bytevc2_decode_optimize_mask",
                    1027
                )
                metaEnableDecoderAsync = it.optInt("meta_enable_decoder_async", 1)

                MetaVideoPlayerLog.info(TAG, "[updateSettings]$this")
            }
        } catch (e: JSONException) {
            MetaVideoPlayerLog.error(TAG, "$e")
        }
    }
}
