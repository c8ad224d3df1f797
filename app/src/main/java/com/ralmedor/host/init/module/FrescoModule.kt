/*
 * Sets up the Fresco image pipeline and the Vito view layer, with sizes taken from remote settings
 * and a device score. init() installs the native library handler, tunes the network download
 * thread pool, builds the pipeline config with memory and disk cache limits, then starts Fresco
 * and its monitoring; the Vito setup follows on every call. Both settings objects are read lazily
 * and only once, with defaults if reading throws, so configureThreadPool and
 * createImagePipelineConfig see the same values for the rest of the process.
 */
package com.ralmedor.host.init.module

import com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubExploreLayoutSettings
import com.bytedance.dreamina.settings.host.FrescoDynamicConfig
import com.bytedance.dreamina.settings.host.FrescoDynamicConfigSettings
import com.bytedance.frameworks.baselib.network.dispatcher.RequestQueue
import com.bytedance.frameworks.baselib.network.dispatcher.ThreadPoolConfig
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.internal.Supplier
import com.facebook.drawee.backends.pipeline.DraweeConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.fresco.vito.init.FrescoVito
import com.facebook.fresco.vito.provider.FrescoVitoProvider
import com.facebook.fresco.vito.view.VitoView
import com.facebook.fresco.vito.view.impl.LazyVitoViewImpl2
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imageutils.FrescoSoLoader
import com.optimize.statistics.FrescoMonitor
import com.optimize.statistics.FrescoTraceListener
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.image.ImageCacheKeyFactory
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

object FrescoModule {

    /**
     * Computed on first access only; any exception while reading the layout settings yields false,
     * which keeps the tuned thread pool off.
     */
    private val explorePageThreeColumnLazy = lazy {
        kotlin.runCatching {
            obtainConfig(FrameworkUpdateV2SubExploreLayoutSettings::class).isV1()
        }.getOrElse { false }
    }
    /**
     * Also read once; a failed settings read falls back to a default FrescoDynamicConfig instead
     * of failing init.
     */
    private val frescoDynamicConfigLazy = lazy {
        kotlin.runCatching {
            obtainConfig(FrescoDynamicConfigSettings::class)
        }.getOrElse { FrescoDynamicConfig() }
    }

    private val isExplorePageThreeColumn by explorePageThreeColumnLazy
    private val frescoDynamicConfig by frescoDynamicConfigLazy

    private fun configureThreadPool() {
        val threadPoolConfig = frescoDynamicConfig.threadPoolConfig
        // Tuned download thread sizes apply only to the three-column explore page on devices scoring high enough
        val enableThreeFeature =
            isExplorePageThreeColumn && threadPoolConfig.enable && getDeviceInfo().density >= threadPoolConfig.minDeviceScore
        val coreDownloadThreadSize = if (enableThreeFeature) threadPoolConfig.coreDownloadThreadSize else 8
        val maxDownloadThreadSize = if (enableThreeFeature) threadPoolConfig.maxDownloadThreadSize else 8
        // Only this branch touches RequestQueue; with the feature off, its existing thread pool
        // config is left as it was.
        if (enableThreeFeature) {
            val config = ThreadPoolConfig.newBuilder()
                .setDownloadThreadSize(coreDownloadThreadSize, maxDownloadThreadSize).build()
            RequestQueue.setThreadPoolConfig(config)
        }
        BLog.info("FrescoModule", "deviceScore=${getDeviceInfo().density}, threadPoolConfig=$threadPoolConfig, isExplorePageThreeColumn=$isExplorePageThreeColumn")
    }

