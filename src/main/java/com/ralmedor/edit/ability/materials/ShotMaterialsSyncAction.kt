/*
 * Applies a successful AI material task result to one shot's stored materials and to the materials
 * panel state. It reads the shot attachment at the given index and reports task success if a
 * matching material is not yet marked success. It then rebuilds the shot's material list with the
 * finished task's entry updated, writes it back through setAiMaterials, and finally updates the
 * matching item in the view model. The state passed in must be a Success, since every use casts
 * it.
 */
package com.ralmedor.edit.ability.materials

import com.ralmedor.edit.ability.materials.downloader.MaterialResourceState
import com.ralmedor.edit.ability.materials.model.AIMaterialItem
import com.ralmedor.edit.ability.materials.model.AIMaterialItemStatus
import com.ralmedor.edit.ability.materials.model.AIMaterialItemType
import com.ralmedor.edit.ability.materials.model.DitExtraInfo
import com.ralmedor.edit.ability.materials.viewmodel.AIMaterialState
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModelActions
import com.ralmedor.edit.attachment.AiMaterialAttachment
import com.ralmedor.edit.attachment.PippitShotAttachment
import com.ralmedor.edit.component.attachment.IPippitAttachment

class ShotMaterialsSyncAction(
    private val index: Int,
    private val ability: MaterialsAbility,
    private val state: MaterialResourceState,
    private val shotId: String,
) : (IPippitAttachment) -> Unit {

    override fun invoke(attachment: IPippitAttachment) {
        // Assumes index is within the attachment's shot list and that the shot is a
        // PippitShotAttachment; otherwise the indexing or the cast throws.
        val aiMaterials = (attachment.shotsInfo.shots[index] as PippitShotAttachment).let { shot ->
            shot.aiMaterials
        }
        // Success is reported only for a material with this task id whose raw state is not already
        // "success", so repeat syncs of a finished task do not report again.
        aiMaterials.firstOrNull {
            (state as MaterialResourceState.Success).taskId == it.taskId
                && it.state != "success"
        }?.let {
            ability.reportGenerateTaskSuccess(state as MaterialResourceState.Success, index)
        }
        val shot = attachment.shotsInfo.shots[index] as PippitShotAttachment
        // Converts stored attachments to UI items; path serves as both thumbnail and preview, and
        // prompt doubles as the name.
        val aiMaterialItems: MutableList<AIMaterialItem> = aiMaterials
            .map { item ->
                val extraInfo = DitExtraInfo(
                    item.refImageId,
                    item.ditDataObjectPassthrough,
                    item.refAssetIDList,
                    item.extraPassthrough,
                    shot.draftSubType
                )

                val status =
                    AIMaterialItemStatus.fromValue(item.state)
                val type = AIMaterialItemType.fromValue(item.type)
                AIMaterialItem(
                    id = item.id,
                    assetId = item.materialId,
                    shotId = shotId,
                    thumbnailUrl = item.path,
                    name = item.prompt,
                    previewUrl = item.path,
                    taskId = item.taskId,
                    status = status,
                    type = type,
                    createTime = item.createTime,
                    prompt = item.prompt,
                    mediaType = "video",
                    extraInfo = extraInfo
                )
            }.toMutableList()
        // Only the AI-generated item with this task id picks up the downloaded path and SUCCESS
        // status; other items pass through unchanged.
        aiMaterialItems.map {
            if ((state as MaterialResourceState.Success).taskId == it.taskId
                && it.type == AIMaterialItemType.AI_GENERATED
            ) {
                it.copy(
                    previewUrl = state.path,
                    status = AIMaterialItemStatus.SUCCESS,
                    type = AIMaterialItemType.AI_GENERATED
                )
            } else {
                it
            }
        }.map {
            // Absent extra fields and a missing task id become empty strings, except the ref asset
            // list and extra passthrough, which stay nullable.
            AiMaterialAttachment(
                it.id,
                it.assetId,
                it.prompt,
                it.extraInfo?.refImageId ?: "",
                it.extraInfo?.ditDataObjectPassthrough ?: "",
                it.extraInfo?.refAssetIDList,
                it.extraInfo?.extraPassthrough,
                it.type.value,
                it.taskId ?: "",
                it.status.value,
                it.previewUrl,
                it.createTime
            )
        }.also { aiMaterials ->
            attachment.setAiMaterials(shotId, aiMaterials)
        }
        (ability.materialsViewModel.currentState() as AIMaterialState).materials
            .firstOrNull {
                it.taskId == (state as MaterialResourceState.Success).taskId
            }?.let {
                // If the panel shows an item for this task, it is replaced by a copy with the
                // downloaded asset id and path, SUCCESS status and progress 100.
                MaterialsViewModelActions.updateMaterial(
                    ability.materialsViewModel,
                    it.copy(
                        assetId = (state as MaterialResourceState.Success).assetId,
                        thumbnailUrl = (state as MaterialResourceState.Success).path,
                        previewUrl = (state as MaterialResourceState.Success).path,
                        status = AIMaterialItemStatus.SUCCESS,
                        type = AIMaterialItemType.AI_GENERATED,
                        process = 100
                    )
                )
            }
    }
}
