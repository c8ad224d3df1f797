package com.ralmedor.edit.ability.materials.viewmodel

import com.mimenix.log.BLog

/**
 * The materials view model's reporter: [MaterialsViewModelActions.reportGenerationIds] hands it the
 * ids that tie one generated material to its shot, segment, generation task and draft. No file of the
 * program names a report event for them, so they go to the log.
 */
class MaterialsReporter {

    fun reportGenerationIds(materialId: String, shotId: String, segmentId: String, taskId: String, draftId: String) {
        BLog.i("MaterialsReporter", "generation ids: material=$materialId shot=$shotId segment=$segmentId task=$taskId draft=$draftId")
    }
}

fun MaterialsViewModel.reporter(): MaterialsReporter = MaterialsReporter()
