/*
 * Keeps the in-memory list of AI material generation tasks in a StateFlow that observers can
 * collect. Every read and write goes through one mutex, so concurrent coroutines doing
 * read-copy-replace steps can't overwrite each other's changes.
 */
package com.ralmedor.edit.ability.materials.repository

import com.ralmedor.edit.ability.materials.model.AIMaterialTaskInfo
import com.ralmedor.edit.ability.materials.model.AIMaterialTaskStatus
import com.mimenix.core.ext.toJson7
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AiGenerateMaterialDataSource {

    companion object {

        private const val TAG = "AiGenerateMaterialDataSource"
    }

    val tasks = MutableStateFlow<List<AIMaterialTaskInfo>>(emptyList())
    val taskSnapshots = MutableStateFlow<List<AIMaterialTaskInfo>>(emptyList())

    /**
     * Kotlin's Mutex is not reentrant, so none of these methods may call another while holding the
     * lock, or it will suspend forever.
     */
    private val mutex = Mutex()

    suspend fun getTaskStatus(taskId: String): AIMaterialTaskStatus =
        mutex.withLock {
            // Matches on id; no match, including an empty list, yields UNKNOWN rather than null.
            tasks.value.find { it.id == taskId }?.status ?: AIMaterialTaskStatus.UNKNOWN
        }

    suspend fun updateTask(taskInfo: AIMaterialTaskInfo) =
        mutex.withLock {
            BLog.info(TAG, "[updateTask] aiMaterialTaskInfo => ${taskInfo.toJson7()}")
            val existingTasks = tasks.value.toMutableList()
            val existingIndex = existingTasks.indexOfFirst { it.taskId == taskInfo.taskId }
            BLog.info(TAG, "[updateTask] existingIndex => $existingIndex")
            // Replacing in place keeps the task's position: updating the second of three tasks
            // leaves it second. An unseen taskId becomes the fourth entry.
            if (existingIndex != -1) {
                existingTasks[existingIndex] = taskInfo
            } else {
                existingTasks.add(taskInfo)
            }
            BLog.info(
                TAG,
                "[updateTask] existingIndex => $existingIndex existingList => ${existingTasks.toJson7()}"
            )
            tasks.value = existingTasks
        }

    suspend fun updateTaskStatus(taskId: String, status: AIMaterialTaskStatus, progress: Float = 0f) =
        mutex.withLock {
            tasks.value = tasks.value.map {
                if (it.id == taskId) {
                    // Progress is only updated while the task is being queried
                    if (status == AIMaterialTaskStatus.QUERYING) {
                        it.copy(status = status, progress = progress)
                    } else {
                        // Any other status keeps the task's previous progress, so the default 0f
                        // is then ignored.
                        it.copy(status = status)
                    }
                } else {
                    it
                }
            }
        }
}
