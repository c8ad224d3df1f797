package com.bytedance.pippit.inputbox.widget

// Default handler that ignores the event.
object InputBoxShowPreSendConfirmHandler : Function1<InputBoxEvent.ShowPreSendConfirm, Unit> {

    /**
     * As an object, one stateless instance is shared by all callers.
     */
    override fun invoke(confirm: InputBoxEvent.ShowPreSendConfirm) {
    }
}
