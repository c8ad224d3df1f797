package com.bytedance.pippit.inputbox.widget

/**
 * Accepts the model-switch confirm event and does nothing, so no dialog is shown.
 */
private object ShowModelSwitchConfirmHandler : Function1<InputBoxEvent.ShowModelSwitchConfirm, Unit> {
    override fun invoke(showModelSwitchConfirm: InputBoxEvent.ShowModelSwitchConfirm) {
    }
}
