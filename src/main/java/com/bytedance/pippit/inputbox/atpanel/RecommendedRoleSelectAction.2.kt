package com.bytedance.pippit.inputbox.atpanel

/**
 * The item is fixed at construction, so a tap always reports that item.
 */
internal class RecommendedRoleSelectAction(
    private val onSelect: (RecommendedRoleItem) -> Unit,
    private val item: RecommendedRoleItem,
) : () -> Unit {
    override fun invoke() {
        onSelect(item)
    }
}
