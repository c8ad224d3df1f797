/*
 * Wraps the clicked AtPanelMaterialItem in a ClickMaterial intent and dispatches it on the
 * fragment's view model.
 */
package com.bytedance.pippit.inputbox.atpanel

class MaterialClickAction(
    private val fragment: HalfAtPanelFragment
) : (AtPanelMaterialItem) -> Unit {

    override fun invoke(item: AtPanelMaterialItem) {
        fragment.viewModel.dispatch(HalfAtPanelIntent.ClickMaterial(item))
    }
}
