/*
 * Applies download results to the materials list. Progress events nudge a loading item's
 * percentage, and success events fill in its asset and mark it finished. Only items that match the
 * event's taskId and are still LOADING change, so finished or failed items stay as they are. Other
 * resource states are ignored.
 */
package com.ralmedor.edit.ability.materials.viewmodel

import com.ralmedor.edit.ability.materials.downloader.MaterialResourceState
import com.ralmedor.edit.ability.materials.model.AIMaterialItemStatus

/**
 * 资源状态处理函数
 * 内联函数，用于处理资源状态并更新 UI
 */
internal suspend inline fun MaterialsViewModel.handleResourceState(resourceState: MaterialResourceState) {
    when (resourceState) {
        is MaterialResourceState.Progress -> {
            setState {
                copy(materials = materials.map { item ->
                    if (item.taskId == resourceState.taskId && item.status == AIMaterialItemStatus.LOADING) {
                        // Progress below 80 jumps to 81, and each later event adds one up to 99,
                        // e.g. 40→81, 81→82, while 99 stays 99. Only the success branch sets 100.
                        item.copy(process = if (item.process < 80) 81 else (item.process + 1).coerceAtMost(99))
                    } else {
                        item
                    }
                })
            }
        }

        is MaterialResourceState.Success -> {
            setState {
                copy(materials = materials.map { item ->
                    if (item.taskId == resourceState.taskId && item.status == AIMaterialItemStatus.LOADING) {
                        // Thumbnail and preview both point at the same downloaded path.
                        item.copy(
                            assetId = resourceState.assetId,
                            thumbnailUrl = resourceState.path,
                            previewUrl = resourceState.path,
                            status = AIMaterialItemStatus.SUCCESS,
                            process = 100
                        )
                    } else {
                        item
                    }
                })
            }
        }

        else -> {}
    }
}
