/*
 * Implements every IPlayerEventReporter method with an empty body. A caller can hold this reporter
 * and make any report, and nothing is built, posted or tagged. It keeps no state, so its methods
 * can be called in any order and any number of times, before or after init and release. Unlike the
 * event-posting reporter, it ignores its UpdateCallback, so no callback it is given is ever stored
 * or used.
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
import com.ss.android.ugc.aweme.simreporterdt.report.IPlayerEventReporter

class EmptyPlayerReportImpl : IPlayerEventReporter {
    companion object {
        val TAG = "PlayerEventReporter"
    }

    /**
     * Takes no action, so later reports need no setup from this call.
     */
    override fun init(context: Application?, initInfo: InitInfo?) {
    }

    override fun reportVideoPlayStart(key: String?, vps: VideoPlayStartInfo) {
    }

    override fun reportVideoPlayFirstFinish(
        key: String?,
        videoPlayFinishInfo: VideoPlayFinishInfo,
        vi: VideoInfo?
    ) {
    }

    override fun reportVideoPlaying(key: String?) {
    }

    override fun reportVideoPlayTime(key: String?, videoPlayTimeInfo: VideoPlayTimeInfo, vi: VideoInfo?) {
    }

    override fun reportVideoPause(key: String?) {
    }

    override fun reportPlayFailed(key: String?, videoPlayFailInfo: VideoPlayFailInfo, vi: VideoInfo) {
    }

    override fun reportRenderFirstFrame(key: String?, vff: VideoFirstFrameInfo, vi: VideoInfo?) {
    }

    override fun reportVideoResponse(
        durationL: Int,
        videoInfo: VideoInfo,
        vri: VideoResponseInfo
    ) {
    }

    /**
     * Has no isSuccess check, so a failed stop raises no SimRadar tag or error scan.
     */
    override fun reportVideoStop(
        key: String?,
        vi: VideoInfo,
        vpsi: VideoPlayStopInfo
    ) {
    }

    override fun reportVideoPlayCompleted(key: String?) {

    }

    override fun reportVideoPlayPrepared(key: String?, vi: VideoInfo?) {

    }

    /**
     * The callback is dropped at once, so neither a later report nor release can ever reach it.
     */
    override fun setUpdateCallback(callback: UpdateCallback?) {

    }

    /**
     * Drops network and normal blocks alike; no tag is posted for vi.aid.
     */
    override fun reportBlock(
        vi: VideoInfo,
        vbi: VideoBlockInfo,
        blockDurationThisTime: Long,
        endType: String,
        isNetBlock: Boolean
    ) {
    }

    /**
     * Like every method below, it accepts null keys and any numbers without checking them.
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
     * Has nothing to free, so calling it more than once, or then calling other methods, is
     * harmless.
     */
    override fun release() {

    }
}
