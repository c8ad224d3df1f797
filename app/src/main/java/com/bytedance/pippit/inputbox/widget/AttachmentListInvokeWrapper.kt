/*
 * Runs the wrapped no-argument action each time this function object is invoked.
 */
package com.bytedance.pippit.inputbox.widget

private class AttachmentListInvokeWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
