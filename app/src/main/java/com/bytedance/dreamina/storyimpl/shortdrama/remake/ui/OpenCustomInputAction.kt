/*
 * Adapts the dialog's submitCustomIdea call into a () -> Unit callback.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

private class OpenCustomInputAction(
    private val receiver: RemakePanelDialog
) : () -> Unit {
    override fun invoke() {
        receiver.submitCustomIdea()
    }
}
