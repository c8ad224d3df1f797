/*
 * Callback wrapper that runs the supplied callback each time it is invoked.
 */
package com.bytedance.ralmedor.ugimpl.ui

internal class ShareChannelDismissAction(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
