/*
 * Passes a dimension id on to the dialog's selectDimension through a (String) -> Unit callback.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

private class SelectDimensionAction(
    private val receiver: RemakePanelDialog
) : (String) -> Unit {
    override fun invoke(dimensionId: String) {
        receiver.selectDimension(dimensionId)
    }
}
