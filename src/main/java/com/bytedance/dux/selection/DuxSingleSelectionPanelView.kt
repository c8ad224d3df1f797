/*
 * Single-select variant of the panel: isMultiSelect returns false, so rows show radios, and a
 * click checks one row while unchecking the rest. It defines the two listener types that the base
 * class calls from notifySingleSelection, and it reports the checked position.
 */
package com.bytedance.dux.selection

import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import kotlin.math.roundToInt

open class DuxSingleSelectionPanelView : DuxSelectionPanelView() {

    /**
     * 单选模式下的选择监听器
     * 用于为用户定制化选中事件
     */
    fun interface OnItemSelectListener {
        /**
         * 当用户选中某个Item时，通知用户
         * @param view 选中的视图
         * @param position 选中的位置
         */
        fun onItemSelect(view: DuxSelectionPanelItemView, position: Int)
    }

    /**
     * 单选模式下，用户选完后，将选中结果传递给用户
     */
    fun interface OnItemSelectedListener {
        /**
         * 当用户选中某个Item时，通知用户
         * @param view 选中的视图
         * @param position 选中的位置
         * @param item 选中的数据，没有对应数据时为null
         */
        fun onItemSelected(
            view: DuxSelectionPanelItemView,
            position: Int,
            item: SelectionItemData?
        )
    }

    /**
     * 设置Scrollview的高度
     * 当Item数量超过6个时，设置固定高度
     *
     */
    override fun updateScrollHeight() {
        // More than six rows get a fixed 340 dp height, for example 1020 px at density 3.0; six or
        // fewer rows wrap their content.
        if (itemViews.size > 6) {
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                340f, Resources.getSystem().displayMetrics
            ).roundToInt()
            setScrollViewHeight(height)
        } else {
            setScrollViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun isMultiSelect(): Boolean {
        return false
    }

    /**
     * 获取当前单选的选中项位置
     * @return 选中项的位置，如果没有选中项则返回-1
     */
    val selectedItem: Int
        get() {
            // The return inside forEachIndexed leaves the getter itself, because the lambda is
            // inlined. The first checked row wins, and -1 means no row is checked.
            itemViews.forEachIndexed { index, view ->
                if (view.isItemChecked()) {
                    return index
                }
            }
            return -1
        }
}
