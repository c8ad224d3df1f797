package com.bytedance.dreamina.storyimpl.theatercomment

/**
 * 剧场评论面板键盘恢复所需的回调：拉起键盘与清除待恢复状态。
 */
internal class TheaterCommentKeyboardRestoreController(
    val showKeyboard: () -> Unit,
    val clearRestore: () -> Unit,
)
