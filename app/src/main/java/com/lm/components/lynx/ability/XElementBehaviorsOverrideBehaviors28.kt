/*
 * Maps "x-foldview", built with the single-argument Behavior constructor, to a LynxFoldView. Each
 * createUI call yields the redirect's result if it claims the call, or a new view otherwise.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.LynxFoldView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors28 : Behavior("x-foldview") {
    companion object {
        /**
         * Static, so setting it reroutes createUI for every instance of this class at once.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138346).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138347)
            if (dispatch.a) {
                // Returned as is; a null or non-LynxUI value makes the cast throw.
                return dispatch.b as LynxUI<*>
            }
        }
        return LynxFoldView(context)
    }
}
