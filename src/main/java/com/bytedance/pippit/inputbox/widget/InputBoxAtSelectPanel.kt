/*
 * Builds and opens the input box's @-mention panel, which lists the current attachments as
 * selectable materials and offers character and thread-reference actions. showAtSelectPanel turns
 * the mentionable attachments into panel items, naming each one with resolveAttachmentDisplayName.
 * It then wires callbacks that send intents to InputBoxViewModel, fire report events and close the
 * panel under the same key it was opened with. Selected characters become attachments through
 * toCharacterAttachment, whose "character_" id prefix onCreateRole strips again for reporting.
 * openCreateRolePage resolves RealPersonRoleApi at call time and emits an event that carries the
 * intent it builds.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import androidx.compose.runtime.State
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.pippit.inputbox.R
import com.bytedance.pippit.inputbox.atpanel.AtPanelActionConfig
import com.bytedance.pippit.inputbox.atpanel.AtPanelMaterialItem
import com.bytedance.pippit.inputbox.atpanel.AtPanelRoleResult
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelConfig
import com.bytedance.pippit.inputbox.atpanel.RemixCharactersConfig
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelHeight
import com.bytedance.pippit.inputbox.panel.impl.AtSelectPanelConfig
import com.bytedance.pippit.inputbox.report.contextRouteExtras
import com.bytedance.pippit.inputbox.report.InputBoxCreationPagePayload
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog

fun openCreateRolePage(
    context: Context,
    viewModel: InputBoxViewModel,
    reportContext: InputBoxReportContext,
) {
    val api = Broker.b.a().a(RealPersonRoleApi::class.java).e()
    // When the lookup yields null, no intent is built and no event is sent, so the user gets no
    // feedback beyond a debug log.
    if (api == null) {
        BLog.d("InputBoxAtSelectPanel", "RealPersonRoleApi 未注册，无法打开角色创建页")
        return
    }
    val intent = api.createIntentWithOptions(
        context,
        mentionActionKeys,
        reportContext.contextRouteExtras(),
    )
    viewModel.sendEvent(InputBoxEvent.OpenCreateRolePage(intent, true))
}

/**
 * Passed to createIntentWithOptions as the set of action keys for the create-role page.
 */
private val mentionActionKeys = setOf("uploadImage", "aiGenerate")
/**
 * Matches a whole label made of the literal prefix followed by one or more digits, capturing the
 * digits as group 1.
 */
private val numberedImagePattern = Regex("^图片(\\d+)$")

