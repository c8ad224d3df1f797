/*
 * Backs the "x-viewpager-item-ng" tag with the same LynxViewpagerItem view that the other
 * viewpager item tags use. createUI builds it only when no hot-fix redirect claims the call.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.childitem.LynxViewpagerItem
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors26 : Behavior("x-viewpager-item-ng", false, true) {
    companion object {
        
        /**
         * Public static through JvmField, so code outside this class can install or clear the
         * redirect. Every instance reads the current value on each call.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138342).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138343)
            if (dispatch.a) {
                return dispatch.b as LynxUI<*>
            }
        }
        return  LynxViewpagerItem(context)
    }
}
