/*
 * Swaps a pending attachment for the character picked in the media picker. It first checks that
 * the picked item resolves to a consistent role id. It then validates the new character attachment
 * against the scene constraints, puts it in the target's place in the list and rewrites the
 * target's chips in the text. The result comes from reduce with a SetContent mutation, and a
 * personal character also sets the album role entry to Created. Each failed check calls onRejected
 * and returns the state unchanged.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi
import com.bytedance.pippit.inputbox.richtext.InputChip
import com.bytedance.pippit.inputbox.richtext.RichTextParser
import com.mimenix.media.PPMediaPickerResult

/**
 * Whether either asset id of this attachment carries the "character:" prefix.
 */
internal fun Attachment.isCharacterAttachment(): Boolean {
    // Either id may match, leading spaces are ignored, and a null id counts as no match.
    return pippitAssetId?.trim()?.startsWith("character:") == true ||
        assetId?.trim()?.startsWith("character:") == true
}

/**
 * Replaces the target attachment and its chip in the text with the character picked in [item].
 */
internal fun replaceWithCharacterRole(
    state: InputBoxUiState,
    targetId: String,
    item: PPMediaPickerResult.MediaItem,
    config: InputBoxConfig,
    contentMaxLength: Int?,
    onRejected: (String) -> Unit,
): InputBoxUiState {
    // An unknown or still-loading target returns the state unchanged without calling onRejected.
    val target = state.attachments.firstOrNull { it.id == targetId } ?: return state
    if (target.state == AttachmentState.LOADING) {
        return state
    }

    val role = item.mediaItemToCharacterRole()
    val expectedMaterialId = item.id?.removePrefix("character:")
    // The role id must be non-blank and unprefixed, and it must equal the item id minus
    // "character:". For example, item id "character:42" with role id "42" passes, but role id "43"
    // is rejected.
    val canResolveCharacter = role.id.isNotBlank() &&
        !role.id.startsWith("character:") &&
        role.id == expectedMaterialId

    if (!canResolveCharacter) {
        onRejected("角色信息异常，请重新选择")
        return state
    }

    // The same role always yields the same id, so picking it twice would give a duplicate that
    // later steps drop.
    val characterId = "character_${role.id}"
    val characterAttachment = Attachment(
        id = characterId,
        type = "character",
        coverUrl = role.avatarUrl ?: "",
        sourceType = "character",
        fileName = role.name,
        state = AttachmentState.SUCCESS,
    )

    // Excluding the target and any existing copy means validation counts only what remains after
    // the swap.
    val validationExistingAttachments = state.attachments.filterNot { it.id == targetId || it.id == characterAttachment.id }
    val replacementRejection = InputBoxBusinessAttachmentConstraintGuard.validate(
        imageRole = state.selectedModel,
        sceneValidateConfig = config.validateConfig,
        contentMaxLength = contentMaxLength,
        existingAttachments = validationExistingAttachments,
        incomingAttachments = listOf(characterAttachment),
        sceneKey = config.scene,
        audioProfile = state.audioParameterResolution?.profile,
    )

    if (replacementRejection != null) {
        onRejected(replacementRejection)
        return state
    }

    // The character takes the target's position, and any earlier copy elsewhere is removed.
    val newAttachments = state.attachments.mapNotNull {
        when (it.id) {
            targetId -> characterAttachment
            characterAttachment.id -> null
            else -> it
        }
    }

    val attachmentsById = state.attachments.associateBy { it.id }
    val parser = RichTextParser(attachmentsById)
    val markup = parser.serializeChip(
        InputChip(
            id = characterAttachment.id,
            title = role.name,
            type = "character",
            iconUrl = role.avatarUrl,
        ),
    )

    val targetChips = parser.parse(state.inputText.text).chips.filter { it.chip.id == targetId }
    val nextText = run {
        var text = state.inputText.text
        // Replacing from the last chip backwards keeps earlier start and end offsets valid while
        // the markup length differs.
        targetChips.asReversed().forEach { chip ->
            text = text.replaceRange(chip.start, chip.end, markup)
        }
        // With no target chip, the markup is appended once, unless a chip for this character
        // already exists. The trims leave a single space before it and none at the start of empty
        // text.
        if (targetChips.isEmpty() && parser.parse(text).chips.none { it.chip.id == characterAttachment.id }) {
            text = (text.trimEnd() + " " + markup).trimStart()
        }
        text
    }

    // The selection collapses to the end of the new text.
    return reduce(
        state,
        InputBoxContentMutation.SetContent(
            text = TextFieldValue(nextText, selection = TextRange(nextText.length)),
            attachments = newAttachments,
        ),
    ).let { next ->
        if (role.isMyPersonCharacter) {
            next.copy(
                albumRoleEntryState = AlbumRoleEntryUi.Created(
                    roleId = role.id,
                    roleName = role.name,
                    avatarUrl = role.avatarUrl ?: "",
                ),
            )
        } else {
            next
        }
    }
}
