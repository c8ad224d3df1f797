/*
 * Maps "x-foldview-slot-drag-ng" to LynxFoldSlotDrag views through the single-argument Behavior
 * constructor. createUI hands the call to the hot-fix redirect first and builds the view only if
 * no redirect claims it.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.childitem.LynxFoldSlotDrag
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors37 : Behavior("x-foldview-slot-drag-ng") {
    companion object {
        
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138366).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        // Read once into a local, so the check and the dispatch use the same redirect.
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138367)
            if (dispatch.a) {
                return dispatch.b as LynxUI<*>
            }
        }
        return LynxFoldSlotDrag(context)
    }
}
