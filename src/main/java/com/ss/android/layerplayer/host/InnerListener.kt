/*
 * Connects player lifecycle callbacks to the layer container. Before play it picks a start
 * position. On pause, release and optional progress ticks it saves or clears a per-video resume
 * position. Through AddLayerHelper it adds or removes layers at init, render start, completion,
 * release and fullscreen changes. All state it reads or writes lives in the container, its
 * settings executor, its business model, and MetaPositionCacheManager keyed by video id. It also
 * drives the black cover view and the keep-screen-on command from prepare, render and
 * playback-state events.
 */
package com.ss.android.layerplayer.host

import android.view.View

import com.bytedance.android.standard.tools.ui.UIUtils
import com.ss.android.layerplayer.api.ILayerPlayerListener
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.layerplayer.command.KeeScreenCommand
import com.ss.android.layerplayer.event.BasicEventType
import com.ss.android.layerplayer.event.LayerEvent
import com.ss.android.layerplayer.layer.AddLayerHelper
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.player.v2.MetaPositionCacheManager
import com.ss.ttvideoengine.model.VideoModel

class InnerListener(private val container: LayerContainerLayout) : ILayerPlayerListener.Stub() {


    /**
     * Sets the business model start position. A positive configured start time wins; otherwise,
     * when resume is enabled, a positive cached progress for the video id is used. With neither,
     * the start position is left unchanged. Called from both pre-render init and play init.
     */
    private fun storeStartPosition() {
        val startPos = container.playSettingsExecutor.startTime
        if(startPos > 0) {
            container.businessModel?.apply {
                paramsBusinessModel?.setStartPosition(startPos)
            }
        }else if(container.playSettingsExecutor.useLastTime()) {
            container.businessModel?.apply {
                val id = videoBusinessModel?.videoId
                // Cached progress comes from storeCachePosition, which keeps only positions
                // between 5% and 95% of the duration.
                val lastPost = MetaPositionCacheManager.tryGetVideoProgress(id)
                if(lastPost > 0){
                    paramsBusinessModel.setStartPosition(lastPost)
                }
            }
        }
    }

    override fun onInitPreRender(videoStateInquirer: ILayerPlayerStateInquirer?) {
        super.onInitPreRender(videoStateInquirer)
        storeStartPosition()
    }

    override fun onVideoPause(videoStateInquirer: ILayerPlayerStateInquirer?) {
        super.onVideoPause(videoStateInquirer)
        storeCachePosition(videoStateInquirer)
    }

    override fun onVideoPreRelease(videoStateInquirer: ILayerPlayerStateInquirer?) {
        super.onVideoPreRelease(videoStateInquirer)
        storeCachePosition(videoStateInquirer)
    }

    override fun onVideoReleased(videoStateInquirer: ILayerPlayerStateInquirer?) {
        super.onVideoReleased(videoStateInquirer)
        AddLayerHelper.removeCompleteLayer(container.layerHost)
    }

    override fun onFetchedVideoInfo(videoModel: VideoModel?) {
        super.onFetchedVideoInfo(videoModel)
        // Only when the params model opts in is the first entry of the video info list used for
        // the aspect ratio; an empty or null list sets nothing.
        if (container.businessModel?.paramsBusinessModel?.isUseVideoModelSize() == true) {
            //设置宽高比
            videoModel?.apply {
                videoInfoList?.firstOrNull()?.apply {
                    container.textureContainer?.setVideoSize(mVWidth, mVHeight)
                }
            }

        }
    }

    override fun onInitPlay(videoStateInquirer: ILayerPlayerStateInquirer?) {
        super.onInitPlay(videoStateInquirer)
        AddLayerHelper.addDebugLayer(container.layerHost)
        AddLayerHelper.addInitLayer(container.layerHost)
        AddLayerHelper.addPlayerStartLayer(container.layerHost)
        storeStartPosition()
    }



    override fun onRenderStart(videoStateInquirer: ILayerPlayerStateInquirer?) {
        super.onRenderStart(videoStateInquirer)
        //黑色预览消失
        UIUtils.setViewVisibility(container.textureContainer?.blackCoverView, View.GONE)
        MetaVideoPlayerLog.info("InnerListener","onRenderStart set blackCoverView gone ${container.surfaceType}")
        AddLayerHelper.addRenderStartLayer(container.layerHost)
    }


