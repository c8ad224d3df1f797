/*
 * Zero-argument callback that passes its stored item to onSelect when invoked.
 */
package com.bytedance.pippit.inputbox.atpanel

internal class RecommendedRoleSelectAction(
    private val onSelect: (RecommendedRoleItem) -> Unit,
    private val item: RecommendedRoleItem
) : () -> Unit {
    override fun invoke() {
        onSelect(item)
    }
}
