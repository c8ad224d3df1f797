/*
 * Adds one AI material to a shot. invoke finds the shot in the attachment whose id equals shotId,
 * converts the held AIMaterialItem into an AiMaterialAttachment, and writes that shot's list back
 * with the new entry in front.
 */
package com.ralmedor.edit.ability.materials

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.ability.materials.model.AIMaterialItem
import com.ralmedor.edit.attachment.AiMaterialAttachment
import com.ralmedor.edit.component.attachment.IPippitAttachment

class MaterialsSyncAction internal constructor(private val item: AIMaterialItem, private val shotId: String) : Function1<IPippitAttachment, Unit> {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun invoke(attachment: IPippitAttachment) {
        val redirect = changeQuickRedirect
        // An installed hotfix patch may take over this call.
        if (redirect != null) {
            if (PatchProxy.a(attachment, this, redirect, false, 100624).a) {
                return
            }
        }
        // find takes the first shot with this id. If none matches, the existing list is treated as
        // empty and the new list holds only the new entry.
        val matchingShot = attachment.getShotsInfo().getValue().find { it -> it.getShotId() == shotId }
        val materials = matchingShot ?.aiMaterials ?: emptyList()
        // A missing ref image id, passthrough data or task id becomes an empty string, while the
        // ref asset list and extra passthrough stay null. Prepending turns an existing [m1, m2]
        // into [new, m1, m2], and no duplicate check is made.
        attachment.setAiMaterials(shotId, listOf(AiMaterialAttachment(item.getId(),
                item.getAssetId(), item.getPrompt(), item.getExtraInfo() ?.refImageId ?: "", item.getExtraInfo() ?.ditDataObjectPassthrough ?: "",
                item.getExtraInfo() ?.refAssetIDList, item.getExtraInfo() ?.extraPassthrough, item.getType().getValue(), item.getTaskId() ?: "",
                item.getStatus().getValue(), item.getPreviewUrl(), item.getCreateTime())) + materials)
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(item, shotId, this, redirect, false, 100623)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
