/*
 * Creates LynxFoldSlot views for the "x-foldview-slot-ng" tag. When a hot-fix redirect is set and
 * handles createUI, the redirect's object is returned instead, cast to LynxUI.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.childitem.LynxFoldSlot
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors36 : Behavior("x-foldview-slot-ng", false, true) {
    companion object {
        
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138364).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138365)
            if (dispatch.a) {
                // A null or non-LynxUI value from the redirect makes this cast throw.
                return dispatch.b as LynxUI<*>
            }
        }
        // Fallback: one new slot per call, bound to the passed context.
        return LynxFoldSlot(context)
    }
}
