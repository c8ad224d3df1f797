/*
 * Supplies a do-nothing zero-argument callback, and the companion object itself is that instance.
 */
package com.bytedance.pippit.homepage.widget

internal fun interface SubmitAgentTaskEmptyAction : () -> Unit {
    companion object : SubmitAgentTaskEmptyAction {
        override fun invoke() {
        }
    }
}
