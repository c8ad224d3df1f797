/*
 * Arms, clears or acts on a pending input dismissal each time it runs, using the shared inputOpen
 * and dismissPending states. A run with markPending true only arms the flag; a later run with
 * markPending false dismisses the input as an overlay click once the view has window focus.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class TheaterCommentContentDismissInputOnFocusLoss(
    private val markPending: Boolean,
    private val view: View,
    private val inputOpen: MutableState<Boolean>,
    private val dismissPending: MutableState<Boolean>,
    private val theaterCommentKeyboardRestoreController: TheaterCommentKeyboardRestoreController,
    private val focusManager: FocusManager,
    private val onIntent: (TheaterCommentIntent) -> Unit
) : suspend (CoroutineScope) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override suspend fun invoke(scope: CoroutineScope) {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null && PatchProxy.a(Unit, this, changeQuickRedirect2, false, 50969).a) {
            return
        }
        // A closed input leaves nothing to dismiss, so a stale pending flag is reset here.
        if (!TheaterCommentContentBody.readInputOpen(inputOpen)) {
            TheaterCommentContentBody.writeDismissPending(dismissPending, false)
        } else if (markPending) {
            TheaterCommentContentBody.writeDismissPending(dismissPending, true)
        } else if (TheaterCommentContentBody.readDismissPending(dismissPending) && view.hasWindowFocus()) {
            // Clearing before dismissing means a repeat run finds the flag false and does not
            // dismiss twice.
            TheaterCommentContentBody.writeDismissPending(dismissPending, false)
            TheaterCommentContentBody.dismissInputAsOverlayClick(theaterCommentKeyboardRestoreController, focusManager, onIntent, inputOpen)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
