/*
 * Forwards the clicked MyRoleState.HasRole entry to the fragment's view model as a ClickMyRole
 * intent.
 */
package com.bytedance.pippit.inputbox.atpanel

class MyRoleClickAction(
    private val fragment: HalfAtPanelFragment
) : (MyRoleState.HasRole) -> Unit {

    override fun invoke(item: MyRoleState.HasRole) {
        fragment.viewModel.dispatch(HalfAtPanelIntent.ClickMyRole(item))
    }
}
