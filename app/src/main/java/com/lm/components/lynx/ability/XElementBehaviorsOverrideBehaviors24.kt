/*
 * Binds the "x-viewpager-item-pro" tag, built with the extra false and true Behavior arguments, to
 * a LynxViewpagerItem. createUI first offers the call to the hot-fix redirect and uses its result
 * when the redirect claims the call.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.childitem.LynxViewpagerItem
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors24 : Behavior("x-viewpager-item-pro", false, true) {
    companion object {
        
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138338).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        var proxy = changeQuickRedirect
        // The static is copied into a local first, so the null check and the dispatch both see the
        // same redirect.
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138339)
            if (dispatch.a) {
                return dispatch.b as LynxUI<*>
            }
        }
        return  LynxViewpagerItem(context)
    }
}
