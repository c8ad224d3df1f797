/*
 * Turns player callbacks into tracking events for the container's track node. Play and release
 * events are sent at most once per play session: onStartPlay sets hasPlay, and checkVideoOver,
 * reached on completion or pre-release, sends the release event with the collected values and then
 * resets the session state. Progress updates decide whether the part between the opening and
 * ending marks was watched, and send a one-time effective-play event after more than 10 seconds of
 * watching. Pause, continue and fullscreen changes are passed on to helper objects as they happen.
 */
package com.ss.android.layerplayer.track

import com.ss.android.layerplayer.api.ILayerPlayerListener
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.layerplayer.host.LayerContainerLayout
import com.ss.android.metaplayer.clarity.api.IPlayResolution
import com.ss.ttvideoengine.model.VideoModel

class TrackListener(private val container: LayerContainerLayout): ILayerPlayerListener.Stub() {

    /**
     * Set once the release event is sent and cleared only by onStartPlay, so a release fires once
     * per started session.
     */
    private var hasOver: Boolean = false
    private var hasPlay: Boolean = false
    /**
     * Starts at 1 and grows by one for each stream or bitrate change, so a session with two
     * changes reports 3.
     */
    private var changeClarityCount: Int = 1
    private var hasMainPlay: Boolean = false
    private var sendEffectivePlayEvent: Boolean = false //重置条件: 视频结束
    private var shouldSendContinue = false
    /**
     * The opening and ending marks stay -1 until video info arrives.
     */
    private var opening: Long = -1L
    private var ending: Long = -1L

    override fun onFetchedVideoInfo(videoModel: VideoModel?) {
        super.onFetchedVideoInfo(videoModel)

        // The float is truncated to a whole number before being multiplied by 1000, so 12.7 gives
        // 12000; a missing value gives 0.
        opening = (videoModel?.videoRef?.seekTs?.getValueFloat(0)?.toLong()
            ?: 0L) * 1000L
        ending = (videoModel?.videoRef?.seekTs?.getValueFloat(1)?.toLong()
            ?: 0L) * 1000L
    }

    override fun onPlaybackStateChanged(videoStateInquirer: ILayerPlayerStateInquirer?) {
        if (videoStateInquirer?.isPlaying == true) {
            // The first playing state after a reset only sets the flag, so the initial start is
            // not reported as a continue.
            if (!shouldSendContinue) {
                shouldSendContinue = true
                return
            }
            VideoCoreEventHelper.videoContinue(container.trackNode, videoStateInquirer)
        } else if (videoStateInquirer?.isPaused == true) {
            VideoCoreEventHelper.videoPause(container.trackNode, videoStateInquirer)
        }
    }

    override fun onVideoCompleted(videoStateInquirer: ILayerPlayerStateInquirer?) {
        super.onVideoCompleted(videoStateInquirer)

        // Session events are skipped unless the business model reports isRetried as true; a null
        // model counts as false.
        if (container.businessModel?.unusualBusinessModel?.isRetried != true) {
            return
        }

        checkVideoOver(videoStateInquirer)
    }

    override fun onVideoPreRelease(videoStateInquirer: ILayerPlayerStateInquirer?) {
        super.onVideoPreRelease(videoStateInquirer)

        if (container.businessModel?.unusualBusinessModel?.isRetried != true) {
            return
        }

        checkVideoOver(videoStateInquirer)
    }

    private fun checkVideoOver(videoStateInquirer: ILayerPlayerStateInquirer?) {
        if (hasOver) {
            return
        }
        hasOver = true
        VideoCoreEventHelper.videoRelease(
            container.trackNode,
            container.reportListener,
            videoStateInquirer,
            container.businessModel?.unusualBusinessModel?.cacheResult == true,
            container.businessModel?.unusualBusinessModel?.isLoaded == true,
            container.businessModel?.paramsBusinessModel?.loadDuration() ?: 0,
            changeClarityCount,
            hasMainPlay,
        )
        // Clears the session state for the next play; hasOver stays true until onStartPlay clears
        // it.
        hasMainPlay = false
        hasPlay = false
        changeClarityCount = 1
        sendEffectivePlayEvent = false
        shouldSendContinue = false
    }

    override fun onStartPlay(videoStateInquirer: ILayerPlayerStateInquirer?) {
        super.onStartPlay(videoStateInquirer)

        if (container.businessModel?.unusualBusinessModel?.isRetried != true) {
            return
        }

        // Further starts in the same session send no second play event.
        if (hasPlay) {
            return
        }
        hasPlay = true
        hasOver = false
        VideoCoreEventHelper.videoPlay(container.trackNode, container.reportListener, container.businessModel?.unusualBusinessModel?.cacheResult == true, container.businessModel?.unusualBusinessModel?.isLoaded == true)
    }

    override fun onStreamChanged(
        videoStateInquirer: ILayerPlayerStateInquirer?,
        resolution: IPlayResolution?,
        type: Int
    ) {
        super.onStreamChanged(videoStateInquirer, resolution, type)
        changeClarityCount++
    }

    override fun onVideoStreamBitrateChanged(
        videoStateInquirer: ILayerPlayerStateInquirer?,
        resolution: IPlayResolution?,
        bitrate: Int
    ) {
        super.onVideoStreamBitrateChanged(videoStateInquirer, resolution, bitrate)
        changeClarityCount++
    }

    override fun onProgressUpdate(
        videoStateInquirer: ILayerPlayerStateInquirer?,
        current: Long?,
        duration: Long?
    ) {
        super.onProgressUpdate(videoStateInquirer, current, duration)
        //track
        if (!hasMainPlay && current != null) {
            // Main play counts once a progress value falls after the opening and, if an ending is
            // known, before it. For example, with opening 5000 and ending 60000, current 6000
            // gives true and 3000 gives false. Once true, it stays true until release.
            hasMainPlay =
                current > opening && (ending <= 0 || current < ending)
        }
        // The effective-play event fires once, when watchedDuration passes 10000; a null inquirer
        // counts as 0.
        if (!sendEffectivePlayEvent && (videoStateInquirer?.watchedDuration ?: 0) > 10 * 1000) {
            sendEffectivePlayEvent = true
            VideoCoreEventHelper.videoPlayEffect(
                container.trackNode,
                container.businessModel?.unusualBusinessModel?.cacheResult == true
            )
        }
    }

    override fun onFullScreen(
        videoStateInquirer: ILayerPlayerStateInquirer?, fullscreen: Boolean,
        targetOrientation: Int, gravity: Boolean, backBtn: Boolean
    ) {

        // With no layer host, the helpers receive a null lifecycle owner.
        val lifcycleOwner = container.layerHost?.lifecycleOwner
        if (fullscreen) {
            VideoFullScreenEventHelper.enterFullscreen(
                lifcycleOwner,
                container.trackNode,
                gravity,
                videoStateInquirer
            )
        } else {
            VideoFullScreenEventHelper.exitFullscreen(
                lifcycleOwner,
                container.trackNode,
                gravity,
                videoStateInquirer
            )
        }
    }
}
