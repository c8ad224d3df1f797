/*
 * Folds task-info lists from a flow into the view model's materials. If the selected task reports
 * SUCCESS, it first sends RefreshPoints when that instance exists. It then updates each
 * still-loading item whose taskId is in the list.
 */
package com.ralmedor.edit.ability.materials.viewmodel

import com.ralmedor.edit.ability.materials.model.AIMaterialItemStatus
import com.ralmedor.edit.ability.materials.model.AIMaterialTaskInfo
import com.ralmedor.edit.ability.materials.model.AIMaterialTaskStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * 任务信息收集器
 * 用于收集任务信息并更新 UI 状态
 */
internal class TaskInfoCollector(
    private val viewModel: MaterialsViewModel
) : FlowCollector<List<AIMaterialTaskInfo>> {
    override suspend fun emit(value: List<AIMaterialTaskInfo>) {
        updateTaskInfos(value)
    }

    private suspend fun updateTaskInfos(list: List<AIMaterialTaskInfo>) {
        // If the list repeats a taskId, the last entry wins.
        val map = list.associateBy { it.taskId }
        val selectedTaskId = viewModel.currentState().currentTaskId

        val isFinalReslut = list.any {
            it.taskId == selectedTaskId && it.status == AIMaterialTaskStatus.SUCCESS
        }

        if (isFinalReslut) {
            AIMaterialIntent.RefreshPoints.instance?.let { viewModel.sendIntent(it) }
        }

        viewModel.setState {
            copy(materials = materials.map { item ->
                val info = map[item.taskId] ?: return@map item
                // Items already SUCCESS or FAILED are skipped, so a late task update cannot undo a
                // finished download.
                if (item.status != AIMaterialItemStatus.LOADING) return@map item
                when (info.status) {
                    AIMaterialTaskStatus.FAILED -> item.copy(status = AIMaterialItemStatus.FAILED)
                    else -> item.copy(process = (info.progress / 100 * 80).toInt()) // 80%
                }
            })
        }
    }
}
