/*
 * Packages dismissInputAsOverlayClick with its controller, focus manager, intent callback and
 * keyboard visibility state as a no-argument action, so callers need not hold those dependencies.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class DismissInputOverlayAction(
    private val controller: TheaterCommentKeyboardRestoreController,
    private val focusManager: FocusManager,
    private val onIntent: (TheaterCommentIntent) -> Unit,
    private val keyboardVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dismissInputAsOverlayClick(
            controller,
            focusManager,
            onIntent,
            keyboardVisible,
        )
    }
}
