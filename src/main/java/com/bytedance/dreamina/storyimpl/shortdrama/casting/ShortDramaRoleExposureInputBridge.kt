/*
 * Puts a short drama role into the input box as a character attachment and an inline tag, then
 * brings up the keyboard.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.casting

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleExposureItem
import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel

internal object ShortDramaRoleExposureInputBridge {

    fun insertRoleExposure(
        model: InputBoxViewModel,
        role: ShortDramaRoleExposureItem.Role,
    ) {
        // The same attachment object is sent to both intents, so the business attachment and the
        // tag carry one id.
        val attachment = buildCharacterAttachment(role)
        model.sendIntent(
            InputBoxIntent.AddBusinessAttachment(attachment = attachment)
        )
        model.sendIntent(
            InputBoxIntent.InsertTag(attachment = attachment)
        )
        // Input mode is set to keyboard first, and then the show request is sent with no delay.
        model.keyboardManager.switchInputMode(InputMode.KeyBoard)
        model.sendEvent(InputBoxEvent.ShowKeyBoardDelayed(0L))
    }

    private fun buildCharacterAttachment(role: ShortDramaRoleExposureItem.Role): Attachment {
        // A roleId of 42 gives the id character_42, and isRealPerson is stored as the string true
        // or false.
        return Attachment(
            id = "character_${role.roleId}",
            type = "character",
            url = role.avatarUrl,
            bizType = "character",
            name = role.roleName,
            state = AttachmentState.SUCCESS,
            bizData = mapOf("is_real_person" to role.isRealPerson.toString()),
        )
    }
}
