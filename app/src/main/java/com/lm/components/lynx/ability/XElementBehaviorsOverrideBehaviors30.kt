/*
 * Registers "x-foldview-header" to produce LynxFoldHeader views. createUI passes the context and
 * this behavior to the hot-fix redirect first, and builds the header only when the redirect is
 * absent or declines.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.childitem.LynxFoldHeader
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors30 : Behavior("x-foldview-header") {
    companion object {
        /**
         * Null unless set elsewhere.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138352).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138353)
            if (dispatch.a) {
                // Unchecked cast: a null or non-LynxUI result from the redirect throws here.
                return dispatch.b as LynxUI<*>
            }
        }
        return LynxFoldHeader(context)
    }
}
