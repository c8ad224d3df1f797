/*
 * Class annotation describing a launch task; by default it is main-process, priority 0, with no
 * dependencies, enabled, not async and not required.
 */
package com.bytedance.dreamina.utils.launch.core

@Target(AnnotationTarget.CLASS)
annotation class TaskParams(
    val name: String,
    val dispatcher: TaskDispatcher,
    val process: TaskProcess = TaskProcess.MAIN,
    val priority: Int = 0,
    val dependencies: Array<String> = [],
    val enabled: Boolean = true,
    val async: Boolean = false,
    val required: Boolean = false,
)
