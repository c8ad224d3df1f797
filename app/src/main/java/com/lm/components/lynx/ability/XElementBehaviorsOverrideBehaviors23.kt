/*
 * Maps the "x-viewpager-item" tag to a behavior whose createUI builds a LynxViewpagerItem for the
 * given context, unless a hot-fix redirect is installed and reports that it handled the call.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.childitem.LynxViewpagerItem
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors23 : Behavior("x-viewpager-item") {

    companion object {
        /**
         * Static field shared by every instance of this class; it stays null until set from
         * outside, so by default only the fallback path runs.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138336).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138337)
            if (dispatch.a) {
                return dispatch.b as LynxUI<*>
            }
        }
        return  LynxViewpagerItem(context)
    }
}