fun showAtSelectPanel(
    context: Context,
    viewModel: InputBoxViewModel,
    uiState: InputBoxUiState,
    referenceAttachmentsState: State<List<Attachment>>,
    panelContainer: IPanelContainer?,
    reportContext: InputBoxReportContext,
    sourceFrom: String,
) {
    // The source and the input reset are applied before any report or panel work, so every
    // callback below runs against that state.
    viewModel.setSourceFrom(sourceFrom)
    viewModel.resetInputState()
    // Mentions that start from typing in the input ("input_at") skip the creation-page interaction
    // report, but the popup-show report below is still sent.
    if (sourceFrom != "input_at") {
        InputBoxReportHelper.reportCreationPage(
            context = reportContext,
            event = "interact_media",
            payload = InputBoxCreationPagePayload(groupValues = "input_frame"),
        )
    }
    InputBoxReportHelper.reportMaterialAtPopupShow(reportContext, sourceFrom)
    // Characters are left out of the material list because they are offered through the role
    // callbacks instead, and a missing local path becomes an empty filePath.
    val mentionable = uiState.attachments.filter { it.type != "character" && isMentionable(it) }
    val materials = mentionable.map { att ->
        AtPanelMaterialItem(
            filePath = att.localPath ?: "",
            fileName = resolveAttachmentDisplayName(att, mentionable),
            fileType = att.type,
            identifier = att.id,
            coverUrl = att.coverUrl,
        )
    }
    val config = AtSelectPanelConfig(
        halfPanelConfig = HalfAtPanelConfig(
            materials = materials,
            contextExtras = reportContext.contextRouteExtras(),
            actions = AtPanelActionConfig(true, true),
            remixCharactersConfig = RemixCharactersConfig(),
        ),
        onRoleSelected = { result ->
            val attachment = result.toCharacterAttachment()
            if (viewModel.canAddAttachment(attachment)) {
                // Read before the intents are sent, so it holds the characters that existed before
                // this pick, and the +1 below counts the new one: with 2 existing characters,
                // characterNum is 3.
                val previousCharacters = referenceAttachmentsState.value.filter { it.type == "character" }
                viewModel.sendIntent(InputBoxIntent.AddBusinessAttachment(attachment))
                viewModel.sendIntent(InputBoxIntent.InsertTag(attachment))
                InputBoxReportHelper.reportMaterialAtPopupSelectFromCharacter(reportContext, sourceFrom)
                InputBoxReportHelper.reportCreationPage(
                    context = reportContext,
                    event = "select_character",
                )
                InputBoxReportHelper.reportCharacterAction(
                    context = reportContext,
                    ctype = "select",
                    character_id = result.id,
                    character_strategy = if (result.isPublic) 1 else 0,
                    characterNum = previousCharacters.size + 1,
                )
                panelContainer?.close("panel_at_select")
            }
        },
        onMaterialSelected = { item ->
            val attachmentId = item.identifier.orEmpty().ifEmpty { item.filePath ?: "" }
            val existingAttachment = referenceAttachmentsState.value.firstOrNull { it.id == attachmentId }
            if (existingAttachment != null && existingAttachment.state != AttachmentState.SUCCESS) {
                // An existing attachment that has not reached SUCCESS is ignored, and the panel
                // stays open.
                return@AtSelectPanelConfig
            }
            val attachment = existingAttachment ?: Attachment(
                id = attachmentId,
                type = item.fileType,
                coverUrl = item.coverUrl ?: "",
                localPath = item.filePath,
                fileName = item.fileName,
            )
            if (existingAttachment == null) {
                // An attachment that is already present is reused and only tagged, so the same id
                // is never added twice.
                viewModel.sendIntent(InputBoxIntent.AddBusinessAttachment(attachment))
            }
            viewModel.sendIntent(InputBoxIntent.InsertTag(attachment))
            InputBoxReportHelper.reportMaterialAtPopupClickMaterial(reportContext, sourceFrom)
            panelContainer?.close("panel_at_select")
        },
        onCreateRole = { isReplace ->
            val existingCharacters = referenceAttachmentsState.value.filter { it.type == "character" }
            if (sourceFrom == "interact_media") {
                // The guide report fires only for the "interact_media" source, matching the "show"
                // report in onCreateRoleGuideShown.
                InputBoxReportHelper.reportCreateCharacterGuide(reportContext, "go_create")
            }
            InputBoxReportHelper.reportCreationPage(
                context = reportContext,
                event = if (existingCharacters.isEmpty()) "create_character" else "replace_character",
            )
            InputBoxReportHelper.reportMaterialAtPopupCreateCharacter(reportContext, sourceFrom)
            InputBoxReportHelper.reportCharacterAction(
                context = reportContext,
                ctype = "edit",
                character_id = existingCharacters.firstOrNull()?.id.orEmpty().removePrefix("character_"),
                character_strategy = 0,
                characterNum = 1,
            )
            if (isReplace) {
                // A replace goes straight to the create-role page. Otherwise the view model
                // decides how to handle the request.
                openCreateRolePage(context, viewModel, reportContext)
            } else {
                viewModel.sendIntent(InputBoxIntent.ClickAtPanelCreateRole(context))
            }
        },
        onModifyRole = { info ->
            InputBoxReportHelper.reportCreationPage(
                context = reportContext,
                event = "replace_character",
            )
            InputBoxReportHelper.reportMaterialAtPopupModifyCharacter(reportContext, sourceFrom)
            InputBoxReportHelper.reportCharacterAction(
                context = reportContext,
                ctype = "edit",
                character_id = info.id,
                character_strategy = 0,
                characterNum = 1,
            )
            viewModel.sendIntent(InputBoxIntent.ClickMaterialModifyOrCreate(context, info))
        },
        onUploadMaterial = {
            InputBoxReportHelper.reportMaterialAtPopupUpload(reportContext, sourceFrom)
            val handoff = createAtSelectMediaPickerHandoff(viewModel.config.activeConfig != null)
            viewModel.sendIntent(
                InputBoxIntent.ClickMaterialUpload(
                    isMultiSelect = false,
                    skipCheckStableAdd = true,
                    fromAtPanel = true,
                    atSelectHandoff = handoff,
                )
            )
            if (handoff == null) {
                // The panel closes here only when no handoff was created. With a handoff, it is
                // left open while the picker runs.
                panelContainer?.close("panel_at_select")
            }
        },
        onCreateRoleGuideShown = {
            if (sourceFrom == "interact_media") {
                InputBoxReportHelper.reportCreateCharacterGuide(reportContext, "show")
            }
        },
        threadReferenceSource = viewModel.config.threadReferenceSource,
        onThreadReferenceSelected = { reference ->
            viewModel.sendIntent(InputBoxIntent.SelectThreadReference(reference))
            panelContainer?.close("panel_at_select")
        },
    )
    // The key must match the one the callbacks pass to close. The extended height is capped by the
    // configured panel maximum.
    panelContainer?.open(
        key = "panel_at_select",
        config = config,
        height = PanelHeight.extended.copy(maxHeight = viewModel.config.panelMaxHeight),
    )
}

