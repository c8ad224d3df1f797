/*
 * Functional task interface whose execute takes no arguments and returns nothing.
 */
package com.alvabex.publish.common.task

fun interface Task<T> {
    fun execute()
}
