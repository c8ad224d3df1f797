/*
 * Sends the Dismiss intent to the fragment's view model when invoked.
 */
package com.bytedance.pippit.inputbox.atpanel

class DismissAction(
    private val fragment: HalfAtPanelFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatch(HalfAtPanelIntent.Dismiss)
    }

}
