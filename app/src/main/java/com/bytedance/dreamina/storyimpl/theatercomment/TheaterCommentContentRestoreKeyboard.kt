/*
 * Runs as a suspend block in a CoroutineScope and reopens the soft keyboard when the comment UI
 * state holds a positive input focus request id. The id is read from the captured state only when
 * the block runs, so the current value decides.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class TheaterCommentContentRestoreKeyboard(
    private val theaterCommentUiState: TheaterCommentUiState,
    private val theaterCommentKeyboardRestoreController: TheaterCommentKeyboardRestoreController
) : suspend (CoroutineScope) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override suspend fun invoke(scope: CoroutineScope) {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null && PatchProxy.a(Unit, this, changeQuickRedirect2, false, 50965).a) {
            return
        }
        // Zero or negative ids skip the call: an id of 0 does nothing, while an id of 2 invokes
        // showKeyboard.
        if (theaterCommentUiState.inputFocusRequestId > 0) {
            theaterCommentKeyboardRestoreController.showKeyboard.invoke()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
