/*
 * Holds buffering-strategy settings: dynamic-buffer switches, interaction buffer sizes, and the
 * read-interval start value, growth factor and cap. updateSettings refreshes every field from a
 * JSON string. Several fallbacks used by updateSettings differ from the startup values, so the
 * first update changes those fields even when their keys are absent. Invalid JSON is logged and
 * leaves the fields as they were.
 */
package com.ss.android.metaplayer.engineoption.settings.sub

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

/**
 * 播放器缓冲策略相关设置
 * */
class LoadControlEngineOptionSettings {
    companion object {
        private const val TAG = "LoadControlEngineOptionSettings"
    }

    /**
     * int 型， 0/1 是否开启 dynamic buffer
     * */
    var metaEnableVideoDynamicBuffer = 1

    /**
     * 互动场景下的 buffer 大小设置（预加载）
     * */
    var metaVideoInteractionBufferPreload = 400

    /**
     * 互动场景下的 buffer 大小设置（非预加载）
     * */
    var metaVideoInteractionBufferNonPreload = 1000

    /**
     * int 型，配合 dynamic buffer 使用的 buffer read interval 的值
     * */
    var metaBlockDurationInitial = 500

    /**
     * double 型，配合 dynamic buffer 使用的 buffer read interval 的递增系数。
     * */
    var metaBlockIncrementFactor = 0.9

    /**
     * int 型，buffer read interval 的最大值。
     * */
    var metaBlockMaxDuration = 5000

    /**
     * int型，卡顿实验类型
     * */
    var metaBlockExperimentType = 0

    /**
     * int型，用于降低缓冲的开关
     * 输入值为 1时，开启降低缓冲优化。
     * 输入值为 0时，默认不做优化
     * */
    var metaLoadControlBufferTimeoutConfig = 1

    /**
     * int型，直接缓冲配置开关
     * */
    var metaBufferingDirectlyConfig = 1

    override fun toString(): String {
        return "LoadControlEngineOptionSettings(" +
                "metaEnableVideoDynamicBuffer=$metaEnableVideoDynamicBuffer, " +
                "metaVideoInteractionBufferPreload=$metaVideoInteractionBufferPreload, " +
                "metaVideoInteractionBufferNonPreload=$metaVideoInteractionBufferNonPreload, " +
                "metaBlockDurationInitial=$metaBlockDurationInitial, " +
                "metaBlockIncrementFactor=$metaBlockIncrementFactor, " +
                "metaBlockMaxDuration=$metaBlockMaxDuration, " +
                "metaBlockExperimentType=$metaBlockExperimentType, " +
                "metaLoadControlBufferTimeoutConfig=$metaLoadControlBufferTimeoutConfig, " +
                "metaBufferingDirectlyConfig=$metaBufferingDirectlyConfig" +
                ")"
    }

    /**
     * Only the JSONObject constructor can throw, so after a successful parse all nine fields are
     * reassigned, present in the JSON or not.
     */
    fun updateSettings(json: String?) {
        if (json == null) {
            return
        }
        try {
            JSONObject(json).let {
                metaEnableVideoDynamicBuffer = it.optInt("meta_enable_dynamic_buffer", 0)
                metaVideoInteractionBufferPreload =
                    it.optInt("meta_video_interaction_buffer_preload", 200)
                metaVideoInteractionBufferNonPreload =
                    it.optInt("meta_video_interaction_buffer_non_preload", 1000)
                metaBlockDurationInitial = it.optInt("meta_block_duration_initial", 500)
                // The 0.90 fallback is used both when the key is missing and when its value is not
                // numeric.
                metaBlockIncrementFactor = it.optDouble("meta_block_increment_factor", 0.90)
                metaBlockMaxDuration = it.optInt("meta_block_max_duration", 5000)
                metaBlockExperimentType = it.optInt("meta_block_experiment_type", 0)
                metaLoadControlBufferTimeoutConfig =
                    it.optInt("meta_load_control_buffer_timeout_config", 0)
                metaBufferingDirectlyConfig = it.optInt("meta_buffering_directly_config", 0)

                // Runs after every assignment, so the logged text reflects the values just
                // applied.
                MetaVideoPlayerLog.info(TAG, "[updateSettings]$this")
            }
        } catch (e: JSONException) {
            MetaVideoPlayerLog.error(TAG, "$e")
        }
    }
}
