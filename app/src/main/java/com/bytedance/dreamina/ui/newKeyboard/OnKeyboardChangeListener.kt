/*
 * Base callback type for keyboard changes. Both callbacks do nothing by default, so subclasses
 * override only what they need. Construction calls PatchProxy when the hotfix hook is set, without
 * using its result.
 */
package com.bytedance.dreamina.ui.newKeyboard

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

open class OnKeyboardChangeListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 56216)
        }
    }

    open fun onKeyboardVisibilityChanged(visible: Boolean) {

    }

    open fun onKeyboardHeightChanged(height: Int) {

    }
}
