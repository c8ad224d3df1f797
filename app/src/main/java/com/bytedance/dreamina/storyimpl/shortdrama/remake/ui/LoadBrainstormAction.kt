/*
 * Wraps the dialog's no-argument loadBrainstorm call as a () -> Unit callback.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

private class LoadBrainstormAction(
    private val receiver: RemakePanelDialog
) : () -> Unit {
    override fun invoke() {
        receiver.loadBrainstorm()
    }
}
