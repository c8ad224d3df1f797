/*
 * Gives the "x-foldview-toolbar-pro" tag the same LynxFoldToolbar as the plain toolbar tag.
 * createUI first offers the call to the hot-fix redirect and returns its result when the redirect
 * claims it.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.childitem.LynxFoldToolbar
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors33 : Behavior("x-foldview-toolbar-pro") {
    companion object {
        
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138358).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138359)
            if (dispatch.a) {
                // The cast throws if the redirect returns null or an object that is not a LynxUI.
                return dispatch.b as LynxUI<*>
            }
        }
        // A new toolbar on each call, bound to the given context.
        return LynxFoldToolbar(context)
    }
}
