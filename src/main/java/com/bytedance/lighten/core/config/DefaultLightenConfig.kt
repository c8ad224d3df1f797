package com.bytedance.lighten.core.config

import android.content.Context
import android.graphics.Bitmap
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
 * Holds the library defaults. Every value except isBugfixCache is a `lazy` delegate. Loading this
 * object only captures the initializer functions, and each value is computed on its first read.
 * That happens once, under Kotlin's default synchronized lazy mode, so concurrent readers all get
 * the same result.
 */
object DefaultLightenConfig {
    /**
     * If an initializer throws, `lazy` stores nothing and runs it again on the next read. A
     * failing initializer therefore fails on every access until one call succeeds, and only then
     * is the value fixed.
     */
    val mContext: Context by lazy(contextInitializer)
    val mBitmapConfig: Bitmap.Config by lazy(bitmapConfigInitializer)
    val mPreDecodeFrameCount: Int by lazy(preDecodeFrameCountInitializer)
    private val mImageFetcherFactory: ImageFetcherFactory by lazy(imageFetcherFactoryInitializer)
    private val mDiskCacheDir: File by lazy(diskCacheDirInitializer)
    /**
     * Map values are nullable, so a key can be present but map to no directory. Readers must
     * handle a null File as well as a missing key.
     */
    private val mCustomDiskCacheDirMap: Map<String, File?> by lazy(customDiskCacheDirMapInitializer)
    private val mMaxBitmapMemoryCacheSize: Long by lazy(maxBitmapMemoryCacheSizeInitializer)
    private val mMaxAnimBitmapMemoryCacheSize: Long by lazy(maxAnimBitmapMemoryCacheSizeInitializer)
    private val mMaxEncodedMemoryCacheSize: Long by lazy(maxEncodedMemoryCacheSizeInitializer)
    private val mMaxOptEntrySize: Int by lazy(maxOptEntrySizeInitializer)
    private val mMaxDiskCacheSize: Long by lazy(maxDiskCacheSizeInitializer)
    private val mSmallDiskMaxCacheSize: Long by lazy(smallDiskMaxCacheSizeInitializer)
    private val mDebugLevel: Int by lazy(debugLevelInitializer)
    private val mForceInit: Boolean by lazy(forceInitInitializer)
    private val mCacheKeyWithoutHost: Boolean by lazy(cacheKeyWithoutHostInitializer)
    private val mCacheKeyOnlyPath: Boolean by lazy(cacheKeyOnlyPathInitializer)
    private val mDecodeHeicUseSystemApiFirst: Boolean by lazy(decodeHeicUseSystemApiFirstInitializer)
    private val mWebpAlignTime: Int by lazy(webpAlignTimeInitializer)
    private val mCacheNoHostAllowlist: Array<String> by lazy(cacheNoHostAllowlistInitializer)
    private val mEnableMemoryCacheTracker: Boolean by lazy(enableMemoryCacheTrackerInitializer)
    val mConverterFactory: Converter.Factory by lazy(converterFactoryInitializer)
    private val mEnableImageMonitor: Boolean by lazy(enableImageMonitorInitializer)
    private val mEnableLimitBitmapMonitor: Boolean by lazy(enableLimitBitmapMonitorInitializer)
    private val mLimitFileSize: Int by lazy(limitFileSizeInitializer)
    private val mLimitBitmapContrast: Int by lazy(limitBitmapContrastInitializer)
    private val mLimitRamSize: Int by lazy(limitRamSizeInitializer)
    private val mEnableMonitorLog: Boolean by lazy(enableMonitorLogInitializer)
    private val mEnableOpt: Boolean by lazy(enableOptInitializer)
    private val mImageMonitorListener: ImageMonitorListener by lazy(imageMonitorListenerInitializer)
    private val mCacheEventListener: CacheEventListener by lazy(cacheEventListenerInitializer)
    private val mAnimationFrameSchedulers: List<TryFpsAnimationFrameScheduler> by lazy(animationFrameSchedulersInitializer)
    private val mTrimMemory: Boolean by lazy(trimMemoryInitializer)
    /**
     * A null result is cached like any other value and the initializer is not run again. A loader
     * that comes back null stays null for the life of the process.
     */
    private val mSoLoader: ISoLoader? by lazy(soLoaderInitializer)
    private val mNeedMD5: Boolean by lazy(needMD5Initializer)
    private val mNeedEncrypt: Boolean by lazy(needEncryptInitializer)
    private val mWasImmediate: Boolean by lazy(wasImmediateInitializer)
    private val mMaxBitmapSize: Int by lazy(maxBitmapSizeInitializer)
    private val mOomOpt: Int by lazy(oomOptInitializer)
    /**
     * This is the only mutable, non-lazy field here. It is set to false when the object loads, not
     * to null, so a null can only come from a later assignment. mBugfix, just below, is separate
     * and cannot change once it has been read.
     */
    private var isBugfixCache: Boolean? = false
    private val mBugfix: Boolean by lazy(bugfixInitializer)
    val mFixMemoryLeak: Boolean by lazy(fixMemoryLeakInitializer)
    private val mImageRequestOpt: Int by lazy(imageRequestOptInitializer)
    private val mLoadBitmapWithoutCopy: Boolean by lazy(loadBitmapWithoutCopyInitializer)
    private val mAnimatedHeifIndividualCacheEnabled: Boolean by lazy(animatedHeifIndividualCacheEnabledInitializer)
    private val mIsSplitMemCache: Boolean by lazy(isSplitMemCacheInitializer)
    private val mDiskCacheEvictRadio: Float by lazy(diskCacheEvictRadioInitializer)
    private val mEnableBigImgCache: Boolean by lazy(enableBigImgCacheInitializer)
    private val mBigImgSizeLimit: Long by lazy(bigImgSizeLimitInitializer)
    private val mBigImgCacheSize: Long by lazy(bigImgCacheSizeInitializer)
    private val mSavePreSrPostBitmap: Boolean by lazy(savePreSrPostBitmapInitializer)
    private val mSaveAfterSrPostBitmap: Boolean by lazy(saveAfterSrPostBitmapInitializer)
    private val mLocalVideoThumbnailOptEnabled: Boolean by lazy(localVideoThumbnailOptEnabledInitializer)
    private val mHeifBitmapOpt: Boolean by lazy(heifBitmapOptInitializer)
    private val mDownloadAnrFix: Boolean by lazy(downloadAnrFixInitializer)
    private val mBitmapConfigFix: Boolean by lazy(bitmapConfigFixInitializer)
    private val mSRAutoScaleLowerFirst: Boolean by lazy(srAutoScaleLowerFirstInitializer)
    private val mVvicUseWpp: Boolean by lazy(vvicUseWppInitializer)
    private val mVvicDecodeThreads: Int by lazy(vvicDecodeThreadsInitializer)
    private val mIsSplitPrefetchCache: Boolean by lazy(isSplitPrefetchCacheInitializer)
    private val mOptPrefetchCacheKey: Boolean by lazy(optPrefetchCacheKeyInitializer)
    private val mPrefetchImgBitmapMaxCacheSize: Int by lazy(prefetchImgBitmapMaxCacheSizeInitializer)
    private val mPrefetchImgBitmapMaxCacheEntries: Int by lazy(prefetchImgBitmapMaxCacheEntriesInitializer)
    private val mPrefetchImgBitmapMaxEvictionQueueSize: Int by lazy(prefetchImgBitmapMaxEvictionQueueSizeInitializer)
    private val mHeifUrlReplaceConfig: HeifUrlReplaceConfig by lazy(heifUrlReplaceConfigInitializer)
    private val mNewHeifBitmapOpt: Boolean by lazy(newHeifBitmapOptInitializer)
    private val mEnableSecurityTag: Boolean by lazy(enableSecurityTagInitializer)
    val mEnableDefaultResizeOption: Boolean by lazy(enableDefaultResizeOptionInitializer)
    private val mAutoBitmapConfig: Boolean by lazy(autoBitmapConfigInitializer)
    private val mFadeDurationBugfix: Boolean by lazy(fadeDurationBugfixInitializer)
    private val mCacheKeyConfig: CacheKeyConfig by lazy(cacheKeyConfigInitializer)
    private val mPieDecoderEnabled: Boolean by lazy(pieDecoderEnabledInitializer)
    private val mExecutorSupplierConfig: ExecutorSupplierConfig by lazy(executorSupplierConfigInitializer)
    val mDefaultImagePipelinePriority: ImagePiplinePriority by lazy(defaultImagePipelinePriorityInitializer)
    private val mCustomCacheDownloadBugfix: Int by lazy(customCacheDownloadBugfixInitializer)
    private val mGlobalSharpConfig: GlobalSharpConfig by lazy(globalSharpConfigInitializer)
    private val mEnableDupRequestOpt: Boolean by lazy(enableDupRequestOptInitializer)
    private val mEnableWriteDiskCacheThreadOpt: Boolean by lazy(enableWriteDiskCacheThreadOptInitializer)
    private val mReuseMemoryCache: Boolean by lazy(reuseMemoryCacheInitializer)
}
