/*
 * Supplies the composable body for the fragment's view: it reads the fragment's input-box config,
 * renders the page shell and routes each shell event back to a fragment method. Some arguments are
 * values computed during composition rather than callbacks: the above-input content, the collapsed
 * height, the attachment replace handler and its availability check, and whether voice input
 * submits automatically.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.Composable
import com.bytedance.pippit.inputbox.album.AlbumDispatcher

/**
 * Wrapping the fragment in an inline value class gives a callable composable entry point bound to
 * that one fragment.
 */
@JvmInline
internal value class OnCreateViewContent(private val fragment: InputBoxFragment) {
    /**
     * Invoking the wrapper like a function renders the content, so it must be called from within a
     * composition.
     */
    @Composable
    operator fun invoke() {
        // The config is read again each time this function recomposes.
        val inputBoxConfig = fragment.getInputBoxConfig()
        // The fragment itself is passed as the album callbacks and submitToken stays null. Item
        // edits are reported with ManualAdd as the source plus the item's id and description, and
        // send-stop forwards only the first of its five arguments.
        InputBoxPageShell(
            submitToken = null, config = inputBoxConfig, callbacks = fragment as AlbumDispatcher,
            onAttachmentClick = { fragment.handleAttachmentPreview() }, onAttachmentRemove = {
                fragment.handleAttachmentRemove()
            }, onSelectedMediaAddClick = { fragment.openMediaPicker() },
            onSelectedMediaItemClick = {
                fragment.openReplaceMediaPicker()
            }, onSelectedMediaItemRemove = {
                fragment.removeSelectedCategoryMediaItem(
                    it
                )
            }, onSelectedMediaItemChange = {
                fragment.updateSelectedCategoryMediaDescription(
                    AnalyticsSourceEnterFrom.ManualAdd,
                    it.mediaId,
                    it.description
                )
            }, onConfirmSubmit = { fragment.handleConfirmSubmit(it) },
            onCommerceAuthPaywall = {
                fragment.handleCommerceAuthPaywall(
                    it
                )
            }, onShowPreSendConfirm = {
                fragment.showPreSendConfirmDialog(
                    it
                )
            }, onBlockedInteraction = { fragment.handleBlockedInteractionEvent(it) },
            onGenerateConfirmProceed = { fragment.submitHost(it) },
            onGenerateConfirmChangeModel = { fragment.dispatchGenerateConfirmChangeModel(it) },
            onGenerateConfirmTopUp = { fragment.dispatchGenerateConfirmTopUp(it) },
            onGenerateConfirmUpgrade = { fragment.dispatchGenerateConfirmUpgrade(it) },
            onGenerateConfirmDisable = { fragment.dispatchGenerateConfirmDisable() },
            onSearchSessionDismiss = { fragment.dispatchSearchSessionDismiss() },
            onSearchSessionSelected = { fragment.dispatchSearchSessionSelected() },
            aboveInputContent = fragment.showAboveInputContent(),
            collapsedContentHeightDp = fragment.getCollapsedHeight(), onMiniModeChange = {
                fragment.bridgeToggleMiniMode()
            }, onMoveTo = { fragment.bridgeMoveTo() },
            onRestore = { fragment.bridgeRestoreToFull() },
            onAttachmentReplace = fragment.rememberAttachmentReplaceHandler(),
            canReplaceAttachment = fragment.rememberCanReplaceAttachment(),
            onSubmitVoiceInput = { fragment.dispatchVoiceSubmit() },
            submitVoiceInputEnabled = fragment.shouldAutoSubmit(), onSendStop = { stop, _, _, _, _ ->
                fragment.dispatchSendStop(
                    stop
                )
            })
    }
}
