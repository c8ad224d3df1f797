/*
 * Forwards a message to the view model as a ShowToast event, running beforeToast first on every
 * call.
 */
package com.bytedance.pippit.inputbox.widget

internal class HandleIntentToastCallback(
    private val beforeToast: () -> Unit,
    private val viewModel: InputBoxViewModel
) : (String) -> Unit {
    override fun invoke(message: String) {
        beforeToast()
        viewModel.sendEvent(InputBoxEvent.ShowToast(message))
    }
}
