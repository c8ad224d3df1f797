/*
 * Callback that dispatches HalfAtPanelIntent.Dismiss through the fragment's view model on each
 * call.
 */
package com.bytedance.pippit.inputbox.atpanel

class DismissClickAction(
    private val fragment: HalfAtPanelFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.dispatch(HalfAtPanelIntent.Dismiss)
    }
}
