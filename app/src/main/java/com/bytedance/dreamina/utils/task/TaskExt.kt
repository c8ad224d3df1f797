/*
 * Adds helpers that wrap a TaskConfig in a ConfigTask and register it with TaskManager, that look
 * up a task by the config's type before creating one, and that run a block when a task's state
 * flow reports Running.
 */
package com.bytedance.dreamina.utils.task

import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.utils.task.factory.ConfigTask
import com.mimenix.core.utils.collectLeastWhenCreated
import kotlinx.coroutines.Job

fun DreaminaTask.Companion.newTask(config: TaskConfig, autoExecuteImmediate: Boolean = true): DreaminaTask =
    ConfigTask(config).also { TaskManager.addTask(it, autoExecuteImmediate) }

/**
 * Reuses the task registered under config.type; a new task is built only when task() returns null.
 */
fun TaskManager.getOrCreateTask(config: TaskConfig, autoExecuteImmediate: Boolean = true) =
    task(config.type) ?: DreaminaTask.newTask(config, autoExecuteImmediate)

fun DreaminaTask.doOnRunning(
    lifecycleOwner: LifecycleOwner,
    block: suspend DreaminaTask.() -> Unit
): Job {
    return stateFlow.collectLeastWhenCreated(lifecycleOwner) {
        if (it == TaskState.Running) {
            // The block runs on each Running value the collector receives, and the returned Job
            // can cancel the collection.
            block(this)
        }
    }
}
