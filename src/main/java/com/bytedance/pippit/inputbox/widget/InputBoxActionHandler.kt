/*
 * Wraps handleInputBoxAction() as a Function0, so the fragment's action can be passed around as a
 * callback object. invoke() forwards the call unless the redirect check reports it as handled.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * InputBoxFragment 的无参回调，交给主类的 `handleInputBoxAction()` 处理。
 */
class InputBoxActionHandler(private val fragment: InputBoxFragment) : Function0<Unit> {
    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile var robustFieldMap: Any? = null

    override fun invoke() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 83151).a) return
        }
        fragment.handleInputBoxAction()
    }
}
