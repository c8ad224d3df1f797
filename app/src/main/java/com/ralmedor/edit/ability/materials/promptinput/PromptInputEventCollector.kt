/*
 * Reacts to input-box events by opening the media picker, submitting the prompt, forwarding
 * uploaded assets and reporting upload status to the materials view model. Picker limits are
 * derived from the attachments already held in uiState, and the picker result returns to the input
 * box view model as intents. The input mode is set to the placeholder before the picker opens and
 * is set back to the keyboard in its callback, whatever the result status. Events with no branch
 * here, such as the delayed keyboard event, are ignored.
 */
package com.ralmedor.edit.ability.materials.promptinput

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.FragmentActivity
import com.ralmedor.edit.ability.materials.promptinput.inputbox.AnyInputBoxEvent
import com.ralmedor.edit.ability.materials.promptinput.inputbox.AnyInputBoxIntent
import com.ralmedor.edit.ability.materials.promptinput.inputbox.AnyInputBoxUiState
import com.ralmedor.edit.ability.materials.promptinput.inputbox.AnyInputBoxViewModel
import com.ralmedor.edit.ability.materials.promptinput.inputbox.InputMode
import com.ralmedor.edit.ability.materials.viewmodel.AIMaterialEvent
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModel
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModelActions
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Event collector for handling PromptInputBox events
 */
class PromptInputEventCollector(
    private val viewModel: AnyInputBoxViewModel,
    private val mediaPickerService: IMediaPickerService,
    private val activity: FragmentActivity,
    private val keyboardController: SoftwareKeyboardController?,
    private val materialsViewModel: MaterialsViewModel,
    private val onConfirmed: () -> Unit,
    private val uiState: State<AnyInputBoxUiState>
) : FlowCollector<AnyInputBoxEvent> {

    override suspend fun emit(value: AnyInputBoxEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: AnyInputBoxEvent) {
        when (event) {
            is AnyInputBoxEvent.TriggerMediaPicker -> {
                // Replacing the first frame allows exactly one image and no editor. Otherwise the
                // limits are computed from what is already attached.
                val mediaPickerParams = if (event.firstFrame) {
                    PPMediaPickerParams(
                        maxLimit = 1,
                        mediaType = PPMediaPickerParams.MediaType.IMAGE,
                        enableEditor = false,
                        isChooseImageLimitedToVideoRange = true
                    )
                } else {
                    val videoAssets = uiState.value.referenceAttachments
                        .filter { it.type == "video" }
                    val imageAssets = uiState.value.referenceAttachments
                        .filter { it.type == "image" }
                    // Videos with no known duration count as zero milliseconds toward the total.
                    val existingVideohaveTime = videoAssets.sumOf { (it.durationMs ?: 0L) }
                    val existingVideosCount = videoAssets.size
                    // These are the remaining slots out of 3 videos and 9 images in all. For
                    // example, 2 attached videos leave 1 slot, while 4 would give -1, which is
                    // clamped to 0 below.
                    val maxVideoItemCountExcludingExpired = 3 - existingVideosCount
                    val availableVideoItemCountExcludingExpired = maxVideoItemCountExcludingExpired.coerceAtLeast(0)
                    val existingImagesCount = imageAssets.size
                    val maxImageItemCountExcludingExpired = 9 - existingImagesCount
                    val availableImageItemCountExcludingExpired = maxImageItemCountExcludingExpired.coerceAtLeast(0)
                    val maxTotalVideoTime = 15000L
                    // This is the remaining video time out of 15 seconds. With 6000 ms and 4000 ms
                    // clips attached, 15000 - 10000 leaves 5000 ms, and any overshoot clamps to 0.
                    val availableVideoTime = (maxTotalVideoTime - existingVideohaveTime).coerceAtLeast(0L)
                    // A single clip may run from 3 s up to the full 15 s cap, but the picker's
                    // combined total is bounded by the time still left.
                    PPMediaPickerParams(
                        mediaType = PPMediaPickerParams.MediaType.ALL,
                        enableEditor = true,
                        maxVideoItemCountExcludingExpired = availableVideoItemCountExcludingExpired,
                        maxImageItemCountExcludingExpired = availableImageItemCountExcludingExpired,
                        minVideoDuration = 3_000L,
                        maxVideoDurationExcludingExpired = maxTotalVideoTime,
                        maxTotalVideoDurationExcludingExpired = availableVideoTime,
                        bottomBarConfig = PPMediaPickerParams.BottomBarConfig(
                            PPMediaPickerParams.BottomBarType.DYNAMIC_COUNT_AND_DURATION.value
                        ),
                        isChooseImageLimitedToVideoRange = true,
                    )
                }

                // Puts the box in placeholder mode while the picker is open. The callback below
                // restores keyboard mode on every outcome.
                viewModel.sendIntent(AnyInputBoxIntent.SetInputMode(InputMode.KeyBoardPlaceholder))
                mediaPickerService.pickMedia(mediaPickerParams, activity) { result ->
                    when (result.status) {
                        PPMediaPickerResult.Status.SUCCESS -> {
                            // A successful result with null items adds nothing. isFirstFrame tells
                            // the view model which slot the items fill.
                            result.items?.let { items ->
                                viewModel.sendIntent(
                                    AnyInputBoxIntent.AddMediaItems(
                                        items,
                                        isFirstFrame = event.firstFrame
                                    )
                                )
                            }
                        }
                        // Cancel and failure are only logged, so the attachments stay as they
                        // were.
                        PPMediaPickerResult.Status.CANCEL, PPMediaPickerResult.Status.FAIL -> {
                            BLog.d("PromptInputBoxFragment", "onMediaPickerResult: $result")
                        }
                        else -> {}
                    }
                    viewModel.sendIntent(AnyInputBoxIntent.SetInputMode(InputMode.KeyBoard))
                }
            }
            is AnyInputBoxEvent.OnConfirm -> {
                // The keyboard is hidden and the task is submitted with the text read from uiState
                // at this moment, and only after that is onConfirmed called.
                keyboardController?.hide()
                MaterialsViewModelActions.submitGenerateTask(
                    materialsViewModel,
                    uiState.value.inputText.text)
                onConfirmed()
            }
            is AnyInputBoxEvent.MediaUploaded -> {
                MaterialsViewModelActions.updateAssetInfo(materialsViewModel, event.asset)
            }
            is AnyInputBoxEvent.ReportUploadStatus -> {
                // The upload status is repackaged as a materials event. The entrance label
                // distinguishes a first-frame replacement from media added through the box, and
                // the material id is passed as the uri.
                materialsViewModel.sendEvent(
                    AIMaterialEvent.ReportUploadStatusEvent(
                        status = event.from,
                        mediaType = event.mediaType,
                        md5 = event.videoMd5,
                        uri = event.materialId,
                        actionEntrance = if (event.isStartFrame) {
                            "replace_first_frame"
                        } else {
                            "add_media_box"
                        },
                        videoDuration = event.videoDuration,
                        failReason = event.errorMessage
                    )
                )
            }
            // The delayed keyboard event is handled by the input area's own collector.
            else -> {}
        }
    }
}
