/*
 * Decides whether and when to prepare an upcoming feed video on a pooled player, so that it is
 * ready before it is shown. startPrepare filters by scene and scroll state, then picks the video
 * info for the scene. It claims that video's key in preparingKey under the object's monitor, so
 * one video is not prepared twice at once. Player lookup, the preload-size check and the surface
 * check then run in a Default-dispatcher coroutine. prepareNext moves to the main thread, checks
 * the surface again and calls prepare, while every early exit or failure in the coroutine releases
 * the claim so a later trigger can retry.
 */
package com.mimenix.libmedia

import android.view.Surface
import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.ugc.aweme.simkit.ISimKitService
import com.ss.android.ugc.aweme.simkit.api.IPlayListener
import com.ss.android.ugc.aweme.simkit.config.builder.PreloadConfig
import com.ss.android.ugc.aweme.simkit.impl.SimHelper
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadManager
import com.ss.android.ugc.aweme.video.simplayer.SimPlayerHelper
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.libmedia.prerender.IPrerenderInfoObtain
import com.mimenix.libmedia.prerender.PreRenderScene
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.setting.SimPlayerPrerenderConfig
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Prepares the next feed video on a cached SimPlayer ahead of playback.
 */
internal object SimplePlayerManagerVideoCut : ISimplePlayerManager {
    /**
     * Assigned in init, so it holds a value once the object is initialized.
     */
    internal lateinit var preloadConfig: PreloadConfig
    /**
     * Supplies scroll state, candidate video info, prerender position and feed player views; while
     * it is null, startPrepare returns without doing anything.
     */
    internal var prerenderInfoObtain: IPrerenderInfoObtain? = null
    private val preparing = AtomicBoolean(false)

    /**
     * Read once, on first use, so later changes to prepareCacheSize are not seen; a value of 0 or
     * less turns off the preload-size gate in startPrepare.
     */
    private val prepareNextSizeLimit = lazy {
        SimPlayerPrerenderConfig.prepareCacheSize
    }
    /**
     * SupervisorJob keeps one failed prepare coroutine from cancelling the scope and, with it,
     * later launches.
     */
    private val executeCacheScope: Lazy<CoroutineScope> = lazy {
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    }
    private val readyLatch = CountDownLatch(1)

    private val cacheScope: CoroutineScope by this@SimplePlayerManagerVideoCut.executeCacheScope

    init {
        preloadConfig = PreloadConfig(100, 800)
    }

    fun getPrepareNextSizeLimit(): Int {
        return prepareNextSizeLimit.value
    }

