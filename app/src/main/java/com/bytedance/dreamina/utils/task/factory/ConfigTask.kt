/*
 * Task whose type, priority and timeout are read from a TaskConfig once at construction, so later
 * changes to that config don't reach it.
 */
package com.bytedance.dreamina.utils.task.factory

import com.bytedance.dreamina.utils.task.DreaminaTask
import com.bytedance.dreamina.utils.task.TaskConfig

class ConfigTask(private val config: TaskConfig) : DreaminaTask() {
    override val type: String = config.type

    override val priority: Int = config.priority

    override val timeoutMillis: Long = config.timeoutMillis
}
