/*
 * Passes a dimension id to the dialog's switchWordBatch through a (String) -> Unit callback.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

private class SwitchWordBatchAction(private val receiver: RemakePanelDialog) : (String) -> Unit {

    override fun invoke(dimensionId: String) {
        receiver.switchWordBatch(dimensionId)
    }
}
