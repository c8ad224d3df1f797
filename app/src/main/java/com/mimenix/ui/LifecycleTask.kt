/*
 * Holds an optional task with a delay and an isForever flag, defaulting to zero and false.
 */
package com.mimenix.ui

class LifecycleTask(
    val delay: Long = 0L,
    val isForever: Boolean = false,
    var task: (() -> Unit)? = null
)
