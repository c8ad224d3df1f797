/*
 * Runs a start task once launch is over. A task whose name is already queued at stage 42 is logged
 * and dropped. If the launch has already been reported, the task runs on the start executor after
 * a 1 s main-thread delay. Otherwise it is queued at stage 42.
 */
package com.mimenix.start.logic

import com.lm.components.core.StartExecutorService
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.log.BLog
import com.mimenix.start.statistic.AppLaunchTracker
import com.mimenix.start.task.ABaseStartTask

object StartTaskAddHelper {
    fun addTaskToLaunchFinishASync(task: ABaseStartTask) {
        if (StartLifeHandler.hasTaskNamed(42, task.getTaskName())) {
            BLog.e(
                "StartOpt.TaskAddHelper",
                "life: ${StartLifeMappingHelper.lookupLifeName(42)}, task: ${task.getTaskName()} has been added."
            )
            return
        }
        // The launch is already over, so queuing the task at stage 42 would be too late.
        if (AppLaunchTracker.launchReported) {
            postOnMainThread(1000L) {
                StartExecutorService.execute {
                    task.run()
                }
            }
        } else {
            StartLifeHandler.addTask(42, task)
        }
    }
}
