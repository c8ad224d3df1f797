/*
 * Parses the super-resolution JSON config into mutable integer fields that MetaSRSettingManager
 * reads. The fields start at the same values the parser uses for missing keys. Flags are stored as
 * ints and turned into Booleans by the caller.
 */
package com.ss.android.metaplayer.sr.setting

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

class MetaSuperResolutionSettings {

    companion object {
        const val DEFAULT_SR_ALG_TYPE = 0 // 算法类型

        const val DEFAULT_SR_MAX_TEXTURE_WIDTH = 1300 // 超分最大纹理宽
        const val DEFAULT_SR_MAX_TEXTURE_HEIGHT = 1300 // 超分最大纹理高
        const val DEFAULT_SR_MIN_POWER = 20 // 超分最小画质档位
    }

    var enableVideoSr = 0 // 是否开启超分

    var videoSRAlgType = 0 // 算法类型

    var srMinPower = 20 // 超分最小画质档位

    var srMaxTextureWidth = 1300 // 超分最大纹理宽

    var srMaxTextureHeight = 1300 // 超分最大纹理高

    var enableMaliGpuOptimize = 0 // 是否开启mali gpu优化

    var enableBmfSr = 0 // 是否使用bmf 超分

    var videoSRAlgTypeBmf = 0 // bmf超分算法

    var srMaxTextureWidthBmf = 1300 //bmf超分最大纹理宽

    var srMaxTextureHeightBmf = 1300 //bmf超分最大纹理高

    var bmfSrAlgType: Int = 0 //bmf算法类型

    var bmfSrPoolSize: Int = 0 //bmf pool大小

    var enableSrOnlyAbi64 = 1//是否只有在64位上才打开超分

    var banBmfSrDevice = 0//ban掉设备型号

    //是否开启超分回调
    var isEnableSrCallback = 0

    /**
     * A null string leaves every field at its current value.
     */
    fun updateSettings(json: String?) {
        if (json == null) {
            return
        }
        try {
            // Malformed JSON throws here, before any assignment, so a bad string changes nothing
            // and is only logged.
            val jsonObject = JSONObject(json)
            // optInt returns the fallback when a key is missing or not numeric; keys read without
            // a fallback, such as the next few, fall back to 0.
            enableVideoSr = jsonObject.optInt("meta_enable_video_sr", 0)
            enableBmfSr = jsonObject.optInt("meta_enable_bmf_sr", 0)
            srMinPower = jsonObject.optInt("meta_sr_min_power", DEFAULT_SR_MIN_POWER)
            enableMaliGpuOptimize = jsonObject.optInt("meta_enable_mali_gpu_optimize")
            videoSRAlgType = jsonObject.optInt("meta_video_sr_alg_type")
            srMaxTextureHeight = jsonObject.optInt("meta_sr_max_texture_height", DEFAULT_SR_MAX_TEXTURE_HEIGHT)
            srMaxTextureWidth = jsonObject.optInt("meta_sr_max_texture_width", DEFAULT_SR_MAX_TEXTURE_WIDTH)
            videoSRAlgTypeBmf = jsonObject.optInt("meta_video_sr_alg_type_bmf")
            // The bmf limits fall back to the same 1300 defaults as the non-bmf limits.
            srMaxTextureHeightBmf = jsonObject.optInt("meta_sr_max_texture_height_bmf", DEFAULT_SR_MAX_TEXTURE_HEIGHT)
            srMaxTextureWidthBmf = jsonObject.optInt("meta_sr_max_texture_width_bmf", DEFAULT_SR_MAX_TEXTURE_WIDTH)
            bmfSrAlgType = jsonObject.optInt("meta_bmf_sr_alg_type", 0)
            bmfSrPoolSize = jsonObject.optInt("meta_bmf_sr_pool_size", 0)
            // The fallback here is 1, unlike the other flags, so a config without this key keeps
            // srOnlyForAbi64 true.
            enableSrOnlyAbi64 = jsonObject.optInt("meta_enable_sr_only_abi_64", 1)
            banBmfSrDevice = jsonObject.optInt("meta_ban_bmf_sr_device", 0)
            isEnableSrCallback = jsonObject.optInt("meta_enable_sr_callback", 0)
            // Every field has been assigned by this point, since optInt itself does not throw.
            MetaVideoPlayerLog.info("VideoModelClaritySettings","[updateSettings]$this")
        } catch (e: JSONException) {
            MetaVideoPlayerLog.error("VideoModelClaritySettings", e.toString())
        }
    }
}
