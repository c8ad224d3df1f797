/*
 * Watches input box states to update the speech recognition focus state and to report expansions.
 * It compares each new presentation mode with the previous one, which is held in a Ref shared with
 * the observer. A report is sent only on a COLLAPSED-to-EXPANDED change.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.InputBoxPresentationMode
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class InputExpandTrackingCollector(
    private val fragment: UnifiedAgentInputBoxFragment,
    private val presentationMode: Ref.ObjectRef<InputBoxPresentationMode>,
) : FlowCollector<InputBoxUiState> {
    override suspend fun emit(value: InputBoxUiState) {
        val state = value
        // Runs on every emission, before the mode check.
        fragment.inputFocusCoordinator.updateSpeechAsrState(state.speechAsrState.isActive)
        val nextMode = state.presentationMode
        // Example: from COLLAPSED to EXPANDED reports once, but EXPANDED to EXPANDED or EXPANDED
        // to COLLAPSED does nothing.
        if (presentationMode.element == InputBoxPresentationMode.COLLAPSED &&
            nextMode == InputBoxPresentationMode.EXPANDED
        ) {
            // A pending flag suppresses tracking for exactly one expansion.
            if (fragment.attachmentsPending) {
                fragment.attachmentsPending = false
            } else {
                fragment.reportInputAction("input_expand")
            }
        }
        // Stored after the check so that the next emission is compared against this one. Without
        // it, each later EXPANDED state would report again.
        presentationMode.element = nextMode
    }
}
