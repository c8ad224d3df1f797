/*
 * Moves a real-person role that is waiting in the short-drama creation state into the input box as
 * a character tag. injectCastingRole reads the pending role and builds an attachment from it. It
 * adds the attachment to the box, inserts its tag, switches to keyboard input and requests the
 * keyboard with zero delay. Finally it tells the creation view model to consume the role.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.casting

import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaCreationViewModel
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaIntent
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel

object ShortDramaCastingInputBridge {
    fun injectCastingRole(
        inputBoxViewModel: InputBoxViewModel,
        creationViewModel: ShortDramaCreationViewModel
    ) {
        // With no pending role this returns at once, so neither view model receives any intent.
        val role = (creationViewModel.getCurrentState() as ShortDramaUiState).pendingCastingRole ?: return
        val attachment = buildCharacterAttachment(role)
        inputBoxViewModel.sendIntent(InputBoxIntent.AddBusinessAttachment(attachment))
        inputBoxViewModel.sendIntent(InputBoxIntent.InsertTag(attachment))
        inputBoxViewModel.getInputModeController().switchMode(InputMode.KeyBoard)
        inputBoxViewModel.sendEvent(InputBoxEvent.ShowKeyBoardDelayed(0))
        // The role is consumed only after it has been inserted, so a later call with no new role
        // inserts nothing.
        creationViewModel.sendIntent(ShortDramaIntent.ConsumePendingCastingRole)
    }

    private fun buildCharacterAttachment(role: RealPersonRoleInfo): Attachment {
        return Attachment(
            id = "character_${role.personId}",
            type = "character",
            imageUrl = role.avatarUrl,
            businessType = "character",
            tagText = role.personName,
            extra = mapOf("is_real_person" to "true"),
            attachmentState = AttachmentState.SUCCESS
        )
    }
}
