/*
 * Shows a submission outcome on the input-box fragment. Success shows nothing, a failure shows a
 * toast, and a required mobile bind shows a dialog. A security block shows a toast and may refill
 * the input. Results are dropped with no UI when the fragment is off screen, the canvas draft
 * isn't ready, or the store isn't bound to the payload's page config.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.lifecycle.Lifecycle
import com.bytedance.pippit.inputbox.mobilebind.UnifiedAgentMobileBindRequiredDialogPresenter
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredDialogRequest
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputBoxFragment
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentSubmitPayload
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentSubmitResult
import com.mimenix.util.showToast
import org.koin.android.ext.android.get

internal fun UnifiedAgentInputBoxFragment.presentSubmitResult(
    result: UnifiedAgentSubmitResult,
    payload: UnifiedAgentSubmitPayload,
    restoreBlockedInput: Boolean = true,
) {
    // A result that arrives after the screen has gone is discarded, not queued.
    if (!isAdded || view == null || !isVisible || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    if (!isCanvasDraftReady()) return
    if (!get<CanvasProjectSessionStore>().isBoundToCurrent(payload.pageConfig)) return

    when (result) {
        is UnifiedAgentSubmitResult.Success -> Unit
        is UnifiedAgentSubmitResult.Failed -> showToast(result.message)
        is UnifiedAgentSubmitResult.MobileBindRequired -> {
            UnifiedAgentMobileBindRequiredDialogPresenter.show(
                activity = activity,
                request = UnifiedAgentMobileBindRequiredDialogRequest(),
            )
        }
        is UnifiedAgentSubmitResult.BlockedBySecurity -> {
            showToast(result.message)
            if (restoreBlockedInput) {
                val state = inputBoxViewModel.currentState()
                // Refill the input only when it still holds exactly what was submitted.
                val currentAttachmentIds = state.attachments.map { attachment -> attachment.id }
                // Id lists compare in order. A submitted list [a, b] against a current [b, a]
                // doesn't match, so there is no refill.
                val submittedAttachmentIds = payload.attachments.map { attachment -> attachment.id }
                val updatedAttachments = result.updatedAttachments
                // A null updatedAttachments skips the refill even on a match. The text written
                // back equals the submitted text, so only the attachments change.
                if (state.inputText.text == payload.text && currentAttachmentIds == submittedAttachmentIds && updatedAttachments != null) {
                    inputBoxViewModel.dispatch(
                        InputBoxIntent.FillData(
                            text = state.inputText.text,
                            attachments = updatedAttachments,
                        ),
                    )
                }
            }
        }
    }
}
