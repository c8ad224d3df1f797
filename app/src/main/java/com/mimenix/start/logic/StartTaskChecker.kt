/*
 * Declares three copy-on-write lists for added, running and finished start tasks. It also declares
 * two check functions, one taking a task when it is submitted and one when it finishes. Neither
 * function reads or writes the lists.
 */
package com.mimenix.start.logic

import com.mimenix.start.task.ABaseStartTask
import java.util.concurrent.CopyOnWriteArrayList

object StartTaskChecker {

    private val addedTasks: CopyOnWriteArrayList<ABaseStartTask> = CopyOnWriteArrayList()
    private val runningTasks: CopyOnWriteArrayList<ABaseStartTask> = CopyOnWriteArrayList()
    private val finishedTasks: CopyOnWriteArrayList<ABaseStartTask> = CopyOnWriteArrayList()

    // Currently a no-op.
    fun checkTask(task: ABaseStartTask) {
    }

    // Currently a no-op.
    fun checkTaskFinish(task: ABaseStartTask) {
    }
}
