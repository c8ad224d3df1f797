/*
 * Maps "x-foldview-toolbar" to LynxFoldToolbar views. createUI returns a redirect-supplied UI when
 * the hot-fix redirect is set and handles the call, and a fresh toolbar for the context otherwise.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.childitem.LynxFoldToolbar
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors32 : Behavior("x-foldview-toolbar") {
    companion object {
        /**
         * Static through JvmField, so one assignment reroutes every instance of this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138356).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138357)
            if (dispatch.a) {
                return dispatch.b as LynxUI<*>
            }
        }
        // Reached whenever the redirect is null or declines.
        return LynxFoldToolbar(context)
    }
}
