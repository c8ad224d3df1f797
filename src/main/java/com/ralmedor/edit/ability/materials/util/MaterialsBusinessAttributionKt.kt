/*
 * Converts the editor's report model and the AI material screen state into the parameter objects
 * used by VIP reminder flows.
 */
package com.ralmedor.edit.ability.materials.util

import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.dreamina.businessapi.model.VipReminderParams
import com.bytedance.dreamina.report.pippit.ExtraReportModel
import com.ralmedor.edit.ability.materials.viewmodel.AIMaterialState
import com.ralmedor.edit.ability.materials.viewmodel.AiMaterialBenefitResourceResolver
import org.json.JSONObject

fun ExtraReportModel.toVipBusinessExtraParams(): VipBusinessExtraParams {
    val templateInfoJson = templateInfo
    val templateId = templateInfoJson?.let {
        // templateInfo is parsed as JSON text; malformed JSON, or a template_id that is missing or
        // not a string, leaves templateId null.
        runCatching { JSONObject(it).opt("template_id") as? String }.getOrNull()
    }

    return VipBusinessExtraParams(
        tabName = tabName,
        editType = editType,
        itemType = "video",
        templateId = templateId
    )
}

fun AIMaterialState.toVipReminderParams(): VipReminderParams {
    // If no item matches selectedItemId, the resolver receives a null business extra.
    val selectedItem = items.firstOrNull { it.id == selectedItemId }
    // The material ratio is converted to a float before resolving the benefit resource.
    return VipReminderParams(
        benefitResource = AiMaterialBenefitResourceResolver.resolve(
            businessExtra = selectedItem?.extraInfo?.extraPassthrough,
            materialRatio = ratio.toFloat()
        ),
        action = "",
        pageFrom = "editor_page",
        tabName = tabName,
        taskID = taskId,
        creditAmount = creditAmount,
        businessExtra = this.businessExtra
    )
}
