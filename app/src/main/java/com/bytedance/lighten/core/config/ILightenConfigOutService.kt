/*
 * Declares the read-only settings that an externally registered service hands to the image
 * library: flags, sizes, limits, listeners and factories. Callers reach the implementation through
 * the lazily resolved LightenConfigOutService, which is null when nothing is registered. Each
 * Default provider object in this package reads one property and substitutes a fixed value in that
 * case. Booleans fall back to false and numbers to 0, except isWasImmediate and
 * isSavePreSrPostBitmap, which fall back to true.
 */
package com.bytedance.lighten.core.config

import android.content.Context
import android.graphics.Bitmap

import com.bytedance.lighten.core.AnimationFrameScheduler
import com.bytedance.lighten.core.CacheKeyConfig
import com.bytedance.lighten.core.HeifUrlReplaceConfig
import com.bytedance.lighten.core.ISoLoader
import com.bytedance.lighten.core.ImageFetcherFactory
import com.bytedance.lighten.core.ImagePiplinePriority
import com.bytedance.lighten.core.converter.Converter
import com.bytedance.lighten.core.executor.ExecutorSupplierConfig
import com.bytedance.lighten.core.listener.CacheEventListener
import com.bytedance.lighten.core.listener.ImageMonitorListener
import com.bytedance.lighten.core.sharp.GlobalSharpConfig

import java.io.File

interface ILightenConfigOutService {
    val context: Context

    val isEnableDefaultResizeOption: Boolean

    val isFadeDurationBugfix: Boolean

    val bitmapConfig: Bitmap.Config

    /**
     * DefaultLightenConfigMWasImmediate falls back to true, not false, when no service is
     * registered, so a missing service turns this setting on.
     */
    val isWasImmediate: Boolean

    val isAutoBitmapConfig: Boolean

    val isBitmapConfigFix: Boolean

    val isMonitorLogEnabled: Boolean

    val reuseMemoryCache: Boolean

    val isForceInit: Boolean

    val isCacheKeyOnlyPath: Boolean

    val isCacheKeyWithoutHost: Boolean

    /**
     * 是否启动大图缓存
     */
    val isEnableBigImgCache: Boolean

    val maxAnimBitmapMemoryCacheSize: Long

    val maxBitmapMemoryCacheSize: Long

    val maxEncodedMemoryCacheSize: Long

    val isSaveAfterSrPostBitmap: Boolean

    val isEnableSecurityTag: Boolean

    val isBugfix: Boolean

    val cacheEventListener: CacheEventListener?

    val diskCacheDir: File?

    val maxDiskCacheSize: Long

    val diskCacheEvictRadio: Float

    /**
     * DefaultLightenConfigMSmallDiskMaxCacheSize yields 0L when the service is absent; a service
     * may also return 0, so the provider's result cannot tell the two cases apart.
     */
    val smallDiskMaxCacheSize: Long

    val isLimitBitmapMonitorEnable: Boolean

    val isImageMonitorEnabled: Boolean

    val limitFileSize: Int

    val limitRamSize: Int

    val limitBitmapContrast: Int

    val isEnableDupRequestOpt: Boolean

    val maxOptEntrySize: Int

    val executorSupplierConfig: ExecutorSupplierConfig?

    val isFixMemoryLeak: Boolean

    val customCacheDownloadBugfix: Int

    fun needMD5(): Boolean

    /**
     * 加密
     */
    fun needEncrypt(): Boolean

    val globalSharpConfig: GlobalSharpConfig?

    val imageFetcherFactory: ImageFetcherFactory?

    val cacheKeyConfig: CacheKeyConfig?

    val cacheNoHostAllowlist: Array<String>?

    val animationFrameSchedulers: List<AnimationFrameScheduler>?

    val imageRequestOpt: Int

    val isSRAutoScaleLowerFirst: Boolean

    /**
     * Like isWasImmediate, this falls back to true through its provider when the service is
     * missing, while isSaveAfterSrPostBitmap falls back to false.
     */
    val isSavePreSrPostBitmap: Boolean

    val isAnimatedHeifIndividualCacheEnabled: Boolean

    val isDecodeHeicUseSystemApiFirst: Boolean

    val customDiskCacheDirMap: Map<String, Any>?

    val isTrimMemory: Boolean

    val vvicDecodeThreads: Int

    val isVvicUseWpp: Boolean

    val preDecodeFrameCount: Int

    val isPieDecoderEnabled: Boolean

    val debugLevel: Int

    val isOptPrefetchCacheKey: Boolean

    val defaultImagePipelinePriority: ImagePiplinePriority?

    val isEnableLazyInit: Boolean

    val isDownloadAnrFix: Boolean

    val maxBitmapSize: Int

    val oomOpt: Int

    val isEnableWriteDiskCacheThreadOpt: Boolean

    val heifUrlReplaceConfig: HeifUrlReplaceConfig?

    val webpAlignTime: Int

    val isEnableMemoryCacheTracker: Boolean

    val isNewHeifBitmapOpt: Boolean

    val imageMonitorListener: ImageMonitorListener?

    val isLocalVideoThumbnailOptEnabled: Boolean

    val bigImgSizeLimit: Long

    val bigImgCacheSize: Long

    val isHeifBitmapOpt: Boolean

    /**
     * This is nullable, and DefaultLightenConfigMSoLoader passes it through unchanged, so null
     * means either no service or a service that returns no loader.
     */
    val soLoader: ISoLoader?

    val isLoadBitmapWithoutCopy: Boolean

    val converterFactory: Converter.Factory?

    val isSplitMemCache: Boolean

    val isSplitPrefetchCache: Boolean

    /**
     * When no service is registered, these three prefetch limits each fall back to 0 through their
     * Default providers.
     */
    val prefetchImgBitmapMaxCacheEntries: Int

    val prefetchImgBitmapMaxCacheSize: Int

    val prefetchImgBitmapMaxEvictionQueueSize: Int

    fun ismEnableOpt(): Boolean
}
