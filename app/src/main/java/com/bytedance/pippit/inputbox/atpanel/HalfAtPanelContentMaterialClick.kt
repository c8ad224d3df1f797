/*
 * Binds one material item to a click handler, so calling it passes that item on.
 */
package com.bytedance.pippit.inputbox.atpanel

class HalfAtPanelContentMaterialClick internal constructor(
    private val onClick: (AtPanelMaterialItem) -> Unit,
    private val item: AtPanelMaterialItem
) : Function0<Unit> {
    override fun invoke() {
        onClick(item)
    }
}
