/*
 * Groups a result code and material items with the paging values hasMore and nextOffset.
 */
package com.mimenix.gallery.materiallib

data class SearchMaterialResponse(
    val ret: Int,
    val items: List<UIMaterialItem>,
    val hasMore: Boolean,
    val nextOffset: Int
)
