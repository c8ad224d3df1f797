/*
 * Maps a lazy-list index to the category id at that index, so item keys follow the category rather
 * than its position.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.marketing.MarketingCreativeCategory

private class MarketingCreativeCategoryKeyProvider(
    private val categories: List<MarketingCreativeCategory>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return categories[index].id
    }
}
