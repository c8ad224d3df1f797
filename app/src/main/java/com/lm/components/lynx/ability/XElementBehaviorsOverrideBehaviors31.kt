/*
 * Binds "x-foldview-header-pro" to the same LynxFoldHeader as the plain header tag. When a hot-fix
 * redirect is installed and claims createUI, its object is returned instead of a new header.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.childitem.LynxFoldHeader
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors31 : Behavior("x-foldview-header-pro") {
    companion object {
        
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138354).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        // Copying the static to a local keeps the null check and the dispatch on the same
        // redirect.
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138355)
            if (dispatch.a) {
                return dispatch.b as LynxUI<*>
            }
        }
        return LynxFoldHeader(context)
    }
}
