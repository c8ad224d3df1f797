/*
 * Lets a ShowModelSwitchConfirm event be consumed as a function value. The event goes unchanged to
 * the fragment's showModelSwitchConfirm, so this class adds no logic of its own apart from the
 * redirect check.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 处理 InputBoxFragment 的 [InputBoxEvent.ShowModelSwitchConfirm] 事件，交给主类处理。
 */
class ShowModelSwitchConfirmHandler(private val fragment: InputBoxFragment) : Function1<InputBoxEvent.ShowModelSwitchConfirm, Unit> {
    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile var robustFieldMap: Any? = null

    override fun invoke(event: InputBoxEvent.ShowModelSwitchConfirm) {
        if (changeQuickRedirect != null) {
            // When PatchProxy.a reports the call as handled, the fragment never sees the event.
            if (PatchProxy.a(event, this, changeQuickRedirect, false, 83138).a) return
        }
        fragment.showModelSwitchConfirm(event)
    }
}
