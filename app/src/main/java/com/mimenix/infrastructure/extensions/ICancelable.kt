/*
 * Turns a lambda into a handle whose cancel runs it.
 */
package com.mimenix.infrastructure.extensions

fun interface ICancelable {
    fun cancel()

    companion object {
        fun build(block: () -> Unit): ICancelable {
            return ICancelable(block)
        }
    }
}
