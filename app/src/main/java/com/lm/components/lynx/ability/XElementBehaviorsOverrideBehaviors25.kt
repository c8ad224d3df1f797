/*
 * Registers the "x-viewpager-ng" tag with a behavior that creates LynxViewPagerNG views. When a
 * hot-fix redirect is set and handles createUI, its returned object is used instead.
 */
package com.lm.components.lynx.ability

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.xelement.viewpager.viewpager.LynxViewPagerNG
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XElementBehaviorsOverrideBehaviors25 : Behavior("x-viewpager-ng", false, true) {
    companion object {
        
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        
    }

    init {
        var proxy = changeQuickRedirect
        // Hot-fix hook for the constructor; its result is not used.
        if (proxy != null && PatchProxy.a(this, proxy, false, 138340).a) {
        }
    }

    override fun createUI(context: LynxContext): LynxUI<*> {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            var dispatch = PatchProxy.a(context, this, proxy, false, 138341)
            if (dispatch.a) {
                // The cast throws if the redirect hands back anything other than a non-null
                // LynxUI.
                return dispatch.b as LynxUI<*>
            }
        }
        // Default path, taken whenever the redirect is null or declines the call.
        return  LynxViewPagerNG(context)
    }
}
