/*
 * Lets a ShowSkillSwitchConfirm event be consumed as a function value. The event goes unchanged to
 * the fragment's showSkillSwitchConfirmDialog, so all dialog handling for skill switches stays in
 * the fragment.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 处理 InputBoxFragment 的 [InputBoxEvent.ShowSkillSwitchConfirm] 事件，交给主类处理。
 */
class ShowSkillSwitchConfirmHandler(private val fragment: InputBoxFragment) : Function1<InputBoxEvent.ShowSkillSwitchConfirm, Unit> {
    companion object {
        @JvmStatic var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile var robustFieldMap: Any? = null

    override fun invoke(event: InputBoxEvent.ShowSkillSwitchConfirm) {
        if (changeQuickRedirect != null) {
            // When PatchProxy.a reports the call as handled, no dialog is requested for this
            // event.
            if (PatchProxy.a(event, this, changeQuickRedirect, false, 83140).a) return
        }
        fragment.showSkillSwitchConfirmDialog(event)
    }
}
