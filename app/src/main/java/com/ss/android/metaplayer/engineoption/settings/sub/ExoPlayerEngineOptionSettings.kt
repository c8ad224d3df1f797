/*
 * Holds ExoPlayer-related switches as mutable fields with startup defaults, and refreshes them all
 * from a JSON string through updateSettings. Each field is read from its own key with
 * optInt/optString and a fallback. A key missing from the JSON therefore resets the field to that
 * fallback, rather than keeping its earlier value. Only a parse failure leaves the fields
 * untouched.
 */
package com.ss.android.metaplayer.engineoption.settings.sub

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

/**
 * ExoPlayer相关的配置
 * */
class ExoPlayerEngineOptionSettings {
    companion object {
        private const val TAG = "ExoPlayerEngineOptionSettings"
    }

    /**
     * Read from the key "meta_vm_exo_ban_bash_dash", whose word order differs from the field name.
     */
    var metaVMExoBanDashBash = 0

    /**
     * 是否启用 Native MDL
     * */
    var metaExoEnableNativeMDL = 0

    /**
     * 是否开启ExoPlayer降级优化开关
     * */
    var metaExoDowngradeOptimization = 0

    /**
     * 是否开启ExoPlayer检查
     *
     * 开关:{0: 不开启; 1: 开启}
     * */
    var metaEnableExoCheck = 0

    /**
     * 是否强制使用ExoPlayer：
     * {0: 不生效; 1: 生效}
     * */
    var metaForceUseExo = 0

    /**
     * LoadControl 缓冲策略
     * */
    var metaExoLoadControlParams = ""

    /**
     * 编码器是否可复用
     * {1: 可复用; 0: 不可复用}, 默认可复用
     *
     * */
    var metaExoCodecReusable = 1

    /**
     * 编码器是否使用异步优化
     * {1: 开启; 0: 不开启}, 默认开启
     * */
    var metaExoCodecAsyncInitEnable = 1

    /**
     * 是否开启mediaCodecHelper
     * 1: 开启;
     * 0: 不开启;
     *
     * 默认不开启
     * */
    var metaExoAllowMediaCodecHelper = 0

    /**
     * exo硬解开关
     * 1: 开启;
     * 0: 不开启;
     *
     * 默认开启
     * */
    var metaExoHardwareDecodeEnable = 1

    /**
     * Prints six of the ten fields; metaExoEnableNativeMDL, metaExoDowngradeOptimization,
     * metaEnableExoCheck and metaForceUseExo do not appear in the update log.
     */
    override fun toString(): String {
        return "ExoPlayerEngineOptionSettings(" +
                "metaVMExoBanDashBash=$metaVMExoBanDashBash, " +
                "metaExoLoadControlParams='$metaExoLoadControlParams', " +
                "metaExoCodecReusable=$metaExoCodecReusable, " +
                "metaExoCodecAsyncInitEnable=$metaExoCodecAsyncInitEnable, " +
                "metaExoAllowMediaCodecHelper=$metaExoAllowMediaCodecHelper, " +
                "metaExoHardwareDecodeEnable=$metaExoHardwareDecodeEnable" +
                ")"
    }

    /**
     * Only the JSONObject constructor can throw here, since the opt* reads return fallbacks. Once
     * parsing succeeds, every field is assigned; if it fails, none are.
     */
    fun updateSettings(json: String?) {
        if (json == null) {
            return
        }
        try {
            JSONObject(json).let {
                metaVMExoBanDashBash = it.optInt("meta_vm_exo_ban_bash_dash", 0)
                metaExoLoadControlParams =
                    it.optString("meta_exo_loadcontrol_params", "")
                // The key is spelled "reuseable", which differs from the field name.
                metaExoCodecReusable = it.optInt("meta_exo_codec_reuseable", 1)
                metaExoCodecAsyncInitEnable = it.optInt("meta_exo_codec_async_init_enable", 1)
                metaExoAllowMediaCodecHelper = it.optInt("meta_exo_allow_mediacodec_helper", 0)
                metaExoHardwareDecodeEnable = it.optInt("meta_exo_hardware_decode_enable", 1)
                metaExoEnableNativeMDL = it.optInt("meta_exo_enable_native_mdl", 0)
                metaExoDowngradeOptimization = it.optInt("meta_exo_downgrade_optimization", 0)
                metaEnableExoCheck = it.optInt("meta_exo_check_enable", 0)
                metaForceUseExo = it.optInt("meta_exo_force_enable", 0)

                // Logged after all assignments, so the line shows the new values.
                MetaVideoPlayerLog.info(TAG, "[updateSettings]$this")
            }
        } catch (e: JSONException) {
            MetaVideoPlayerLog.error(TAG, "$e")
        }
    }
}
