/*
 * Holds the gallery's feature switches, timeouts and sampling rates, read from JSON by the Gson
 * names on each field, with a default for every field in the constructor. The companion builds one
 * shared instance lazily: first from a key-value store entry keyed by the class name, and
 * otherwise from defaults through IDefaultValueProvider.create(). The static helpers all read that
 * shared instance to decide permission handling, which error codes to redisplay and event
 * sampling. Because the value is lazy, the first getInstance() call fixes the config, and later
 * writes to the store are not picked up.
 */
package com.mimenix.gallery.opt.config

import android.content.Context
import android.os.Build
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName
import com.lm.components.permission.PermissionUtil
import com.lm.components.permission.PermissionUtil.MediaGrantResult
import com.mimenix.config.IConfig
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer
import kotlin.random.Random

/**
 * Every parameter has a default, so an instance can be built with no arguments. The
 * enableRefreshSelected default is checked against the device's SDK level each time a default
 * instance is built.
 */
data class GalleryCommonConfig(
    @SerializedName("enable_cancel_job")
    val enableCancelJob: Boolean = true,
    @SerializedName("enable_return_empty_folder")
    val enableReturnEmptyFolder: Boolean = true,
    // 相册使用新的加载方式
    @SerializedName("enable_new_load")
    val enableNewLoad: Boolean = true,
    @SerializedName("enable_local_video_thumbnail_opt")
    val enableLocalVideoThumbnailOpt: Boolean = true,
    // 单位：毫秒, default 10s
    @SerializedName("image_load_timeout_ms")
    val imageLoadTimeoutMS: Long = 10000,
    // 默认仅 Android 14 及以上开启
    @SerializedName("enable_refresh_selected")
    val enableRefreshSelected: Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
    // Android 14 及以上仅在全部授权时视为已授权
    @SerializedName("enable_force_all_permission")
    val enableForceAllPermission: Boolean = false,

    @SerializedName("enableDetectFrescoTimeout")
    val enableDetectFrescoTimeout: Boolean = true,
    @SerializedName("detectFrescoStackDepth")
    val detectFrescoStackDepth: Int = 7,

    @SerializedName("enableFrescoNormalFix")
    val enableFrescoNormalFix: Boolean = true,

    @SerializedName("enableRecoverEncodeImage")
    val enableRecoverEncodeImage: Boolean = true,

    @SerializedName("enableHeifConfig")
    val enableHeifConfig: Boolean = false,

    // 打开后Android 14以下也会展示TipsView
    @SerializedName("openPermissionTipsViewForAll")
    val openPermissionTipsViewForAll: Boolean = true,

    // 展示decodeError
    @SerializedName("enableShowDecodeError")
    val enableShowDecodeError: Boolean = true,

    @SerializedName("reDisplayErrorCode")
    val reDisplayErrorCode: List<Int> = listOf(-38),

    @SerializedName("filterDBSizeError")
    val filterDBSizeError: Boolean = false,
    @SerializedName("filterDurationError")
    val filterDurationError: Boolean = false,

    @SerializedName("fixFolderLayoutInvisible")
    val fixFolderLayoutInvisible: Boolean = true,
    @SerializedName("baseGridGalleryHideLoadingInCache")
    val baseGridGalleryHideLoadingInCache: Boolean = true,
    @SerializedName("resetLoadTask")
    val resetLoadTask: Boolean = true,
    // 非第一屏加载时长监控采样率
    @SerializedName("notFirstScreenImageLoadSamplingRate")
    val notFirstScreenImageLoadSamplingRate: Int = 5,
    /**
     * 随机采样总上限，默认 1000；如果不大于 0 则所有上报都不被采样
     */
    @SerializedName("eventRateBase")
    val eventRateBase: Int = 1000,
    /**
     * 相册滑动上报事件采样率
     */
    @SerializedName("reportScrollEventRate")
    val reportScrollEventRate: Int = 5,

    @SerializedName("checkExists")
    val checkExists: Boolean = true,
    // Fix仅Android14检查媒体是否可读
    @SerializedName("checkCanReadAndroid14Only")
    val checkCanReadAndroid14Only: Boolean = true,
    // Fix检查媒体是否可读生命周期回调
    @SerializedName("fixLifecycleRegister")
    val fixLifecycleRegister: Boolean = true,
    @SerializedName("traceMaxDuration")
    val traceMaxDuration: Int = 1000,
    @SerializedName("funcDurationTraceRate")
    val funcDurationTraceRate: Int = 5,

    @SerializedName("UnusedMediaUseNewQuery")
    val unusedMediaUseNewQuery: Boolean = true,

    // media处理map化优化
    @SerializedName("optimizeObserveMap")
    val optimizeObserveMap: Boolean = true,

    // 避免首次监听视频列表刷新mSelectorList
    @SerializedName("avoidRefreshSelectorFirstTime")
    val avoidRefreshSelectorFirstTime: Boolean = true,
    @SerializedName("optimizeInspectMedia")
    val optimizeInspectMedia: Boolean = true,


    // paged media count
    @SerializedName("enablePagedMediaCount")
    val enablePagedMediaCount: Int = -1,
    @SerializedName("pagedConfigEnableExposureKey")
    val pagedConfigEnableExposureKey: String = "enable_exposure_paged_config_v1",
    // 是否是全屏的加次页面
    @SerializedName("enableFullLaunchPage")
    val enableFullLaunchPage: Boolean = false,
    @SerializedName("checkPromiseDelayDuration")
    val checkPromiseDelayDuration: Long = 3000,
    // filter live photo 的的超时时间
    @SerializedName("filterLivePhotosTimeoutMS")
    val filterLivePhotosTimeoutMS: Long = -1,
    // get duration timeout
    @SerializedName("getDurationTimeoutMS")
    val getDurationTimeoutMS: Long = 200,
    // 图片加载错误追踪采样率，0 为不追踪
    @SerializedName("galleryErrorTraceEnable")
    val galleryErrorTraceEnable: Int = 0,
    // 封面超时时是否上报线程池阻塞信息
    @SerializedName("galleryBlockThreadEnable")
    val galleryBlockThreadEnable: Boolean = false,
    // 本地媒体订阅是否只处理最新一份（实况照片）
    @SerializedName("livePhotoEnabled")
    val livePhotoEnabled: Boolean = false
) : IConfig<GalleryCommonConfig> {
    // Delegates to create() from the IConfig side, so the result is whatever that provider builds,
    // not a copy of this instance.
    fun createInstance(): GalleryCommonConfig = create()

    // Read-only aliases that return the same backing values under differently cased names. Both
    // names always agree.
    val filterDbSizeError: Boolean
        get() = filterDBSizeError

    val imageLoadTimeoutMs: Long
        get() = imageLoadTimeoutMS


    companion object {

        // 优先读取本地缓存的配置，读取或解析失败时使用默认配置
        private val lazyValue = lazy {
            // runCatching swallows any failure from reading the store or parsing the JSON.
            // return@lazy leaves the whole lazy block with the parsed value, so a stored string
            // skips the fallback below. A missing key yields null here, which is discarded.
            runCatching {
                val json = SettingsObtainer.kvStorage.getString(GalleryCommonConfig::class.java.name, null)
                if (json != null) {
                    return@lazy fromJson3<GalleryCommonConfig>(json, GalleryCommonConfig::class.java)
                }
                null
            }
            (GalleryCommonConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as GalleryCommonConfig
        }

        fun getInstance(): GalleryCommonConfig {
            return lazyValue.value
        }

        /**
         * Despite its name, returns the whole shared config and not a Boolean. Callers read the
         * flag from the returned object.
         */
        val enableCancelJob: GalleryCommonConfig
            get() = getInstance()

        /**
         * True only on Android 14 and above with enableForceAllPermission on. Below API 34 the
         * flag is ignored.
         */
        fun isPermissionBypassed(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getInstance().enableForceAllPermission
        }

        /**
         * Exact membership test against the configured list. With the default list only -38
         * matches, and an empty list from config makes every code return false.
         */
        fun containsReDisplayErrorCode(code: Int): Boolean {
            return getInstance().reDisplayErrorCode.contains(code)
        }

        /**
         * && binds tighter than ||, so on API 34 and above this is always true. Below it, both
         * openPermissionTipsViewForAll and an ALL_DENIED grant result are required.
         */
        fun needsPermissionRequest(context: Context): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
                    getInstance().openPermissionTipsViewForAll &&
                    PermissionUtil.getMediaGrantResult(context) == MediaGrantResult.ALL_DENIED
        }

        /**
         * 事件上报是否命中采样
         */
        fun isEventSampled(sample: Int): Boolean {
            // Example: total 1000 and sample 5 draws 0..999 and hits on 0..4, which is 0.5%. A
            // sample at or above total always hits. The short-circuit keeps nextInt from being
            // called with a bound of 0 or less, which would throw.
            val total = getInstance().eventRateBase
            return total > 0 && sample > 0
                    && Random.nextInt(0, total) < sample
        }

        /**
         * Same result as isEventSampled, including one random draw per call.
         */
        fun isHit(sample: Int): Boolean = isEventSampled(sample)

        /**
         * With the bypass active, only ALL_GRANTED counts, so partial grants are treated as not
         * granted. Otherwise the decision is left to PermissionUtil.
         */
        fun isMediaGranted(result: MediaGrantResult): Boolean {
            return if (isPermissionBypassed()) {
                result == MediaGrantResult.ALL_GRANTED
            } else {
                PermissionUtil.isMediaGranted(result)
            }
        }
    }

}
