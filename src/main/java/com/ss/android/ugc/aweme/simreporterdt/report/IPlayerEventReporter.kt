/*
 * Declares the contract that a player-event reporter fulfils. Callers send one method per playback
 * milestone or measurement, plus init, setUpdateCallback and release around them. Most reports
 * identify the playback by a nullable String key. reportVideoResponse and reportBlock take none
 * and get a non-null VideoInfo instead. The VideoInfo argument's nullability differs by method:
 * failure, stop, response and block reports require it, while first-finish, time, first-frame,
 * prepared and update reports accept null.
 */
package com.ss.android.ugc.aweme.simreporterdt.report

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

/**
 *   短视频播放相关的事件上报回调
 */
interface IPlayerEventReporter {
    // 初始化播放器事件回调入参
    fun init(context: Application?, initInfo: InitInfo?)

    // 上报请求视频
    fun reportVideoPlayStart(key: String?, vps: VideoPlayStartInfo)

    // 上报首次播放时长
    fun reportVideoPlayFirstFinish(key: String?, videoPlayFinishInfo: VideoPlayFinishInfo, vi: VideoInfo?)

    // 播放中
    fun reportVideoPlaying(key: String?)

    // 上报视频播放时长
    fun reportVideoPlayTime(key: String?, videoPlayTimeInfo: VideoPlayTimeInfo, vi: VideoInfo?)

    // 暂停
    fun reportVideoPause(key: String?)

    // 上报播放失败
    fun reportPlayFailed(key: String?, videoPlayFailInfo: VideoPlayFailInfo, vi: VideoInfo)

    // 首帧上报
    fun reportRenderFirstFrame(key: String?, vff: VideoFirstFrameInfo, vi: VideoInfo?)

    // 视频 response 时效性
    fun reportVideoResponse(durationL: Int, videoInfo: VideoInfo, vri: VideoResponseInfo)

    // 上报播放结束的状态
    fun reportVideoStop(key: String?, vi: VideoInfo, vpsi: VideoPlayStopInfo)

    // 播放完成
    fun reportVideoPlayCompleted(key: String?)

    // 播放准备完成
    fun reportVideoPlayPrepared(key: String?, vi: VideoInfo?)

    // event 传入 UpdateCallback 接口
    fun setUpdateCallback(callback: UpdateCallback?)

    /**
     * 上报播放卡顿
     *
     * @param vi                   视频信息
     * @param vbi                  上报信息
     * @param blockDurationThisTime 本次卡顿时长
     * @param endType         结束状态
     * @param isNetBlock          是否网络卡顿
     */
    fun reportBlock(
        vi: VideoInfo,
        vbi: VideoBlockInfo,
        blockDurationThisTime: Long,
        endType: String,
        isNetBlock: Boolean
    )

    // 播放帧率
    fun reportRenderedFrameRate(key: String?, rate: Int)

    // 用户等待
    fun reportUserWait()
    /**
     * Both overloads of the wait-start report and both of the wait-end report are separate
     * methods, so an implementation must override all four.
     */
    fun reportUserWait(key: String?)
    fun reportUserWaitEnd()
    fun reportUserWaitEnd(key: String?)

    // bit rate change
    fun reportBitrateChange(key: String?, bitrate: Int)

    // cdn ip
    fun reportCdnIP(key: String?, ip: String?)
    /**
     * The seek offset is a Double, while the play-head position in reportPlayHeadTime is a Long.
     */
    fun reportSeekStart(key: String?, offset: Double)
    fun reportVideoResolution(key: String?, width: Int, height: Int)
    fun reportSeekEnd(key: String?)
    /**
     * The app-state reports take no key, so they cannot name a single playback.
     */
    fun reportAppBackgrounded()
    fun reportAppForegrounded()
    /**
     * Both values are plain Longs with no unit fixed by this contract.
     */
    fun reportBufferLength(key: String?, bufferLength: Long)
    fun reportPlayHeadTime(key: String?, pos: Long)
    /**
     * vi may be null here, so an implementation must handle a key with no info.
     */
    fun reportUpdateVideoInfo(key: String?, vi: VideoInfo?)

    /**
     * Both implementations leave this empty, so neither has anything that needs release to run.
     */
    fun release()
}