    override fun onPlaybackStateChanged(videoStateInquirer: ILayerPlayerStateInquirer?) {
        super.onPlaybackStateChanged(videoStateInquirer)
        //处理下屏幕常亮逻辑
        if (videoStateInquirer?.isPlaying == true) {
            container.execCommand(KeeScreenCommand(true))
        }

        if (videoStateInquirer?.isPaused == true) {
            container.execCommand(KeeScreenCommand(false))
        }

        if (videoStateInquirer?.isStop == true) {
            container.execCommand(KeeScreenCommand(false))
        }

    }

    override fun onPrepared(videoStateInquirer: ILayerPlayerStateInquirer?) {
        super.onPrepared(videoStateInquirer)
        // A missing data model counts as not preloaded.
        val preload = container.playerView.dataModel?.videoBusinessModel?.preload ?: false
        if(preload) {
            //黑色预览消失
            UIUtils.setViewVisibility(container.textureContainer?.blackCoverView, View.GONE)
            MetaVideoPlayerLog.info("InnerListener","onPrepared set blackCoverView gone  ${container.surfaceType}")
        }
        // The loop flag is reapplied on every prepare, so it follows the current settings
        // executor.
        container.player?.setLoop(container.playSettingsExecutor.isLoop)
    }


    // 播放完成
    override fun onVideoCompleted(videoStateInquirer: ILayerPlayerStateInquirer?) {
        super.onVideoCompleted(videoStateInquirer)
        // A looping player restarts by itself, so the cover, hiding of layers and the complete
        // layer are handled only when isLoop is not true.
        if (videoStateInquirer?.isLoop != true) {
            if (container.playSettingsExecutor.isVisibleOnComplete) {
                container.textureContainer?.blackCoverView?.visibility = View.VISIBLE
                MetaVideoPlayerLog.info("InnerListener","onVideoCompleted set blackCoverView visible ${container.surfaceType}")
            }
            container.layerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_HIDE_ALL_LAYER))
            container.layerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_CANCEL_DISMISS_MSG))
            AddLayerHelper.addCompleteLayer(container.layerHost)
        }
    }


    private fun storeCachePosition(videoStateInquirer: ILayerPlayerStateInquirer?) {
        // Completed playback clears the cached position, so the next play starts from the
        // beginning.
        if(videoStateInquirer?.isPlayCompleted == true) {
            MetaPositionCacheManager.popVideoPos(container.businessModel?.videoBusinessModel?.videoId)
        }else {
            if(container.playSettingsExecutor.useLastTime()) {
                val curDurationPos = videoStateInquirer?.getCurrentPosition() ?: 0L
                val durationTime = videoStateInquirer?.duration ?: 0L
                // Without a positive duration no percentage can be formed, so the cache is left as
                // it was.
                if (durationTime <= 0) {
                    return
                }

                // This is the truncated percentage of the duration already played. For example,
                // 30000 of 120000 ms gives 25, which is stored. 2000 of 120000 gives 1 and 118000
                // of 120000 gives 98, and both of those clear the entry.
                val progress = (curDurationPos * 1.0f / durationTime * 100).toInt()
                if (progress in 5..95) {
                    MetaPositionCacheManager.pushVideoProgress(
                        container.businessModel?.videoBusinessModel?.videoId,
                        curDurationPos
                    )
                } else {
                    MetaPositionCacheManager.popVideoPos(container.businessModel?.videoBusinessModel?.videoId)
                }
            }
        }
    }

    override fun onVideoSizeChanged(
        videoStateInquirer: ILayerPlayerStateInquirer?,
        width: Int,
        height: Int
    ) {
        super.onVideoSizeChanged(videoStateInquirer, width, height)
        container.textureContainer?.setVideoSize(width, height)
    }

    override fun onProgressUpdate(
        videoStateInquirer: ILayerPlayerStateInquirer?,
        current: Long?,
        duration: Long?
    ) {
        super.onProgressUpdate(videoStateInquirer, current, duration)
        // Progress ticks save the position only when the params model asks for it; otherwise
        // saving happens on pause and pre-release.
        if (container.businessModel?.paramsBusinessModel?.isSaveProgressOnUpdate() == true) {
            storeCachePosition(videoStateInquirer)
        }
    }

    override fun onFullScreen(
        videoStateInquirer: ILayerPlayerStateInquirer?,
        fullscreen: Boolean,
        targetOrientation: Int,
        gravity: Boolean,
        backBtn: Boolean
    ) {
        super.onFullScreen(
            videoStateInquirer,
            fullscreen,
            targetOrientation,
            gravity,
            backBtn
        )
        // Entering fullscreen adds the fullscreen layer; leaving it asks the layer host to dismiss
        // floating content.
        if (fullscreen) {
            AddLayerHelper.addFullscreenLayer(container.layerHost)
        } else {
            container.layerHost?.needDismissFloat()
        }
    }

}
