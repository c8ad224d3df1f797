/*
 * Standard media cell view model, shown through DefaultMediaItemView, with binding and
 * sort-by-modify-time inherited from MediaItemVM.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.itemvm

import com.bytedance.dreamina.albumimpl.ui.pager.itemview.DefaultMediaItemView
import com.bytedance.dreamina.mvvm.item.CommonView

class DefaultMediaItemVM : MediaItemVM() {

    override fun getViewClass(): Class<out CommonView<*>> {
        return DefaultMediaItemView::class.java
    }
}
