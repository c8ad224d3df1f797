/*
 * Gives the "x-foldview-pro" tag the same LynxFoldView as the plain fold view tag. createUI defers
 * to the hot-fix redirect first and creates the view only when the redirect is null or declines.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.LynxFoldView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors29 : Behavior("x-foldview-pro") {
    companion object {
        
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138348).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        // Read once into a local, so a change to the static during the call cannot separate the
        // check from the dispatch.
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138349)
            if (dispatch.a) {
                return dispatch.b as LynxUI<*>
            }
        }
        return LynxFoldView(context)
    }
}
