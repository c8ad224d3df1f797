/*
 * Acts as a size-change callback: it stores the measured width in a shared MutableState and then
 * passes the same width to onWidthChanged, unless a redirect set on the companion claims the call
 * first.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 尺寸变化时记录测得的宽度并通知回调。
 */
internal class SizeChangedHandler(
    private val widthState: MutableState<Int>,
    private val onWidthChanged: (Int) -> Unit
) : (IntSize) -> Unit {
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(widthState, onWidthChanged, this, changeQuickRedirect, false, 84858)
        }
    }

    override fun invoke(size: IntSize) {
        if (changeQuickRedirect != null &&
            PatchProxy.a(size, this, changeQuickRedirect, false, 84859).a
        ) {
            return
        }
        // The state is written before onWidthChanged runs, so code reading widthState inside that
        // callback already sees the new width.
        widthState.value = size.width
        onWidthChanged(size.width)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
