package com.bytedance.dreamina.storyimpl.shortdrama.publish

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** Drama publish tasks in the order they were recorded; a save success records its post id on the task. */
object DramaPublishTaskRegistry {

    data class TaskState(val items: List<DramaPublishTaskItem> = emptyList())

    private val state = MutableStateFlow(TaskState())

    val taskStateFlow: StateFlow<TaskState> = state

    fun notifySaveSuccess(item: DramaPublishTaskItem, postID: String) {
        state.update { current ->
            val saved = item.copy(postID = postID)
            val items = current.items.filterNot { it.inspirationID == item.inspirationID }
            TaskState(items + saved)
        }
    }
}
