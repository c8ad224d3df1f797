/*
 * Handles a material selection event by passing the chosen material to onSelect first, then
 * sending a "select" report with the project, source and material details. A missing projectId or
 * sourceId is reported as an empty string.
 */
package com.ralmedor.edit.ability.materials

import com.ralmedor.edit.ability.materials.model.AIMaterialItem
import com.ralmedor.edit.ability.materials.model.AIMaterialItemType
import com.ralmedor.edit.ability.materials.report.AiGenerateMediaModuleReporter
import com.ralmedor.edit.ability.materials.viewmodel.AIMaterialEvent
import com.mimenix.log.BLog

class AiMaterialsSelectHandler(
    private val onSelect: (material: AIMaterialItem) -> Unit,
    private val ability: MaterialsAbility,
) : suspend (AIMaterialEvent.SelectMaterialEvent) -> Unit {
    override suspend fun invoke(event: AIMaterialEvent.SelectMaterialEvent) {
        BLog.info("MaterialsAbility", "openAiMaterialsPanel: ${event.material} onSelect:$onSelect")
        // The callback runs before reporting, so if it throws, no report is sent.
        onSelect(event.material)
        val draftId =
            ability.editorReportViewModel.currentState().reportInfo.projectId ?: ""
        val sourceId =
            ability.editorReportViewModel.currentState().reportInfo.sourceId ?: ""
        // The material's assetId is sent as shotId. autoGenerate is "1" only for AI_GENERATED
        // materials and "0" for every other type.
        AiGenerateMediaModuleReporter(
            actionType = "select",
            draftId = draftId,
            sourceId = sourceId,
            shotId = event.material.assetId,
            autoGenerate = if (event.material.type == AIMaterialItemType.AI_GENERATED) "1" else "0",
            prompt = event.material.prompt,
        ).report()
    }
}
