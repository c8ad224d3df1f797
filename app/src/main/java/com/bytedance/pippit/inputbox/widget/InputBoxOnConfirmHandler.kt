package com.bytedance.pippit.inputbox.widget

// Default handler that ignores the event.
object InputBoxOnConfirmHandler : Function1<InputBoxEvent.OnConfirm, Unit> {

    /**
     * As an object, one stateless instance is shared by all callers.
     */
    override fun invoke(confirm: InputBoxEvent.OnConfirm) {
    }
}
