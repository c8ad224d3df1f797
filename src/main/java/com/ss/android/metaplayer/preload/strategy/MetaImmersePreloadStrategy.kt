/*
 * Drives the video engine's preload scene for one immersive feed. Each instance owns a scene ID
 * and forwards scene lifecycle, media lists, focus changes and config updates to PreloadConfig and
 * TTVideoEngine. Every public call is wrapped in runAsync, so the work is posted and the call
 * returns before the engine sees it. onDataUpdated replaces the scene's media list wholesale,
 * while addPreloadMedias only appends to it.
 */
package com.ss.android.metaplayer.preload.strategy

import android.text.TextUtils
import com.bytedance.platform.godzilla.thread.PlatformHandlerThread
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.preload.strategy.api.IMetaPreloadStrategy
import com.ss.android.metaplayer.preload.strategy.model.MetaPlayVideoInfo
import com.ss.android.metaplayer.preload.strategy.model.MetaPreloadConfigModel
import com.ss.android.metaplayer.preload.strategy.model.MetaPreloadModel
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.preload.PreloadConfig
import com.ss.ttvideoengine.preload.PreloadScene

class MetaImmersePreloadStrategy : IMetaPreloadStrategy {

    /**
     * Fixed per instance and built from the shared counter. For example, the first instance gets
     * "mix_stream_1" and the second gets "mix_stream_2".
     */
    private val mSceneID: String

    companion object {
        /**
         * Process-wide counter shared by all instances. It is incremented on each construction, so
         * scene IDs differ between instances.
         */
        private var SCENE_ID_SUFFIX: Int = 1

    }

    constructor() {
        mSceneID = "mix_stream_${SCENE_ID_SUFFIX++}"
    }

    override fun getSceneID(): String {
        return mSceneID
    }

    /**
     * Registers the scene with the shared PreloadConfig under this instance's ID; the other calls
     * refer to the same ID.
     */
    override fun createScene() {
        runAsync {
            val scene = PreloadScene(getSceneID())
            PreloadConfig.share().createScene(scene)
            MetaVideoPlayerLog.info("MetaImmersePreloadStrategy", "createScene: ${getSceneID()}")
        }
    }

    override fun destroyScene() {
        runAsync {
            MetaVideoPlayerLog.info("MetaImmersePreloadStrategy", "destroyScene: ${getSceneID()}")
            PreloadConfig.share().destroyScene(getSceneID())
        }
    }

    override fun moveToScene() {
        runAsync {
            MetaVideoPlayerLog.info("MetaImmersePreloadStrategy", "moveToScene: ${getSceneID()}")
            PreloadConfig.share().moveToScene(mSceneID)
        }
    }

    /**
     * Posts the block to the object returned by PlatformHandlerThread.b() rather than running it
     * inline. Nothing is returned to the caller.
     */
    private fun runAsync(runnable: () -> Unit) {
        PlatformHandlerThread.b()
            .post {
                runnable()
            }
    }

    override fun addPreloadMedias(preloadModelList: List<MetaPreloadModel>) {
        runAsync {
            val preloadMediaList =
                MetaPreloadStrategyUtils.generatePreloadMediaList(preloadModelList, getSceneID())

            // Builds a comma-separated ID list only for the log line, and it keeps a trailing ",
            // ".
            var videoIdList = ""
            preloadMediaList.forEach {
                videoIdList += "${it.videoId}, "
            }
            MetaVideoPlayerLog.info(
                "MetaImmersePreloadStrategy",
                "addPreloadMedias -> sceneId: ${getSceneID()}; size: ${preloadMediaList.size}; videoIdList: $videoIdList"
            )
            TTVideoEngine.addPreloadMedias(preloadMediaList, getSceneID())
        }
    }

    override fun focusMedia(currentPlayVideoInfo: MetaPlayVideoInfo) {
        runAsync {
            // An empty or null video ID skips focusing entirely.
            if (!TextUtils.isEmpty(currentPlayVideoInfo.videoId)) {
                // The raw ID is converted using the direct-URL flag before it is handed to the
                // engine.
                val videoId = MetaPreloadStrategyUtils.getStrategyCenterPreloadVideoId(
                    currentPlayVideoInfo.videoId,
                    currentPlayVideoInfo.isDirectUrl
                )
                MetaVideoPlayerLog.info(
                    "MetaImmersePreloadStrategy",
                    "focusMedia -> sceneId: ${getSceneID()}; videoId: $videoId"
                )
                TTVideoEngine.focusMedia(
                    videoId,
                    1
                )
            }
        }
    }

    override fun onScrollIdle(nextPreloadModel: MetaPreloadModel?) {
        runAsync {

            if (nextPreloadModel == null) {
                return@runAsync
            }
            //获取预加载的缓存大小
            val preloadKey = MetaPreloadStrategyUtils.getPreloadKey(nextPreloadModel)
            if (!TextUtils.isEmpty(preloadKey)) {
                val downLoadVideoSize = TTVideoEngine.getCacheFileSize(preloadKey)
                if (downLoadVideoSize > 0) {
                    //回调预加载的缓存大小
                    MetaPreloadStrategyCallbackManager.postPreloadSuccessMsg(
                        nextPreloadModel,
                        downLoadVideoSize
                    )
                }
            }
        }
    }

    override fun updatePreloadConfig(preloadConfigList: List<MetaPreloadConfigModel>) {

        runAsync {
            val preloadConfigJson =
                MetaPreloadStrategyUtils.generatePreloadConfigJson(
                    preloadConfigList,
                    getSceneID()
                )
            // A null or empty JSON result is only logged, and no engine event is sent.
            if (preloadConfigJson == null || preloadConfigJson.isEmpty()) {
                MetaVideoPlayerLog.info(
                    "MetaImmersePreloadStrategy",
                    "updatePreloadConfig configJson is null"
                )

            } else {
                MetaVideoPlayerLog.info(
                    "MetaImmersePreloadStrategy",
                    "updatePreloadConfig-> sceneId: ${getSceneID()}; configJson: $preloadConfigJson"
                )
                TTVideoEngine.businessEvent(
                    31203,
                    preloadConfigJson
                )
            }

        }
    }

    override fun focusMediaWithConfigJson(
        currentPlayVideoInfo: MetaPlayVideoInfo,
        preloadConfigList: List<MetaPreloadConfigModel>
    ) {
        runAsync {
            // Both calls post again through runAsync, so the config update and the focus each run
            // on a later pass, with the config posted first.
            updatePreloadConfig(preloadConfigList)
            focusMedia(currentPlayVideoInfo)
        }
    }

    override fun onDataUpdated(
        currentPlayVideoInfo: MetaPlayVideoInfo,
        preloadModelList: MutableList<MetaPreloadModel>
    ) {
        runAsync {
            MetaVideoPlayerLog.info(
                "MetaImmersePreloadStrategy",
                "onDataUpdated-> sceneId: ${getSceneID()}; videoID: ${currentPlayVideoInfo.videoId}, preloadMediaSize:${preloadModelList.size}"
            )
            //清空场景
            TTVideoEngine.removeAllPreloadMedia(getSceneID(), 1)
            val preloadMediaList =
                MetaPreloadStrategyUtils.generatePreloadMediaList(preloadModelList, getSceneID())

            TTVideoEngine.addPreloadMedias(preloadMediaList, getSceneID())
            // Focus is posted again, so it runs after the new list has been added.
            focusMedia(currentPlayVideoInfo)
        }
    }


}
