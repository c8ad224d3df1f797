/*
 * Keeps the player engine's tuning values, such as buffer and network timeouts, video-model
 * caching, a frame-rate cap, position-update intervals and video engine pool switches, and
 * refreshes them from a JSON string. updateSettings parses that string once, overwrites each field
 * it reads and logs the result through toString. Fields start at their built-in defaults and
 * change only when updateSettings parses successfully.
 */
package com.ss.android.metaplayer.engineoption.settings.sub

import com.ss.android.metaplayer.player.MetaVideoPlayerLog

import org.json.JSONException
import org.json.JSONObject

class BaseEngineOptionSettings {

    companion object

    //urlplayer buffertimout
    var metaUrlBufferTimeout: Int = 10

    //vmplayer buffertimout
    var metaVMBufferTimeout: Int = 30

    //vmplayer网络超时时间
    var metaNetWorkTimeout: Int = 15

    //vmplayer是否使用videomodel缓存
    var metaVMUseVideoModelCache: Int = 1

    //vmplayer使用videomodel兜底api重试
    var metaVMFallbackAPIRetry: Int = 1

    //metaplayer 优先使用position，跳过looper
    var metaEnableGetPositionSkipLooper: Int = 0

    //maxfps设置
    var metaMaxFPS: Int = 31

    //metaengine 是否开启 post prepare
    var metaEnableEnginePostPrepare: Int = 0

    //大盘配置参数
    var metaUrlNetworkQualityVarStr: String = ""

    //urlplayer 是否校验播放连接
    var metaVideoEnableCheckUrl: Int = 1

    //urlplayer 播放器获取positon回调间隔时间设置
    var metaUrlPositionUpdateInterval: Int = 0

    //vmplayer 播放器获取positon回调间隔时间设置
    var metaVMPositionUpdateInterval: Int = 0

    // 是否禁用 短时seek
    var metaDisableShortSeek: Int = 0

    //是否开启videoengine pool
    var enableVideoEnginePool: Int = 0;

    //videoengine pool size
    var videoEnginePoolSize: Int = 2;

    //是否使用新网络库
    var enableNetworkClient: Int = 1;

    // 是否启用播放器缓存控制器
    var enablePlayerCacheController: Int = 1;

    // 是否需要进行视频模型兼容
    var enableV1VideoModelNeedFitterInfo: Int = 1;

    // 是否开启异步版的getPositon
    var enableAsyncGetPosition: Int = 1;

    /**
     * Formats the first thirteen fields in declaration order; the six declared after
     * metaDisableShortSeek are not included, so the update log does not show them.
     */
    override fun toString(): String {
        return "BaseEngineOptionSettings(metaUrlBufferTimeout=$metaUrlBufferTimeout, metaVMBufferTimeout=$metaVMBufferTimeout, metaNetWorkTimeout=$metaNetWorkTimeout, metaVMUseVideoModelCache=$metaVMUseVideoModelCache, metaVMFallbackAPIRetry=$metaVMFallbackAPIRetry, metaEnableGetPositionSkipLooper=$metaEnableGetPositionSkipLooper, metaMaxFPS=$metaMaxFPS, metaEnableEnginePostPrepare=$metaEnableEnginePostPrepare, metaUrlNetworkQualityVarStr='$metaUrlNetworkQualityVarStr', metaVideoEnableCheckUrl=$metaVideoEnableCheckUrl, metaUrlPositionUpdateInterval=$metaUrlPositionUpdateInterval, metaVMPositionUpdateInterval=$metaVMPositionUpdateInterval, metaDisableShortSeek=$metaDisableShortSeek)"
    }


    fun updateSettings(json: String?) {
        // A null string skips the update and leaves every field as it was.
        json?.apply {
            // metaUrlBufferTimeout and metaVMBufferTimeout are not read here, so they stay at 10
            // and 30 whatever the JSON holds.
            try {
                // Invalid JSON throws here, before any assignment, so a bad payload changes no
                // field.
                val jsonObject = JSONObject(json)
                // A missing key resets its field to the initializer's default rather than keeping
                // the old value, e.g. parsing {} sets metaMaxFPS back to 31 even after it was 60;
                // optInt also turns "20" or 20.9 into 20.
                metaNetWorkTimeout = jsonObject.optInt("meta_network_timeout", 15)
                metaVMUseVideoModelCache =
                    jsonObject.optInt("meta_vm_use_videomodel_cache", 1)
                metaVMFallbackAPIRetry = jsonObject.optInt("meta_vm_fallback_api_retry", 1)
                metaEnableGetPositionSkipLooper =
                    jsonObject.optInt("meta_get_position_skip_looper_enable", 0)
                metaMaxFPS = jsonObject.optInt("meta_max_fps", 31)
                metaEnableEnginePostPrepare =
                    jsonObject.optInt("meta_enable_engine_post_prepare", 0)
                // A non-string value comes back as its text form; only a missing key gives the
                // empty string.
                metaUrlNetworkQualityVarStr =
                    jsonObject.optString("meta_url_network_quality_var_str", "")
                metaVideoEnableCheckUrl = jsonObject.optInt("meta_video_enable_check_url", 1)
                metaUrlPositionUpdateInterval =
                    jsonObject.optInt("meta_url_position_update_interval", 0)
                metaVMPositionUpdateInterval =
                    jsonObject.optInt("meta_vm_position_update_interval", 0)
                metaDisableShortSeek = jsonObject.optInt("meta_disable_short_seek", 0)
                enableVideoEnginePool = jsonObject.optInt("enable_video_engine_pool", 0)
                videoEnginePoolSize = jsonObject.optInt("video_engine_pool_size", 2)
                enableNetworkClient = jsonObject.optInt("meta_enable_network_client", 1)
                enablePlayerCacheController =
                    jsonObject.optInt("meta_enable_player_cache_controller", 1)
                enableV1VideoModelNeedFitterInfo =
                    jsonObject.optInt("is_v1_video_model_need_fitter_info", 1)
                // This field is filled from the key meta_enable_get_position.
                enableAsyncGetPosition = jsonObject.optInt("meta_enable_get_position", 1)
                MetaVideoPlayerLog.info("BaseEngineOptionSettings", "[updateSettings]$this")
            } catch (e: JSONException) {
                // No assignment can throw after parsing, so the fields are updated either all
                // together or not at all.
                MetaVideoPlayerLog.error("BaseEngineOptionSettings", e.toString())
            }
        }
    }
}
