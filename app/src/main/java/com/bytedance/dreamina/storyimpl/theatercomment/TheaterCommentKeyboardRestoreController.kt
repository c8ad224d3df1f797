package com.bytedance.dreamina.storyimpl.theatercomment

/**
 * 剧场评论面板键盘恢复所需的回调：拉起键盘与清除待恢复状态。
 */
class TheaterCommentKeyboardRestoreController(
    val showKeyboard: () -> Unit,
    val clearRestore: () -> Unit,
) {
    /** showKeyboard in the call form the comment panel uses. */
    fun requestKeyboard() = showKeyboard()

    /** clearRestore in the call form the comment panel uses. */
    fun cancelRestore() = clearRestore()
}
