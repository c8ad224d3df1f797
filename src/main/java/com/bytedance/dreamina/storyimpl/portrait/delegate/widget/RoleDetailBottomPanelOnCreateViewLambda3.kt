/*
 * Handles a character being chosen in the role detail panel. It tracks and reports a "select"
 * action with the item and its index, hands the item to the panel's apply callback, then closes
 * the panel.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class RoleDetailBottomPanelOnCreateViewLambda3 internal constructor(
    private val panel: RoleDetailBottomPanel
) : (CharacterItem, Int) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.dispatch(arrayOf<Any?>(panel), this, redirect, false, 45214)
        }
    }

    override fun invoke(item: CharacterItem, index: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.dispatch(arrayOf<Any?>(item, index), this, redirect, false, 45215).isPatched) {
            return
        }
        panel.trackRealCharAction()
        panel.reportCharacterAction("select", item, index)
        // A null onApplyClick skips only this step; the panel is still marked dismissed and
        // closed.
        panel.onApplyClick?.invoke(item)
        panel.dismissed = true
        panel.dismissAllowingStateLoss()
    }
}
