/*
 * Exposes the dialog's submitRemake as a () -> Unit callback.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

private class SubmitRemakeAction(
    private val receiver: RemakePanelDialog
) : () -> Unit {
    override fun invoke() {
        receiver.submitRemake()
    }
}
