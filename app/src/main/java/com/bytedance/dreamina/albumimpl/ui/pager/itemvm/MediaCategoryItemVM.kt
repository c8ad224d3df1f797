/*
 * Item view model for a category row in the album pager, shown through TimeCategoryItemView.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.itemvm

import com.bytedance.dreamina.albumimpl.ui.pager.itemview.TimeCategoryItemView
import com.bytedance.dreamina.mvvm.item.CommonView

class MediaCategoryItemVM : MediaItemVM() {
    override fun getViewClass(): Class<out CommonView<*>> {
        return TimeCategoryItemView::class.java
    }

    /**
     * It returns a fixed 0 without reading the wrapper, so it works even if bind never received a
     * MediaItemWrapper.
     */
    override fun getSortTime(): Long {
        return 0
    }
}