    /**
     * Callers pass prerenderPosition, or 0 when prerenderInfoObtain is null; a null result means
     * the pool gave no player.
     */
    internal fun getPlayer(sceneId: Int): ISimplePlayer? {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("SimplePlayerManager", "getPlayer sceneId :$sceneId")
        }
        return LVSimpleCachePool.acquirePlayer(sceneId)
    }

    private val playListener = object : IPlayListener {
        override fun onCompleteLoaded(sourceid: String, isDash: Boolean) {
            if (!SimPlayerPrerenderConfig.enableCompleteLoaded) {
                return
            }
            startPrepare(type = PreRenderScene.CompleteLoaded, fromPreRender = false)
        }

        override fun onBufferedPercent(
            sourceId: String,
            bufferToTimeMs: Long,
            percent: Int
        ) {
            val scene = PreRenderScene.Buffer.select(percent)
            if (scene.isValid) {
                if (percent >= SimPlayerPrerenderConfig.enableBufferPercent) {
                    BLog.debug("preRenderSimPlayer", "sourceId = $sourceId percent = $percent")
                    startPrepare(type = scene, fromPreRender = false)
                }
            }
        }
    }

    override fun startPrepare(type: PreRenderScene, fromPreRender: Boolean, key: String) {
        if (!type.isValid) {
            BLog.debug(
                "preRenderSimPlayer",
                "startPrepare type:$type is not enable"
            )
            return
        }
        // With no info source there is nothing to prepare.
        val prerenderInfo = prerenderInfoObtain ?: return
        // When isPrerenderEnabled is true, only scenes whose isEnableWhenScrolling is true go on.
        if (prerenderInfo.isPrerenderEnabled && !type.isEnableWhenScrolling) {
            BLog.info(
                "preRenderSimPlayer",
                "startPrepare ---> isScrollDragging but $type " + "is disable when scrolling"
            )
            return
        }

        // Scroll takes prerenderVideoDataInfo only when called from the prerender path; the other
        // listed scenes always take videoDataInfo, and any other scene gives null and stops here.
        val toPrepareVideoDataInfo = when (type) {
            PreRenderScene.SurfaceValid,
            is PreRenderScene.Buffer,
            is PreRenderScene.CompleteLoaded -> prerenderInfo.videoDataInfo
            PreRenderScene.Scroll -> if (fromPreRender) {
                prerenderInfo.prerenderVideoDataInfo
            } else {
                prerenderInfo.videoDataInfo
            }
            else -> null
        }
        if (toPrepareVideoDataInfo == null || !toPrepareVideoDataInfo.isAvailable()) {
            BLog.info(
                "preRenderSimPlayer",
                "startPrepare ---> toPrepareVideoDataInfo null $type"
            )
            return
        }
        // Checking and claiming happen in one synchronized block, so two callers with the same key
        // cannot both pass. A different key overwrites the claim: while A is claimed, a call for B
        // takes over, and a later call for A then proceeds again.
        val alreadyPreparing = synchronized(this) {
            val hit = toPrepareVideoDataInfo.videoKey == preparingKey
            if (!hit) preparingKey = toPrepareVideoDataInfo.videoKey
            hit
        }
        if (alreadyPreparing) {
            BLog.debug(
                "preRenderSimPlayer",
                "startPrepare return type = $type ---> hit mPreparingKey:$preparingKey " + "name = ${toPrepareVideoDataInfo.authorName}"
            )
            return
        }

        // Every early return below and the failure handler release only this video's key through
        // resetPreparingKey.
        cacheScope.launch {
            kotlin.runCatching {
                val simPlayer = getPlayer(prerenderInfoObtain?.prerenderPosition ?: 0)
                if (simPlayer == null) {
                    BLog.debug("preRenderSimPlayer", "player == null")
                    resetPreparingKey(toPrepareVideoDataInfo.videoKey)
                    return@launch
                }

                // Only prepare once enough of the video (in KB) is preloaded or the cache is complete
                if (getPrepareNextSizeLimit() > 0) {
                    // The address is resolved from the same request prepare would build, to ask
                    // whether its cache is complete.
                    val videoModel =
                        SimPlayerHelper.getPlayAddress(
                            SimHelper.convertSimVideo(simPlayer.createRequest(toPrepareVideoDataInfo, true))
                        )
                    val isCacheFullyPreloaded = IVideoPreloadManager.get().isCacheCompleted(videoModel)
                    // The preloader is queried by the decimal string of videoKey.hashCode(), not
                    // by videoKey itself.
                    val cacheSizeType = toPrepareVideoDataInfo.videoKey.hashCode().toString()
                    // The size is divided by 1024 before comparing with the limit: with a limit of
                    // 500, 600000 gives 585 and passes, 400000 gives 390 and fails unless the
                    // cache is complete.
                    val caseSizeEnough =
                        ISimKitService.get().preLoader.getPreloadSize(cacheSizeType) / 1024 >= getPrepareNextSizeLimit()
                            || isCacheFullyPreloaded
                    if (!caseSizeEnough) {
                        resetPreparingKey(toPrepareVideoDataInfo.videoKey)
                        BLog.debug(
                            "preRenderSimPlayer",
                            "caseSizeEnough not ready, ${toPrepareVideoDataInfo.authorName}, type = $type"
                        )
                        return@launch
                    }
                    BLog.debug(
                        "preRenderSimPlayer",
                        "caseSizeEnough :$caseSizeEnough, ${toPrepareVideoDataInfo.authorName}, type = $type"
                    )
                }

                // Every scene except Scroll prepares only the first segment.
                val needOnlyPrepareFirstSegment = type != PreRenderScene.Scroll

                // The surface comes from the feed view bound to this video key; without a valid
                // one there is nothing to render into, so the claim is released.
                val playerView = prerenderInfo.getFeedPlayerView(toPrepareVideoDataInfo.videoKey)
                val surface = playerView?.videoViewService?.surface
                if (surface == null || !surface.isValid) {
                    BLog.info(
                        "preRenderSimPlayer",
                        "startPrepare surface null or invalid：$surface，name = ${toPrepareVideoDataInfo.authorName} $type"
                    )
                    resetPreparingKey(toPrepareVideoDataInfo.videoKey)
                    return@launch
                }

                // needRangeRequest ends up equal to needOnlyPrepareFirstSegment, so it is true for
                // every scene except Scroll.
                val needRangeRequest =
                    if (needOnlyPrepareFirstSegment) true else false
                        prepareNext(
                            toPrepareVideoDataInfo,
                            type,
                            surface,
                            needRangeRequest
                        )
                        return@launch
            }.onFailure {
                // Releasing the key lets the same video be tried again; the error is then reported
                // through EnsureManager.
                resetPreparingKey(toPrepareVideoDataInfo.videoKey)
                EnsureManager.ensureNotReachHere(it.message)
            }
        }
    }

    /**
     * Key of the video currently claimed for preparing, with "" meaning none; read and written
     * only under the object's monitor.
     */
    private var preparingKey: String = ""

    private fun resetPreparingKey(key: String) {
        synchronized(this) {
            // Clears only when the key still matches, so a finishing coroutine cannot wipe a newer
            // claim made for another video.
            if (preparingKey == key) preparingKey = ""
        }
    }

    /**
     * Logs the request, then runs the surface check and prepare through postOrRunOnMainThread.
     */
    fun prepareNext(
        info: VideoDataInfo,
        type: PreRenderScene,
        surface: Surface,
        needRangeRequest: Boolean
    ) {
        BLog.info(
            "preRenderSimPlayer",
            "call prepareNext success, info = ${info.authorName}, id = ${info.videoKey}" +
                "  type = ${type} needRangeRequest=$needRangeRequest ${info.videoKey.hashCode()}"
        )
        postOrRunOnMainThread {
            // The surface may have been released between the background check and this block.
            if (!surface.isValid) {
                BLog.info(
                    "preRenderSimPlayer",
                    "double check startPrepare surface null or invalid：$surface，name = ${info.authorName}"
                )
                return@postOrRunOnMainThread
            }

            // A player is taken from the pool again here rather than reusing the one checked in
            // startPrepare; a null result skips prepare.
            getPlayer(prerenderInfoObtain?.prerenderPosition ?: 0)?.prepare(
                info,
                surface,
                needRangeRequest
            )
        }
    }

}
