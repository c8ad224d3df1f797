/*
 * Callback that sends each message to the view model as a ShowToast event.
 */
package com.bytedance.pippit.inputbox.widget

private class ShowToastEvent(
    private val model: InputBoxViewModel,
) : (String) -> Unit {
    override fun invoke(message: String) {
        model.sendEvent(InputBoxEvent.ShowToast(message))
    }
}
