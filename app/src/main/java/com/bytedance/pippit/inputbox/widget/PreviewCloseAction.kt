/*
 * Wraps a close callback as a function object that runs it unchanged each time it is invoked.
 */
package com.bytedance.pippit.inputbox.widget

internal class PreviewCloseAction(
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        action()
    }
}
