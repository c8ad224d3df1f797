/*
 * Immutable value holder whose fields all have defaults, so it can be built with no arguments.
 */
package com.lemon.lv.database.entity

data class AITranslatorAsyncTaskInfo(
    val id: String = "",
    val bindId: String = "",
    val token: String = "",
    val estimatedTime: Long = 0L
)
