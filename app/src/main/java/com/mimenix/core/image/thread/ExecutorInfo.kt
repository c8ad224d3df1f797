/*
 * Holds a timeout in milliseconds, captured call stack entries and an executor name.
 */
package com.mimenix.core.image.thread

class ExecutorInfo(
    val timeoutMS: Long,
    val callStacks: Array<StackTraceElement?>,
    val executorName: String,
)
