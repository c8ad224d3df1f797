/*
 * Holds the paging state of one effect group's list: loaded effects, a cursor, hasMore and
 * isLoadMore flags, and an optional repository result.
 */
package com.mimenix.gallery.brand

import com.mimenix.effectplatform.brand.BrandEffectItem

data class PageBrandEffectListState(
    val groupId: String,
    val hasMore: Boolean = true,
    val isLoadMore: Boolean = false,
    val cursor: String = "",
    val result: BrandVideoEffectRepository.Result? = null,
    val effects: List<BrandEffectItem> = listOf()
) {
    /** effects under the name the brand pages read. */
    val items: List<BrandEffectItem>
        get() = effects
}
