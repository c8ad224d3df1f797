package com.ralmedor.edit.component

import com.bytedance.ralmedor.database.LocalRepository

/**
 * Marks all resources of the current render task as downloaded in the local draft database.
 */
internal suspend fun SessionComponent.checkAllResDownloaded() {
    val taskId = importViewModel.currentState.renderTaskId
    LocalRepository.getLocalDraftDao().markAllResDownloaded(taskId)
}
