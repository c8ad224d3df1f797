/*
 * Acts as a no-argument click callback that holds a config, a red-dot flag and an index and hands
 * all three to dismissRedDot on each call. When the companion's changeQuickRedirect is set,
 * PatchProxy.a gets the call first, and invoke returns early if it reports a hit.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 点击工具栏项后消除对应模型按钮的红点。
 */
internal class ToolbarItemRedDotClick(
    private val config: InputBoxConfig,
    private val redDotState: MutableState<Boolean>,
    private val index: Int
) : () -> Unit {
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(config, redDotState, index, this, changeQuickRedirect, false, 84852)
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 84853).a) {
            return
        }
        dismissRedDot(config, redDotState, index)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
