/*
 * Turns player reports into posted events: each implemented method builds the matching event
 * through its Builder, fills it with the info objects it was given, and calls post(). The only
 * state is the UpdateCallback stored by setUpdateCallback. It is passed to the request,
 * first-frame, response and block events, so it must be set before those reports for the events to
 * carry it. Stop and block reports also feed SimRadar, with a tag through its analyzer and an
 * errorScan entry. All other methods, init and release included, have empty bodies, so those
 * reports are dropped.
 */
package com.ss.android.ugc.aweme.simreporterdt.impl

import android.app.Application
import com.ss.android.ugc.aweme.playereventreporter.VideoInfo
import com.ss.android.ugc.aweme.simreporter.InitInfo
import com.ss.android.ugc.aweme.simreporter.VideoBlockInfo
import com.ss.android.ugc.aweme.simreporter.VideoFirstFrameInfo
import com.ss.android.ugc.aweme.simreporter.VideoPlayFailInfo
import com.ss.android.ugc.aweme.simreporter.VideoPlayFinishInfo
import com.ss.android.ugc.aweme.simreporter.VideoPlayStartInfo
import com.ss.android.ugc.aweme.simreporter.VideoPlayStopInfo
import com.ss.android.ugc.aweme.simreporter.VideoPlayTimeInfo
import com.ss.android.ugc.aweme.simreporter.VideoResponseInfo
import com.ss.android.ugc.aweme.simreporter.callback.UpdateCallback
import com.ss.android.ugc.aweme.simreporterdt.event.VideoBlockEvent
import com.ss.android.ugc.aweme.simreporterdt.event.VideoPlayFailedEvent
import com.ss.android.ugc.aweme.simreporterdt.event.VideoPlayFinishEvent
import com.ss.android.ugc.aweme.simreporterdt.event.VideoPlayFirstFrameEvent
import com.ss.android.ugc.aweme.simreporterdt.event.VideoPlayRequestEvent
import com.ss.android.ugc.aweme.simreporterdt.event.VideoPlayStopEvent
import com.ss.android.ugc.aweme.simreporterdt.event.VideoPlayTimeEvent
import com.ss.android.ugc.aweme.simreporterdt.event.VideoResponseEvent
import com.ss.android.ugc.aweme.simreporterdt.report.IPlayerEventReporter
import com.ss.android.ugc.playerkit.radar.Block
import com.ss.android.ugc.playerkit.radar.SimRadar
import com.ss.android.ugc.playerkit.radar.StartFailed

class BytedancePlayerReportImpl : IPlayerEventReporter {
    /**
     * Null until setUpdateCallback runs; each report passes whatever value this holds at that
     * moment, so events built earlier keep the old value.
     */
    private var callback: UpdateCallback? = null

    /**
     * Replaces any earlier callback, and passing null clears it for later events.
     */
    override fun setUpdateCallback(callback: UpdateCallback?) {
        this.callback = callback
    }

    /**
     * Keeps neither the Application nor the InitInfo, and no other method here depends on this
     * call.
     */
    override fun init(context: Application?, initInfo: InitInfo?) {

    }

    /**
     * key is ignored; only vps and the current callback reach the request event.
     */
    override fun reportVideoPlayStart(key: String?, vps: VideoPlayStartInfo) {
        VideoPlayRequestEvent.Builder()
            .callback(callback)
            .videoRequestInfo(vps)
            .build()
            .post()
    }

    /**
     * key is ignored, and unlike the first-frame event this one gets no callback.
     */
    override fun reportVideoPlayFirstFinish(
        key: String?,
        vpfi: VideoPlayFinishInfo,
        vi: VideoInfo?
    ) {
        VideoPlayFinishEvent.Builder()
            .videoInfo(vi)
            .videoPlayFinishInfo(vpfi)
            .build()
            .post()
    }

    override fun reportVideoPlaying(key: String?) {}

    /**
     * key is ignored; vi may be null here and is handed to the builder as is.
     */
    override fun reportVideoPlayTime(key: String?, vpfi: VideoPlayTimeInfo, vi: VideoInfo?) {
        VideoPlayTimeEvent.Builder()
            .videoInfo(vi)
            .videoPlayTimeInfo(vpfi)
            .build()
            .post()
    }

    override fun reportVideoPause(key: String?) {

    }

