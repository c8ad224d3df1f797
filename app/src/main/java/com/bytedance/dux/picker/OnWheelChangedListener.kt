package com.bytedance.dux.picker

/**
 * Callbacks sent by WheelScroller when the selected index changes and when scrolling settles.
 */
interface OnWheelChangedListener {
    /**
     * 切换数据回调
     */
    fun onWheelChanged(oldIndex: Int, newIndex: Int)

    /**
     * 滚动停止回调
     */
    fun onWheelSettled(index: Int)
}
