/*
 * Function object that simply runs the wrapped action when invoked.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

private class TheaterCommentActionDialogCallback(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
