/*
 * Sets up the gallery module at app start. It stores the host's limit callbacks in
 * BaseGridGallery, then either initializes the paged local media service or, when paging is off
 * and memory optimization applies, preloads media through MediaDataLoader. It then starts a
 * background warm-up, wires the download report listener and gallery API, and registers a
 * low-memory cache clear. The config property can only be changed from inside this object, and
 * init never changes it.
 */
package com.mimenix.gallery

import android.content.Context
import com.bytedance.android.broker.Broker
import com.lm.components.core.StartExecutorService
import com.mimenix.core.memory.MemoryOptimizer
import com.mimenix.core.memory.MemoryStatus
import com.mimenix.gallery.api.local.repo.config.ExperimentConfig
import com.mimenix.gallery.api.local.repo.config.LocalMediaConfiguration
import com.mimenix.gallery.api.local.service.IGalleryLocalApiService
import com.mimenix.gallery.config.GalleryInitConfig
import com.mimenix.gallery.config.GalleyConfig
import com.mimenix.gallery.export.GalleryManager
import com.mimenix.gallery.export.IGalleryApi
import com.mimenix.gallery.local.MediaDataLoader
import com.mimenix.gallery.opt.common.galleryRepo
import com.mimenix.gallery.opt.common.galleryScope
import com.mimenix.gallery.opt.common.initGallerySettings
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.config.GalleryFastConfig
import com.mimenix.gallery.opt.config.GalleryPagedConfig
import com.mimenix.gallery.opt.config.VideoMediaOptimizeConfig
import com.mimenix.gallery.preview.VideoPreviewManager
import com.mimenix.gallery.ui.BaseGridGallery
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

object GalleryInit {

    /**
     * 相册初始化配置
     */
    @get:JvmName("configValue")
    var config: GalleryInitConfig = GalleryInitConfig()
        /**
         * The getter is renamed to configValue so that the JVM getter does not clash with the
         * explicit getConfig() function below.
         */
        private set
    fun getConfig() = config

    /**
     * 模块初始化
     *
     * @param context 上下文
     * @param sizeLimitFetcher 大小限制获取
     * @param fpsLimitFetcher 帧率限制获取
     * @param videoFpsFetcher 视频帧率获取
     * @param galleryImpl 相册接口实现
     * @param downloadListener 下载监听回调
     */
    fun init(
        context: Context,
        sizeLimitFetcher: () -> Int,
        fpsLimitFetcher: () -> Int,
        videoFpsFetcher: (useH265Config: String, useH264Config: String) -> Int,
        galleryImpl: IGalleryApi,
        downloadListener: (Long, String, String, String, String, String, String, String, String) -> Unit
    ) {
        // This start time covers only the synchronous work, and the log at the end reports it.
        val startTime = System.currentTimeMillis()
        // This runs before any of the configs below are read.
        initGallerySettings()
        // These store the functions themselves, not their results, so the limits are fetched again
        // each time BaseGridGallery calls them.
        BaseGridGallery.BASE_VIDEO_GRID_LEVEL2_LIMIT = sizeLimitFetcher
        BaseGridGallery.BASE_VIDEO_GRID_LEVEL2_FPS_LIMIT = fpsLimitFetcher
        BaseGridGallery.BASE_VIDEO_GRID_LEVEL2_VIDEO_FPS_LIMIT = videoFpsFetcher
        
        val pagedConfig = GalleryPagedConfig.config
        // If the service Broker returns is not an IGalleryLocalApiService, the cast throws
        // ClassCastException.
        val localApi = Broker.get().with(IGalleryLocalApiService::class.java).first() as IGalleryLocalApiService
        if (pagedConfig.enable) {
            val contentResolver = context.contentResolver
            // Media queries run on the startup executor when useStartThreadPool is set, and on the
            // shared Default pool otherwise.
            val dispatcher = if (pagedConfig.useStartThreadPool) {
                        StartExecutorService.getExecutor().asCoroutineDispatcher()
                    } else {
                        Dispatchers.Default
                    }
            localApi.initialize(
                context,
                LocalMediaConfiguration(contentResolver = contentResolver, coroutineDispatcher = dispatcher, experimentConfig = lazy {
                    // Because this is wrapped in lazy, the GalleryCommonConfig and paged values
                    // are read when the service first accesses them, not during init.
                    // recoverVideoDuration and lazyInitial are lambdas, so they are re-evaluated
                    // on every call.
                    ExperimentConfig(
                        preloadCount = pagedConfig.firstPagedCount,
                        filterMediaSize = GalleryCommonConfig.getInstance().filterDbSizeError,
                        filterMediaDuration = GalleryCommonConfig.getInstance().filterDurationError,
                        checkCanReadAndroid14Only = GalleryCommonConfig.getInstance().checkCanReadAndroid14Only,
                        checkExists = GalleryCommonConfig.getInstance().checkExists,
                        sortTimeMediaColumn = pagedConfig.sortTimeMediaColumn,
                        delayInitDuration = pagedConfig.delayInitDuration,
                        isQueryFolderOptimize = pagedConfig.isQueryFolderOptimize,
                        recoverVideoDuration = { VideoMediaOptimizeConfig.shouldRecoverDuration },
                        getDurationTimeoutMS = GalleryCommonConfig.getInstance().getDurationTimeoutMS,
                        lazyInitial = { GalleryLocalSourceInit.shouldLazyInitialSource() }
                    )
                })
            )
        } else if (MemoryOptimizer.shouldOptimize()) {
            // The legacy preload happens only when paging is disabled. If paging is off and
            // shouldOptimize() is false, nothing is preloaded here.
            MediaDataLoader.preLoad(context)
        }
        // 后台预热相册存储与配置
        galleryScope.launch(Dispatchers.Default) {
            // The repository is read before GalleyConfig loads. Any Throwable is swallowed, so a
            // failed warm-up leaves later code to load lazily instead of crashing the startup
            // coroutine.
            if (GalleryFastConfig.getInstance().enable) {
                try {
                    galleryRepo.getAll()
                    GalleyConfig.load()
                } catch (ignore: Throwable) {
                }
            }
        }
        getLivePhotoHelper().init()
        // This adapts the report callback to the host listener and turns a null fourth string into
        // "" via orEmpty().
        GalleryReport.setMaterialListener { id, a, b, c, d, e, f, g, h -> downloadListener(id, a, b, c.orEmpty(), d, e, f, g, h) }

        VideoPreviewManager.initCheck()
        GalleryManager.setGalleryApi(galleryImpl)

        // Each call to init adds another callback.
        MemoryOptimizer.addCallback(object : MemoryOptimizer.Callback {
            override fun onMemoryStatus(memoryStatus: MemoryStatus) {
                when (memoryStatus) {
                    // Only JAVA_POOR_MEMORY clears the media cache; every other status is ignored.
                    MemoryStatus.JAVA_POOR_MEMORY -> MediaDataLoader.clearMediaCache()
                    else -> Unit
                }
            }
        })

        BLog.d("test222", "gallery_init: ${System.currentTimeMillis() - startTime}")
    }

}
