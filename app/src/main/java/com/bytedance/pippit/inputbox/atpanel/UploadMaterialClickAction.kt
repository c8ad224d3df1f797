/*
 * Dispatches ClickUploadMaterial to the fragment's view model whenever this parameterless callback
 * is called.
 */
package com.bytedance.pippit.inputbox.atpanel

class UploadMaterialClickAction(
    private val fragment: HalfAtPanelFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.dispatch(HalfAtPanelIntent.ClickUploadMaterial)
    }
}