    /**
     * Synchronized on the object so two concurrent callers cannot both pass the hasBeenInitialized
     * check and initialize Fresco twice.
     */
    @Synchronized
    fun init() {
        if (!Fresco.hasBeenInitialized()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("FrescoModule", "init fresco start")
            }
            // Installed before Fresco.initialize so native library loads Fresco asks for from then
            // on go through FrescoSoLoaderHandler.
            FrescoSoLoader.setSoLoaderHandler(FrescoSoLoaderHandler())
            // Runs before the pipeline config is built; both steps read frescoDynamicConfig, and
            // the first read triggers its lazy load.
            configureThreadPool()
            val draweeConfigBuilder = DraweeConfig.newBuilder()
            Fresco.initialize(
                ModuleCommon.getApplication(),
                createImagePipelineConfig(),
                draweeConfigBuilder.build()
            )
            FrescoMonitor.setImageTraceListener(FrescoImageTraceListener())
            FrescoMonitor.setMonitorEnabled(true)
            FrescoMonitor.setTraceEnabled(true)
            FrescoMonitor.setTraceEnabled(true)
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("FrescoModule", "init fresco finish")
            }
        }
        // These two lines sit outside the initialization check, so they run on every init() call,
        // not just the first.
        FrescoVito.initialize(ModuleCommon.getApplication().resources)
        VitoView.init(LazyVitoViewImpl2(FrescoVitoProvider.getImplementation()))
    }

    private fun createImagePipelineConfig(): ImagePipelineConfig {
        val cacheSizeConfig = frescoDynamicConfig.cacheSizeConfig
        val enableImageFeature =
            cacheSizeConfig.enable && getDeviceInfo().density >= cacheSizeConfig.minDeviceScore
        // Settings sizes are in megabytes, and shl 20 turns them into bytes, e.g. 64 shl 20 =
        // 67108864; as an Int, a value of 2048 or more would overflow, so the settings must stay
        // below that. The fallbacks are 50 MB for memory and 10 MB for encoded.
        val memoryCacheSize =
            if (enableImageFeature) (cacheSizeConfig.maxMemoryCacheSize shl 20) else 50 * 1024 * 1024
        val encodeCacheSize =
            if (enableImageFeature) (cacheSizeConfig.maxEncodeCacheSize shl 20) else 10 * 1024 * 1024
        // Disk size is computed as a Long, so large megabyte values do not overflow; the fallback
        // is 100 MB.
        val diskCacheSize =
            if (enableImageFeature) (cacheSizeConfig.maxDiskCacheSize) * 1024L * 1024 else 100L * 1024 * 1024
        BLog.info("FrescoModule", "deviceScore=${getDeviceInfo().density}, cacheSizeConfig=$cacheSizeConfig")
        BLog.info("FrescoModule", "ret: memoryCacheSize=$memoryCacheSize, encodeCacheSize=$encodeCacheSize, diskCacheSize=$diskCacheSize")

        // Each get() on these suppliers builds a new MemoryCacheParams from the sizes captured
        // here.
        val bitmapMemoryCacheParamsSupplier = Supplier { createBitmapMemoryCacheParams(memoryCacheSize) }
        val encodedMemoryCacheParamsSupplier = Supplier { createEncodedMemoryCacheParams(encodeCacheSize) }

        BLog.debug("FrescoModule", "fresco disk cache - file - ${DirectoryUtil.getWorkSpaceFile("/fresco/images")}")
        // The main and small-image caches share the workspace root and the same limits but use
        // separate directory names. On low disk space the limit drops to half, and on very low to
        // a third, e.g. 100 MB becomes 52428800 and 34952533 bytes.
        val mainDiskCacheConfig = DiskCacheConfig.newBuilder(ModuleCommon.getApplication())
            .setBaseDirectoryPath(PolarisFileWrapper(DirectoryUtil.getWorkSpace()))
            .setBaseDirectoryName("/fresco/images")
            .setMaxCacheSize(diskCacheSize)
            .setMaxCacheSizeOnLowDiskSpace(diskCacheSize / 2)
            .setMaxCacheSizeOnVeryLowDiskSpace(diskCacheSize / 3)
            .build()
        val smallImageDiskCacheConfig = DiskCacheConfig.newBuilder(ModuleCommon.getApplication())
            .setBaseDirectoryPath(PolarisFileWrapper(DirectoryUtil.getWorkSpace()))
            .setBaseDirectoryName("/fresco/imagesSmall")
            .setMaxCacheSize(diskCacheSize)
            .setMaxCacheSizeOnLowDiskSpace(diskCacheSize / 2)
            .setMaxCacheSizeOnVeryLowDiskSpace(diskCacheSize / 3)
            .build()
        // When the host env reports the fetcher as disabled, null is passed instead of
        // FrescoTTNetFetcherWithHeader, so this class adds no referer header.
        val imagePipelineConfig = ImagePipelineConfig.newBuilder(ModuleCommon.getApplication())
            // 配置线程池
            .setExecutorSupplier(FrescoExecutorSupplier())
            .setRequestListeners(setOf(FrescoTraceListener()))
            // 使用TTnet作网络库
            .setNetworkFetcher(if (getHostEnv().getFetcher().isDisabled) null else FrescoTTNetFetcherWithHeader())
            // 解码时缩小图片，降低内存占用
            .setDownsampleEnabled(true)
            .setResizeAndRotateEnabledForNetwork(true)
            .setBitmapMemoryCacheParamsSupplier(bitmapMemoryCacheParamsSupplier)
            .setEncodedMemoryCacheParamsSupplier(encodedMemoryCacheParamsSupplier)
            .setMainDiskCacheConfig(mainDiskCacheConfig)
            .setSmallImageDiskCacheConfig(smallImageDiskCacheConfig)
            .setCacheKeyFactory(ImageCacheKeyFactory.create())
        return imagePipelineConfig.build()
    }

    /**
     * Bitmap cache: the byte limit and the eviction queue limit both equal memoryCacheSize, with
     * at most 256 entries and no per-entry or eviction-count limit.
     */
    private fun createBitmapMemoryCacheParams(memoryCacheSize: Int): MemoryCacheParams {
        return MemoryCacheParams(
            // Max cache size
            memoryCacheSize,
            // Max cache entries
            256,
            // Max eviction queue size
            memoryCacheSize,
            // Max eviction queue entries
            Int.MAX_VALUE,
            // Max cache entry size
            Int.MAX_VALUE
        )
    }

    /**
     * Encoded cache: there is no entry-count limit, but a single encoded image over 8 MB (8388608
     * bytes) exceeds the entry size limit.
     */
    private fun createEncodedMemoryCacheParams(memoryCacheSize: Int): MemoryCacheParams {
        return MemoryCacheParams(
            // Max cache size
            memoryCacheSize,
            // Max cache entries
            Int.MAX_VALUE,
            // Max eviction queue size
            memoryCacheSize,
            // Max eviction queue entries
            Int.MAX_VALUE,
            // Max cache entry size
            8 * 1024 * 1024
        )
    }
}
