/*
 * Supplies LynxFoldViewNG instances for the "x-foldview-ng" tag. createUI returns the hot-fix
 * redirect's object when a redirect is installed and handles the call, and a fresh view otherwise.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.foldview.LynxFoldViewNG
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors27 : Behavior("x-foldview-ng", false, true) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138344).a) {
        }
    }

    /**
     * Builds a new UI on each call, so no view is shared between elements here.
     */
    override fun createUI(context: LynxContext): LynxUI<*> {
        var proxy = changeQuickRedirect
        // A null redirect skips the dispatch entirely.
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138345)
            if (dispatch.a) {
                return dispatch.b as LynxUI<*>
            }
        }
        return LynxFoldViewNG(context)
    }
}
