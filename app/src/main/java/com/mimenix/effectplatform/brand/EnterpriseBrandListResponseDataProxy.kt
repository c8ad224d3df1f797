/*
 * Holds one page of an enterprise brand list, exposed only through getters.
 */
package com.mimenix.effectplatform.brand

data class EnterpriseBrandListResponseDataProxy(
    private val cursor: String = "",
    private val hasMore: Boolean = true,
    private val _list: List<BrandEffectItem>? = null,
    private val countMap: Map<String, Int> = emptyMap()

) {

    public fun getCursor() = cursor
    public fun getHasMore() = hasMore
    /**
     * A null list comes back as an empty list.
     */
    public fun getEffectList() = _list ?: emptyList()
}
