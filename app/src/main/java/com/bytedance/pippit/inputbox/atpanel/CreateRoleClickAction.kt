/*
 * Turns a no-argument callback into a ClickCreateRole dispatch on the fragment's view model.
 */
package com.bytedance.pippit.inputbox.atpanel

class CreateRoleClickAction(
    private val fragment: HalfAtPanelFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.dispatch(HalfAtPanelIntent.ClickCreateRole)
    }
}
