/*
 * Callback pair around a launch task's run; completion reports the elapsed cost and any throwable.
 */
package com.bytedance.dreamina.utils.launch.core

import com.bytedance.dreamina.utils.launch.LaunchTask

interface TaskListener {

    fun onTaskStart(task: LaunchTask)

    fun onTaskComplete(task: LaunchTask, costTime: Long, throwable: Throwable?)
}
