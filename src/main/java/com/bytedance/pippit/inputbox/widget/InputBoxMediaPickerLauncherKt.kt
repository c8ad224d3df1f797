/*
 * Launches the media picker for an input box event and, in the result callback, routes the outcome
 * into the view model, then decides which input mode or snapshot to restore. Before launching, it
 * captures the interaction snapshot and parks the input in a keyboard placeholder mode,
 * remembering the previous mode. The callback handles product tokens, picked media as a
 * replacement or as new attachments, replicate activation and replicate task ids. Its last step
 * either restores the snapshot or switches to a fallback mode.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.inputbox.album.applyProductTokens
import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerResult

internal fun launchInputBoxMediaPicker(
    event: InputBoxEvent.OpenMediaPicker,
    hostActivity: FragmentActivity,
    viewModel: InputBoxViewModel,
    mediaService: IMediaPickerService,
    captureInteractionSnapshot: () -> Unit,
    shouldPreserveInteractionSnapshot: () -> Boolean,
    onReplaceMediaPicked: (String, List<PPMediaPickerResult.MediaItem>) -> Unit,
) {
    captureInteractionSnapshot()
    // The mode is read before the placeholder switch so the callback can return to it.
    val previousMode = viewModel.keyboardManager.inputModeState.value
    viewModel.keyboardManager.switchInputMode(
        InputMode.KeyBoardPlaceholder,
    )
    // shouldRestoreKeyboard needs a successful pick with no replace target. applyProductTokens
    // runs only once both of those hold, and its result decides the rest.
    mediaService.pickMedia(event.params, hostActivity) { result ->
        val shouldRestoreKeyboard =
            result.status == PPMediaPickerResult.Status.SUCCESS &&
                event.replaceTargetId.isNullOrBlank() &&
                applyProductTokens(viewModel, result.selectedProducts)
        var replicateInputActivated = false
        var fallbackKeyboardMode = previousMode
        // When products were picked but tokens were not applied, the previous mode comes back and
        // media, task id and snapshot handling are all skipped.
        if (result.selectedProducts.isNotEmpty() && !shouldRestoreKeyboard) {
            viewModel.keyboardManager.switchInputMode(previousMode)
            return@pickMedia
        }
        if (shouldRestoreKeyboard) {
            fallbackKeyboardMode = InputMode.KeyBoard
        }
        when (result.status) {
            PPMediaPickerResult.Status.SUCCESS -> {
                val selectedItems = result.mediaItems
                if (!selectedItems.isNullOrEmpty()) {
                    viewModel.panelContainer.closePanel("panel_album")
                    // Each dispatch sets the fallback to KeyBoard, so a non-empty pick ends in
                    // keyboard mode unless a later branch takes over.
                    fun dispatchPickedMedia() {
                        val replaceTargetId = event.replaceTargetId?.trim().orEmpty()
                        if (replaceTargetId.isNotEmpty()) {
                            onReplaceMediaPicked(replaceTargetId, selectedItems)
                        } else {
                            viewModel.sendIntent(
                                InputBoxIntent.AddAttachments(
                                    selectedItems,
                                    event.replicateLocalUpload,
                                    replicateSkillSelectionTicket = event.replicateSkillSelectionTicket,
                                ),
                            )
                        }
                        fallbackKeyboardMode = InputMode.KeyBoard
                    }
                    dispatchPickedMedia()
                    // Once replicate input is activated, the final block leaves the input mode
                    // untouched.
                    if (event.shouldExpandReplicateInputAfterPick) {
                        viewModel.sendIntent(InputBoxIntent.ActivateReplicateInput)
                        replicateInputActivated = true
                    }
                } else {
                    // A successful pick with no media is handled like a cancel, recording the
                    // replicate ticket as the task id.
                    viewModel.setReplicateTaskId(event.replicateSkillSelectionTicket)
                }
            }

            PPMediaPickerResult.Status.CANCEL, PPMediaPickerResult.Status.FAIL -> {
                viewModel.setReplicateTaskId(event.replicateSkillSelectionTicket)
                BLog.debug("InputBox.Fragment", "素材选择结束: ${result.status}")
            }
        }
        // The snapshot is restored only when replicate input was not activated, the keyboard is
        // not being restored, and the caller asks for it. Otherwise the fallback mode applies,
        // unless replicate input was activated.
        if (
            !replicateInputActivated &&
            !shouldRestoreKeyboard &&
            shouldPreserveInteractionSnapshot()
        ) {
            viewModel.sendIntent(InputBoxIntent.RestoreInteractionSnapshot)
        } else if (!replicateInputActivated) {
            viewModel.keyboardManager.switchInputMode(fallbackKeyboardMode)
        }
    }
}
