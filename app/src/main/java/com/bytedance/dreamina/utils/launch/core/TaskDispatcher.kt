/*
 * Enumerates the five dispatcher kinds that a launch task can name.
 */
package com.bytedance.dreamina.utils.launch.core

enum class TaskDispatcher {
    BG,
    IO,
    HEAVY,
    MAIN,
    MAIN_IMMEDIATE
}
