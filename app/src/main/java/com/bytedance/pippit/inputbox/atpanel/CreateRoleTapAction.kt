/*
 * Each call of this no-argument callback dispatches ClickCreateRole to the fragment's view model.
 */
package com.bytedance.pippit.inputbox.atpanel

class CreateRoleTapAction(
    private val fragment: HalfAtPanelFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.dispatch(HalfAtPanelIntent.ClickCreateRole)
    }
}
