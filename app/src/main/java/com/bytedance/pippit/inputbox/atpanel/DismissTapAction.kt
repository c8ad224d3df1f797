/*
 * Each invocation forwards a Dismiss intent to the fragment's view model dispatch.
 */
package com.bytedance.pippit.inputbox.atpanel

class DismissTapAction(
    private val fragment: HalfAtPanelFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.dispatch(HalfAtPanelIntent.Dismiss)
    }
}