    /**
     * vi is non-null in this method, while the first-frame and time reports accept null.
     */
    override fun reportPlayFailed(key: String?, vpi: VideoPlayFailInfo, vi: VideoInfo) {
        VideoPlayFailedEvent.Builder()
            .videoInfo(vi)
            .videoPlayFailInfo(vpi)
            .build()
            .post()
    }

    override fun reportRenderFirstFrame(key: String?, vff: VideoFirstFrameInfo, vi: VideoInfo?) {
        VideoPlayFirstFrameEvent.Builder()
            .videoInfo(vi)
            .callback(callback)
            .videoFirstFrameInfo(vff)
            .build()
            .post()
    }

    override fun reportVideoResponse(
        durationL: Int,
        videoInfo: VideoInfo,
        vri: VideoResponseInfo
    ) {
        VideoResponseEvent.Builder()
            .callback(callback)
            .duration(durationL)
            .videoInfo(videoInfo)
            .videoResponseInfo(vri)
            .build()
            .post()
    }

    override fun reportVideoStop(
        key: String?,
        vi: VideoInfo,
        vpsi: VideoPlayStopInfo
    ) {
        // An isSuccess of exactly 0 marks a failed start; any other value skips SimRadar and only
        // posts the stop event. A null key gives an empty tag key but the text "id-null" in the
        // error: for a null key and stop info whose toString is X, the message is "id-null:X".
        if (vpsi.isSuccess == 0) {
            SimRadar.analyzer().postTag(key ?: "", "SF-Unsorted")
            SimRadar.errorScan(
                "BytedancePlayerReportImpl",
                "reportVideoStop",
                StartFailed("${key ?: "id-null"}:$vpsi")
            )
        }
        // Posted on both the success and failure paths, always after any SimRadar calls.
        VideoPlayStopEvent.Builder()
            .videoInfo(vi)
            .videoPlayEndInfo(vpsi)
            .build()
            .post()
    }

    override fun reportVideoPlayCompleted(key: String?) {

    }

    override fun reportVideoPlayPrepared(key: String?, vi: VideoInfo?) {

    }

    override fun reportBlock(
        vi: VideoInfo,
        vbi: VideoBlockInfo,
        blockDurationThisTime: Long,
        endType: String,
        isNetBlock: Boolean
    ) {
        // The block tag is keyed by vi.aid, since this method has no key parameter: "B-Net" for a
        // network block, otherwise "B-Normal".
        val s = if (isNetBlock) "B-Net" else "B-Normal"
        SimRadar.analyzer().postTag(vi.aid, s)
        SimRadar.errorScan(
            "BytedancePlayerReportImpl",
            "reportBlock",
            Block(vbi.toString())
        )
        // Carries all five arguments plus the current callback, so the event sees the same
        // isNetBlock flag that picked the tag.
        VideoBlockEvent.Builder()
            .endType(endType)
            .duration(blockDurationThisTime)
            .netBlock(isNetBlock)
            .videoInfo(vi)
            .callback(callback)
            .videoBlockInfo(vbi)
            .build()
            .post()
    }

    /**
     * From here on every report has an empty body, so frame rate, wait, bitrate, CDN, seek,
     * resolution, app state, buffer, play-head and info-update reports go nowhere.
     */
    override fun reportRenderedFrameRate(key: String?, rate: Int) {

    }

    override fun reportUserWait() {

    }

    override fun reportUserWait(key: String?) {

    }

    override fun reportUserWaitEnd() {

    }

    override fun reportUserWaitEnd(key: String?) {

    }

    override fun reportBitrateChange(key: String?, bitrate: Int) {

    }

    override fun reportCdnIP(key: String?, ip: String?) {

    }

    override fun reportSeekStart(key: String?, offset: Double) {

    }

    override fun reportVideoResolution(key: String?, width: Int, height: Int) {

    }

    override fun reportSeekEnd(key: String?) {

    }

    override fun reportAppBackgrounded() {

    }

    override fun reportAppForegrounded() {

    }

    override fun reportBufferLength(key: String?, bufferLength: Long) {

    }

    override fun reportPlayHeadTime(key: String?, pos: Long) {

    }

    override fun reportUpdateVideoInfo(key: String?, vi: VideoInfo?) {

    }

    /**
     * Nothing is torn down, and the stored callback stays set after this call.
     */
    override fun release() {

    }
}
