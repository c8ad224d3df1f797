// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): only the members the app calls.
package com.scwang.smartrefresh.layout.api

import android.view.View
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener

interface RefreshInternal : OnStateChangedListener {
    fun getView(): View

    fun getSpinnerStyle(): SpinnerStyle

    fun setPrimaryColors(vararg colors: Int)

    fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int)

    fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int)

    fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int)

    fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int)

    /** Returns how long (ms) the finish animation lasts before the layout settles. */
    fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int

    fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int)

    fun isSupportHorizontalDrag(): Boolean
}
