package com.bytedance.dreamina.storyimpl.theatercomment

import com.mimenix.ui.mvi.MviUiEvent

/**
 * 剧场评论面板的一次性 UI 事件：Toast / 登录 / 评论数变更 / 滚动 / 关键盘。
 */
internal sealed class TheaterCommentEvent : MviUiEvent {
    /** 弱提示 Toast。 */
    data class ShowToast(val message: String) : TheaterCommentEvent()

    /** 引导登录。 */
    object RequireLogin : TheaterCommentEvent()

    /** 通知上层 inspirationId 的评论数已变更。 */
    data class CommentCountChanged(val inspirationId: String, val count: Long) : TheaterCommentEvent()

    /** 滚动到指定评论 id。 */
    data class ScrollToComment(val commentId: String) : TheaterCommentEvent()

    /** 隐藏键盘。 */
    object HideKeyboard : TheaterCommentEvent()
}
