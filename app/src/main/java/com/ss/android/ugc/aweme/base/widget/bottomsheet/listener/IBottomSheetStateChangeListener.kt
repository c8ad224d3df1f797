/*
 * Bottom sheet state callbacks for show, expand, collapse, dismiss with a close type, and slide
 * offset; every method defaults to doing nothing.
 */
package com.ss.android.ugc.aweme.base.widget.bottomsheet.listener

interface IBottomSheetStateChangeListener {
    /**
     * 当前处于显示状态
     */
    fun onShow() {}

    /**
     * 当前处于展开状态
     */
    fun onExpend() {}

    /**
     * 当前处于收起状态
     */
    fun onCollapsed() {}

    /**
     * 当前处于关闭状态
     */
    fun onDismiss(closeType: String) {}

    /**
     * 当前正在进行拖动行为
     */
    fun onSlide(offset: Float) {}
}
