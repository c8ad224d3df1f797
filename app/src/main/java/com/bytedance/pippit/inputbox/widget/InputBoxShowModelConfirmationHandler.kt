package com.bytedance.pippit.inputbox.widget

// Default handler that ignores the event.
object InputBoxShowModelConfirmationHandler : Function1<InputBoxEvent.ShowModelConfirmation, Unit> {

    /**
     * As an object, one stateless instance is shared by all callers.
     */
    override fun invoke(confirmation: InputBoxEvent.ShowModelConfirmation) {
    }
}