/**
 * The "character_" prefix keeps character ids apart from material ids. attrs is null when
 * isRealPersonCharacter is unknown, and otherwise holds "true" or "false".
 */
fun AtPanelRoleResult.toCharacterAttachment(): Attachment =
    Attachment(
        id = "character_$id",
        type = "character",
        coverUrl = avatarUrl ?: "",
        fileName = name,
        attrs = isRealPersonCharacter?.let { mapOf("is_real_person" to it.toString()) },
    )

// Label if set, otherwise the type name numbered by position among mentionable attachments of that type.
private fun resolveAttachmentDisplayName(
    attachment: Attachment,
    allAttachments: List<Attachment>,
): String {
    // A blank or whitespace-only label counts as no label.
    val explicitName = attachment.label?.trim()?.ifEmpty { null }
    // Numbered-image labels are rewritten into the localized image word. Any other label is shown
    // as it is.
    if (explicitName != null) return localizeNumberedImageName(explicitName)
    // File and audio use fixed literals, while image and video come from string resources.
    val typeName = when (attachment.type) {
        "file" -> "文件"
        "audio" -> "音频"
        "image" -> getString(R.string.draw_input_box_attachment_image)
        "video" -> getString(R.string.draw_input_box_attachment_video)
        else -> return attachment.fileName?.trim().orEmpty()
    }
    // Numbering counts only mentionable attachments of the same type, in list order. For [image A,
    // video B, image C], C is the image name plus 2, and B is the video name plus 1.
    val sameTypeList = allAttachments.filter { it.type == attachment.type && isMentionable(it) }
    val index = sameTypeList.indexOfFirst { it.id == attachment.id }
    // indexOfFirst gives -1 when the id is not in the filtered list, for example when the
    // attachment is not mentionable, and the file name is used instead.
    return if (index >= 0) "$typeName${index + 1}" else attachment.fileName?.trim().orEmpty()
}

private fun localizeNumberedImageName(name: String): String {
    val match = numberedImagePattern.matchEntire(name) ?: return name
    // Digits too long for an Int fail toIntOrNull and keep the original name. Leading zeros are
    // dropped, so "07" becomes 7.
    val index = match.groupValues[1].toIntOrNull() ?: return name
    return "${getString(R.string.draw_input_box_attachment_image)}$index"
}
