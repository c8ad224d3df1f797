/*
 * Holds the library's default configuration as properties of one singleton, each backed by a
 * Kotlin lazy delegate whose initializer is the object passed to lazy. Nothing is computed when
 * the object loads. Each property runs its own initializer the first time it is read and keeps
 * that result for the life of the process, so the reads can come in any order. The public
 * properties can be read from outside, while the private ones are reachable only inside this
 * object. One field, isBugfixCache, is a plain mutable variable outside the lazy scheme.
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

/**
 * Kotlin creates this object once, on first access to any member; that step builds the lazy
 * holders but runs none of their initializers.
 */
object DefaultLightenConfig {
    /**
     * lazy without a mode argument uses synchronized mode, so when several threads read this at
     * once the initializer runs on one of them and the rest see the same stored value; this holds
     * for every property below.
     */
    val mContext: Context? by lazy(DefaultLightenConfigContext)
    /**
     * Declared nullable, so callers must handle a null config rather than assume one was supplied.
     */
    val mBitmapConfig: Bitmap.Config? by lazy(DefaultLightenConfigBitmapConfig)
    /**
     * For Int, Long, Boolean and Float properties the lazy holder stores a boxed value that each
     * read unboxes, while the initializer still runs once.
     */
    val mPreDecodeFrameCount: Int by lazy(DefaultLightenConfigMPreDecodeFrameCount)
    private val mImageFetcherFactory: ImageFetcherFactory? by lazy(DefaultLightenConfigMImageFetcherFactory)
    /**
     * If any initializer throws, lazy stores nothing, the exception reaches the reader, and the
     * next read calls the initializer again.
     */
    private val mDiskCacheDir: File? by lazy(DefaultLightenConfigDiskCacheDir)
    /**
     * Values are typed Any, so readers must check or cast each entry before use; the map itself
     * may also be null.
     */
    private val mCustomDiskCacheDirMap: Map<String, Any>? by lazy(DefaultLightenConfigCustomDiskCacheDirMap)
    private val mMaxBitmapMemoryCacheSize: Long by lazy(DefaultLightenConfigMMaxBitmapMemoryCacheSize)
    private val mMaxAnimBitmapMemoryCacheSize: Long by lazy(DefaultLightenConfigMMaxAnimBitmapMemoryCacheSize)
    private val mMaxEncodedMemoryCacheSize: Long by lazy(DefaultLightenConfigMMaxEncodedMemoryCacheSize)
    private val mMaxOptEntrySize: Int by lazy(DefaultLightenConfigMMaxOptEntrySize)
    private val mMaxDiskCacheSize: Long by lazy(DefaultLightenConfigMMaxDiskCacheSize)
    private val mSmallDiskMaxCacheSize: Long by lazy(DefaultLightenConfigMSmallDiskMaxCacheSize)
    private val mDebugLevel: Int by lazy(DefaultLightenConfigDebugLevel)
    private val mForceInit: Boolean by lazy(DefaultLightenConfigMForceInit)
    private val mCacheKeyWithoutHost: Boolean by lazy(DefaultLightenConfigCacheKeyWithoutHost)
    private val mCacheKeyOnlyPath: Boolean by lazy(DefaultLightenConfigCacheKeyOnlyPath)
    private val mDecodeHeicUseSystemApiFirst: Boolean by lazy(DefaultLightenConfigDecodeHeicUseSystemApiFirst)
    private val mWebpAlignTime: Int by lazy(DefaultLightenConfigMWebpAlignTime)
    /**
     * An Array, unlike the Map and List types here, which expose no mutating methods: code holding
     * this reference can change its elements in place, and since lazy keeps one instance every
     * later read sees those changes.
     */
    private val mCacheNoHostAllowlist: Array<String>? by lazy(DefaultLightenConfigCacheNoHostAllowlist)
    private val mEnableMemoryCacheTracker: Boolean by lazy(DefaultLightenConfigEnableMemoryCacheTracker)
    val mConverterFactory: Converter.Factory? by lazy(DefaultLightenConfigConverterFactory)
    private val mEnableImageMonitor: Boolean by lazy(DefaultLightenConfigEnableImageMonitor)
    private val mEnableLimitBitmapMonitor: Boolean by lazy(DefaultLightenConfigEnableLimitBitmapMonitor)
    private val mLimitFileSize: Int by lazy(DefaultLightenConfigMLimitFileSize)
    private val mLimitBitmapContrast: Int by lazy(DefaultLightenConfigMLimitBitmapContrast)
    private val mLimitRamSize: Int by lazy(DefaultLightenConfigMLimitRamSize)
    private val mEnableMonitorLog: Boolean by lazy(DefaultLightenConfigMEnableMonitorLog)
    private val mEnableOpt: Boolean by lazy(DefaultLightenConfigMEnableOpt)
    private val mImageMonitorListener: ImageMonitorListener? by lazy(DefaultLightenConfigMImageMonitorListener)
    private val mCacheEventListener: CacheEventListener? by lazy(DefaultLightenConfigCacheEventListener)
    /**
     * Nullable list, so null and an empty list are different values a reader may meet.
     */
    private val mAnimationFrameSchedulers: List<AnimationFrameScheduler>? by lazy(DefaultLightenConfigAnimationFrameSchedulers)
    private val mTrimMemory: Boolean by lazy(DefaultLightenConfigMTrimMemory)
    private val mSoLoader: ISoLoader? by lazy(DefaultLightenConfigMSoLoader)
    private val mNeedMD5: Boolean by lazy(DefaultLightenConfigMNeedMD5)
    private val mNeedEncrypt: Boolean by lazy(DefaultLightenConfigMNeedEncrypt)
    private val mWasImmediate: Boolean by lazy(DefaultLightenConfigMWasImmediate)
    private val mMaxBitmapSize: Int by lazy(DefaultLightenConfigMMaxBitmapSize)
    private val mOomOpt: Int by lazy(DefaultLightenConfigMOomOpt)
    /**
     * The only var here and the only field without a lazy delegate: it starts as false when the
     * object is created, can be reassigned, and as Boolean? can also hold null, giving three
     * states where the lazy mBugfix below has two.
     */
    private var isBugfixCache: Boolean? = false
    private val mBugfix: Boolean by lazy(DefaultLightenConfigBugfix)
    val mFixMemoryLeak: Boolean by lazy(DefaultLightenConfigMFixMemoryLeak)
    private val mImageRequestOpt: Int by lazy(DefaultLightenConfigMImageRequestOpt)
    private val mLoadBitmapWithoutCopy: Boolean by lazy(DefaultLightenConfigMLoadBitmapWithoutCopy)
    private val mAnimatedHeifIndividualCacheEnabled: Boolean by lazy(DefaultLightenConfigAnimatedHeifIndividualCacheEnabled)
    private val mIsSplitMemCache: Boolean by lazy(DefaultLightenConfigMIsSplitMemCache)
    /**
     * Typed Float, unlike the Long sizes around it; no range is checked here, so the initializer
     * alone fixes its value.
     */
    private val mDiskCacheEvictRadio: Float by lazy(DefaultLightenConfigDiskCacheEvictRadio)
    private val mEnableBigImgCache: Boolean by lazy(DefaultLightenConfigEnableBigImgCache)
    private val mBigImgSizeLimit: Long by lazy(DefaultLightenConfigBigImgSizeLimit)
    private val mBigImgCacheSize: Long by lazy(DefaultLightenConfigBigImgCacheSize)
    private val mSavePreSrPostBitmap: Boolean by lazy(DefaultLightenConfigMSavePreSrPostBitmap)
    private val mSaveAfterSrPostBitmap: Boolean by lazy(DefaultLightenConfigMSaveAfterSrPostBitmap)
    private val mLocalVideoThumbnailOptEnabled: Boolean by lazy(DefaultLightenConfigMLocalVideoThumbnailOptEnabled)
    private val mHeifBitmapOpt: Boolean by lazy(DefaultLightenConfigMHeifBitmapOpt)
    private val mDownloadAnrFix: Boolean by lazy(DefaultLightenConfigDownloadAnrFix)
    private val mBitmapConfigFix: Boolean by lazy(DefaultLightenConfigBitmapConfigFix)
    private val mSRAutoScaleLowerFirst: Boolean by lazy(DefaultLightenConfigMSRAutoScaleLowerFirst)
    private val mVvicUseWpp: Boolean by lazy(DefaultLightenConfigMVvicUseWpp)
    private val mVvicDecodeThreads: Int by lazy(DefaultLightenConfigMVvicDecodeThreads)
    private val mIsSplitPrefetchCache: Boolean by lazy(DefaultLightenConfigMIsSplitPrefetchCache)
    private val mOptPrefetchCacheKey: Boolean by lazy(DefaultLightenConfigMOptPrefetchCacheKey)
    private val mPrefetchImgBitmapMaxCacheSize: Int by lazy(DefaultLightenConfigMPrefetchImgBitmapMaxCacheSize)
    private val mPrefetchImgBitmapMaxCacheEntries: Int by lazy(DefaultLightenConfigMPrefetchImgBitmapMaxCacheEntries)
    private val mPrefetchImgBitmapMaxEvictionQueueSize: Int by lazy(DefaultLightenConfigMPrefetchImgBitmapMaxEvictionQueueSize)
    private val mHeifUrlReplaceConfig: HeifUrlReplaceConfig? by lazy(DefaultLightenConfigMHeifUrlReplaceConfig)
    private val mNewHeifBitmapOpt: Boolean by lazy(DefaultLightenConfigMNewHeifBitmapOpt)
    private val mEnableSecurityTag: Boolean by lazy(DefaultLightenConfigMEnableSecurityTag)
    val mEnableDefaultResizeOption: Boolean by lazy(DefaultLightenConfigEnableDefaultResizeOption)
    private val mAutoBitmapConfig: Boolean by lazy(DefaultLightenConfigAutoBitmapConfig)
    private val mFadeDurationBugfix: Boolean by lazy(DefaultLightenConfigMFadeDurationBugfix)
    private val mCacheKeyConfig: CacheKeyConfig? by lazy(DefaultLightenConfigCacheKeyConfig)
    private val mPieDecoderEnabled: Boolean by lazy(DefaultLightenConfigMPieDecoderEnabled)
    private val mExecutorSupplierConfig: ExecutorSupplierConfig? by lazy(DefaultLightenConfigMExecutorSupplierConfig)
    /**
     * Nullable, so readers must handle a null priority themselves.
     */
    val mDefaultImagePipelinePriority: ImagePiplinePriority? by lazy(DefaultLightenConfigDefaultImagePipelinePriority)
    private val mCustomCacheDownloadBugfix: Int by lazy(DefaultLightenConfigCustomCacheDownloadBugfix)
    private val mGlobalSharpConfig: GlobalSharpConfig? by lazy(DefaultLightenConfigMGlobalSharpConfig)
    private val mEnableDupRequestOpt: Boolean by lazy(DefaultLightenConfigEnableDupRequestOpt)
    private val mEnableWriteDiskCacheThreadOpt: Boolean by lazy(DefaultLightenConfigMEnableWriteDiskCacheThreadOpt)
    /**
     * As with every property above, only a first read triggers this initializer, so a property
     * that is never read never runs its initializer.
     */
    private val mReuseMemoryCache: Boolean by lazy(DefaultLightenConfigMReuseMemoryCache)
}
