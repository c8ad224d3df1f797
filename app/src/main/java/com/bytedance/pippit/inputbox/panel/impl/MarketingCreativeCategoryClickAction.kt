/*
 * Click handler bound to one category; invoking it passes that category's id to onSelect, which
 * selects it.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.marketing.MarketingCreativeCategory

internal class MarketingCreativeCategoryClickAction(
    private val onSelect: (String?) -> Unit,
    private val category: MarketingCreativeCategory,
) : () -> Unit {
    override fun invoke() {
        onSelect(category.id)
    }
}
