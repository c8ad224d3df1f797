/*
 * Binds "x-foldview-header-ng", built with the false and true Behavior arguments, to
 * LynxFoldHeader. createUI lets the hot-fix redirect answer first and builds a header for the
 * context only when the redirect is null or declines.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.childitem.LynxFoldHeader
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors35 : Behavior("x-foldview-header-ng", false, true) {
    companion object {
        
        /**
         * Mutable static shared by all instances; it is null by default, so the dispatch step is
         * skipped.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138362).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138363)
            if (dispatch.a) {
                return dispatch.b as LynxUI<*>
            }
        }
        return LynxFoldHeader(context)
    }
}
