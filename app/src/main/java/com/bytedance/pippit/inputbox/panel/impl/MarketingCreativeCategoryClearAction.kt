/*
 * Click handler that clears the category selection by calling onSelect with null.
 */
package com.bytedance.pippit.inputbox.panel.impl

internal class MarketingCreativeCategoryClearAction(private val onSelect: (String?) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onSelect(null)
    }
}
