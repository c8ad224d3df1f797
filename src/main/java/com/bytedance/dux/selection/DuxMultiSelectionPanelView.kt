/*
 * Multi-select variant of the panel: isMultiSelect returns true, so rows show checkboxes, each
 * click toggles one row on its own, and the scroll height follows the row count.
 */
package com.bytedance.dux.selection

import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import kotlin.math.roundToInt

open class DuxMultiSelectionPanelView : DuxSelectionPanelView() {

    /**
     * 设置Scrollview的高度
     * 当Item数量超过6个时，设置固定高度
     *
     */
    override fun updateScrollHeight() {
        // More than six rows get a fixed 336 dp height, for example 672 px at density 2.0; six or
        // fewer rows wrap their content.
        if (itemViews.size > 6) {
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                336f, Resources.getSystem().displayMetrics
            ).roundToInt()
            setScrollViewHeight(height)
        } else {
            setScrollViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun isMultiSelect(): Boolean {
        return true
    }

    interface OnMultiItemSelectListener {
        fun onItemClick(position: Int)
        fun onMultiItemsSelected(views: List<DuxSelectionPanelItemView>, indexes: List<Int>)
    }

    /**
     * 获取当前多项选择的位置
     * @return 已选中位置的列表
     */
    val selectedItems: List<Int>
        get() {
            // Returns the indices in row order, or an empty list when nothing is checked. Because
            // it uses isItemChecked, rows with disableRadio set report their select flag.
            return itemViews.withIndex()
                .filter { (_, view) -> view.isItemChecked() }
                .map { (index, _) -> index }
        }
}
