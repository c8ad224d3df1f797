/*
 * Runs any given no-argument action at once, on the calling thread.
 */
package com.bytedance.pippit.inputbox.widget

object ActionInvoker : ((() -> Unit) -> Unit) {
    override fun invoke(action: () -> Unit) {
        action()
    }

}
