/*
 * Reports a successful AI generation task once the updated attachment arrives. It maps every AI
 * material of the shot at index into an AIMaterialItem and picks the one whose taskId matches the
 * finished task. It then sends a GenerateItemStatusReportEvent to the materials view model with
 * that item's asset, prompt and elapsed time.
 */
package com.ralmedor.edit.ability.materials

import com.ralmedor.edit.ability.materials.downloader.MaterialResourceState
import com.ralmedor.edit.ability.materials.model.AIMaterialItem
import com.ralmedor.edit.ability.materials.model.AIMaterialItemStatus
import com.ralmedor.edit.ability.materials.model.AIMaterialItemType
import com.ralmedor.edit.ability.materials.model.DitExtraInfo
import com.ralmedor.edit.ability.materials.viewmodel.AIMaterialEvent
import com.ralmedor.edit.component.attachment.IPippitAttachment

class ReportGenerateTaskSuccessCallback(
    private val index: Int,
    private val ability: MaterialsAbility,
    private val success: MaterialResourceState.Success,
    private val createType: String
) : (IPippitAttachment) -> Unit {
    override fun invoke(attachment: IPippitAttachment) {
        val shots = attachment.shotsInfo.shots
        // An index outside the shot list ends the call without any report, for example index 3
        // with three shots.
        if (index < 0 || index >= shots.size) {
            return
        }

        // The path serves as both url and cover, and the prompt as the name. The shot's
        // draftSubType goes into each item's extra info.
        val aiMaterialItems = shots[index].aiMaterials.map { attachmentItem ->
            AIMaterialItem(
                attachmentId = attachmentItem.attachmentId,
                assetId = attachmentItem.materialId,
                shotId = success.shotId,
                url = attachmentItem.path,
                prompt = attachmentItem.prompt,
                coverUrl = attachmentItem.path,
                taskId = attachmentItem.taskId,
                state = AIMaterialItemStatus.fromValue(attachmentItem.state),
                type = AIMaterialItemType.fromValue(attachmentItem.type),
                createTime = attachmentItem.createTime,
                name = attachmentItem.prompt,
                sceneName = "video",
                ditExtraInfo = DitExtraInfo(
                    imageId = attachmentItem.refImageId,
                    ditDataPassthrough = attachmentItem.ditDataObjectPassthrough,
                    refImageIdList = attachmentItem.refAssetIdList,
                    llmSuggestionPassthrough = attachmentItem.extraPassthrough,
                    subType = shots[index].draftSubType
                )
            )
        }.toMutableList()

        val generateMaterial =
            aiMaterialItems.find { it.taskId == success.taskId }
        // Without a matching item, assetId and prompt are sent empty and generateTime is -1.
        // Otherwise generateTime is the current millisecond clock minus createTime, so a
        // createTime of 1000 read at 6000 gives 5000.
        ability.materialsViewModel.sendEvent(
            AIMaterialEvent.GenerateItemStatusReportEvent(
                reportState = "success",
                taskId = success.taskId,
                createType = createType,
                assetId = generateMaterial?.assetId ?: "",
                prompt = generateMaterial?.prompt ?: "",
                generateTime = (generateMaterial?.let { System.currentTimeMillis() - it.createTime } ?: -1L)
            )
        )
    }
}
