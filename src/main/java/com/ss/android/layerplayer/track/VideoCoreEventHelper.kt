/*
 * Builds and sends the core playback tracking events for a track node, taking progress and
 * resolution details from the player state inquirer. Both the whole-number percent and the
 * one-decimal start percent come from timeToFloatPercent. Play and release events pass through an
 * optional report listener before headset state is added. Continue, pause and play also notify the
 * headset event helper before sending.
 */
package com.ss.android.layerplayer.track

import com.bytedance.metaapi.track.ITrackNode
import com.bytedance.metaapi.track.TrackEvent
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.layerplayer.headset.HeadSetEventHelper
import com.ss.android.layerplayer.headset.HeadsetHelperOpt
import com.ss.android.layerplayer.host.creator.IReportListener
import java.util.Locale

object VideoCoreEventHelper {
    /**
     * Truncates toward zero: position 45000 ms of 120000 ms is 37.5, reported as 37; a null
     * inquirer gives 0.
     */
    private fun getVideoPercent(videoStateInquirer: ILayerPlayerStateInquirer?): Int {
        return timeToFloatPercent(
            videoStateInquirer?.currentPosition ?: 0,
            videoStateInquirer?.duration ?: 0
        ).toInt()
    }

    private fun getVideoStartPercent(
        videoStateInquirer: ILayerPlayerStateInquirer?,
        videoStartPosition: Long
    ): String {
        // Keeps one decimal as a string, for example a start at 30000 ms of 120000 ms gives 25.0;
        // the fixed locale pins the decimal separator to a period.
        return String.format(
            Locale.CHINA,
            "%.1f",
            timeToFloatPercent(videoStartPosition, videoStateInquirer?.duration ?: 0)
        )
    }

    private fun timeToFloatPercent(currentPosition: Long, totalDuration: Long): Float {
        // A zero, negative or missing duration yields 0 rather than dividing by zero.
        if (totalDuration <= 0) {
            return 0f
        }
        // Negative positions count as 0; positions beyond the duration are not capped, so the
        // result can exceed 100.
        return ((if (currentPosition < 0) 0 else currentPosition) * 1f / totalDuration) * 100
    }

    fun reportVideoReset(trackNode: ITrackNode, resetReason: Int) {
        TrackEvent("meta_video_reset_reason")
            .putParam("reset_reason", resetReason)
            .setTrackNode(trackNode)
            .send()
    }

    fun videoPlayEffect(trackNode: ITrackNode, isAutoReplay: Boolean) {
        // Auto replays use their own event name and carry no extra params.
        TrackEvent(if (isAutoReplay) "effect_play_auto" else "effect_play")
            .setTrackNode(trackNode)
            .send()
    }

    fun videoContinue(trackNode: ITrackNode, videoStateInquirer: ILayerPlayerStateInquirer?) {
        // Passes false here and true in videoPause.
        HeadSetEventHelper.getInstanse().onVideoContinueOrPause(false)
        TrackEvent("video_continue")
            .putParam("percent", getVideoPercent(videoStateInquirer))
            .putParam("section", VideoContinueOrPauseFromHelper.readContinueFrom())
            .setTrackNode(trackNode)
            .send()
    }

    fun videoPause(trackNode: ITrackNode, videoStateInquirer: ILayerPlayerStateInquirer?) {
        HeadSetEventHelper.getInstanse().onVideoContinueOrPause(true)
        TrackEvent("video_pause")
            .putParam("percent", getVideoPercent(videoStateInquirer))
            .putParam("section", VideoContinueOrPauseFromHelper.readPauseFrom())
            .setTrackNode(trackNode)
            .send()
    }

    fun videoPlay(
        trackNode: ITrackNode,
        reportHelper: IReportListener?,
        isAutoReplay: Boolean,
        isDrawVideo: Boolean
    ) {
        // The draw flag wins over auto replay, so a draw video that replays still reports
        // video_play_draw.
        val eventName = when {
            isDrawVideo -> "video_play_draw"
            isAutoReplay -> "video_play_auto"
            else -> "video_play"
        }
        HeadSetEventHelper.getInstanse().onVideoPlay()
        // The listener may return a different event to continue with; without a listener the
        // original is used, and the headset params go onto whichever event comes back.
        TrackEvent(eventName)
            .let { reportHelper?.onVideoPlay(it) ?: it }
            .putParam("is_headphone_in",HeadsetHelperOpt.isHeadsetOn())
            .putParam("headset_type",HeadsetHelperOpt.getHeadSetType())
            .setTrackNode(trackNode)
            .send()
    }

    fun videoRelease(
        trackNode: ITrackNode,
        reportHelper: IReportListener?,
        videoStateInquirer: ILayerPlayerStateInquirer?,
        isAutoPlay: Boolean,
        isDrawVideo: Boolean,
        videoStartPosition: Long,
        clarityChangeCount: Int,
        clarityHasEverPlayMain: Boolean
    ) {
        // Same precedence as videoPlay: draw first, then auto play.
        val eventName = when {
            isDrawVideo -> "video_over_draw"
            isAutoPlay -> "video_over_auto"
            else -> "video_over"
        }
        // With a null inquirer most params are passed as null, while the percents fall back to 0
        // and 0.0. headphone_duration is taken from the headset helper's onVideoOver, which is
        // called while this event is built.
        TrackEvent(eventName)
            .let { reportHelper?.onVideoOver(it) ?: it }
            .putParam("from_percent", getVideoStartPercent(videoStateInquirer, videoStartPosition))
            .putParam("duration", videoStateInquirer?.watchedDuration)
            .putParam("percent", getVideoPercent(videoStateInquirer))
            .putParam(
                "clarity_choose",
                videoStateInquirer?.currentResolution?.metaResolution?.videoResolution
            )
            .putParam(
                "clarity_actual",
                videoStateInquirer?.currentResolution?.metaResolution?.videoResolution
            )
            .putParam("clarity_num", videoStateInquirer?.supportedResolutionInfoList()?.size)
            .putParam("clarity_change_time", clarityChangeCount)
            .putParam("is_main_played", if (clarityHasEverPlayMain) "1" else "0")
            .putParam("version_type", "high")
            .putParam("is_headphone_in",HeadsetHelperOpt.isHeadsetOn())
            .putParam("headset_type",HeadsetHelperOpt.getHeadSetType())
            .putParam("headphone_duration",HeadSetEventHelper.getInstanse().onVideoOver())
            .setTrackNode(trackNode)
            .send()
    }
}
