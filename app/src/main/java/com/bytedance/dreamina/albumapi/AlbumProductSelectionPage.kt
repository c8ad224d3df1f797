package com.bytedance.dreamina.albumapi

interface AlbumProductSelectionPage {
    fun isSelectionActive(): Boolean

    fun setSelectionListener(listener: ((List<AlbumSelectedProduct>) -> Unit)?)

    /**
     * Suspends, so it must be called from a coroutine or another suspend function. Null when no
     * ids can be read.
     */
    suspend fun getSelectedProductIds(): List<String>?

    fun setSelectedProductId(productId: String)

    fun clearSelection()
}
