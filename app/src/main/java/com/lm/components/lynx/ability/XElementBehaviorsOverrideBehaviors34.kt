/*
 * Supplies LynxFoldToolbar views for the "x-foldview-toolbar-ng" tag through the single-argument
 * Behavior constructor. createUI returns the hot-fix redirect's object when a redirect is
 * installed and claims the call, and a new toolbar otherwise.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.childitem.LynxFoldToolbar
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors34 : Behavior("x-foldview-toolbar-ng") {
    companion object {
        
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138360).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        // The local copy keeps the null check and the dispatch on one redirect, even if the static
        // changes in the meantime.
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138361)
            if (dispatch.a) {
                return dispatch.b as LynxUI<*>
            }
        }
        return LynxFoldToolbar(context)
    }
}
