/*
 * View model for one selected product in the bottom selection list, drawn by
 * BottomSelectedProductItemView. Deleting forwards only the product id to the callback.
 */
package com.bytedance.dreamina.albumimpl.ui.bottomselect

import com.bytedance.dreamina.albumapi.AlbumSelectedProduct
import com.bytedance.dreamina.mvvm.item.CommonVM
import com.bytedance.dreamina.mvvm.item.CommonView

class BottomSelectedProductItemVM(
    val product: AlbumSelectedProduct,
    private val onDelete: (String) -> Unit
) : CommonVM() {
    override fun getViewClass(): Class<out CommonView<*>> = BottomSelectedProductItemView::class.java

    // Unsigned hash of the product id with bit 32 set
    override fun getStableId(): Long = product.id.hashCode().toLong() and 0xFFFFFFFFL or 0x1_0000_0000L

    fun notifyDelete() = onDelete.invoke(product.id)

    fun isSameItem(vm: CommonVM?): Boolean {
        return vm is BottomSelectedProductItemVM && product.id == vm.product.id
    }

    /**
     * Content equality uses the product's own equals, while isSameItem matches on the id alone.
     */
    fun isSameContent(vm: CommonVM?): Boolean {
        return vm is BottomSelectedProductItemVM && product == vm.product
    }
}
