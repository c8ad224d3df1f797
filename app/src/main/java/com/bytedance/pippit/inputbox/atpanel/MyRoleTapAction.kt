/*
 * Wraps the tapped MyRoleState.HasRole entry in ClickMyRole and dispatches it through the
 * fragment's view model.
 */
package com.bytedance.pippit.inputbox.atpanel

class MyRoleTapAction(
    private val fragment: HalfAtPanelFragment
) : (MyRoleState.HasRole) -> Unit {

    override fun invoke(item: MyRoleState.HasRole) {
        fragment.viewModel.dispatch(HalfAtPanelIntent.ClickMyRole(item))
    }
}
