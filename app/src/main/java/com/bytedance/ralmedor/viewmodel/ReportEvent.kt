/*
 * Models playback report events as a closed hierarchy. Each subclass fixes its own event name
 * string, and the click and play kinds forward a caller-given position to the base, which keeps it
 * private. Download and Monitor pass a null name and hold their data in their own fields.
 */
package com.bytedance.ralmedor.viewmodel

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 视频播放相关上报事件
 */
sealed class ReportEvent(
    val eventName: String?,
    private val position: Int = 0,
) {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Back passes no position, so it takes the base default of 0.
     */
    class Back : ReportEvent("back")

    class ClickCancel(
        position: Int,
    ) : ReportEvent("cancel", position)

    class ClickFeedback(
        position: Int,
    ) : ReportEvent("feedback", position)

    class ClickLike(
        position: Int,
    ) : ReportEvent("like", position)


    class ClickMoreDialog(
        position: Int,
    ) : ReportEvent("more", position)

    class ClickReport(
        position: Int,
    ) : ReportEvent("report", position)

    /**
     * The protected constructor and the private setter keep both creation and the assignment of
     * params inside this class, so params stays null until it is set there.
     */
    class Download protected constructor() : ReportEvent(null, 0) {
        var params: VideoDownloadReportParams? = null
            private set
    }

    class Play(
        position: Int,
    ) : ReportEvent("play", position)

    class PlayFinish(
        position: Int,
    ) : ReportEvent("play_finish", position)

    /**
     * A monitor report with the maps the producer fragment's collector builds; like Download it
     * has no event name.
     */
    class Monitor(
        val params: Map<String, String>,
        val category: Map<String, String>,
        val metric: Map<String, Long>,
    ) : ReportEvent(null)
}
