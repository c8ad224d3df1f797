/*
 * Gives the "x-foldview-item" tag a plain UIView rather than a dedicated fold-view class. createUI
 * returns the hot-fix redirect's result when the redirect claims the call, and a new UIView for
 * the context otherwise.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI
import com.zenlafen.tasm.behavior.ui.view.UIView

class XElementBehaviorsOverrideBehaviors38 : Behavior("x-foldview-item") {
    companion object {
        
        /**
         * Static field, null until assigned elsewhere; while it is null, createUI always builds a
         * UIView.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138368).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138369)
            if (dispatch.a) {
                return dispatch.b as LynxUI<*>
            }
        }
        // Generic view: nothing fold-specific is attached here.
        return UIView(context)
    }
}
