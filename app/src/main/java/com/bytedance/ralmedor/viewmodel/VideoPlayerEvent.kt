/*
 * Defines the video player's UI events as MviUiEvent types. There are two stateless singleton
 * events, plus UserReportEvent, which wraps a ReportEvent together with a string map that defaults
 * to empty.
 */
package com.bytedance.ralmedor.viewmodel

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiEvent

/**
 * 视频播放器相关事件
 */
sealed class VideoPlayerEvent: MviUiEvent {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 用户互动
     */
    object VideoInteraction: VideoPlayerEvent()

    /**
     * 单击视频
     */
    object SingleClickEvent: VideoPlayerEvent()

    data class UserReportEvent(
        val event: ReportEvent,
        val params: Map<String, String> = mapOf()
    ): VideoPlayerEvent() {
        companion object {
            @JvmField var patchRedirect: ChangeQuickRedirect? = null
        }

    }
}
