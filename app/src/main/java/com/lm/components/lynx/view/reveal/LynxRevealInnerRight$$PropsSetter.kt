/*
 * Sets style properties on a LynxRevealInnerRight by delegating to the UIGroup props setter, with
 * a redirect check that can stop the call before delegation.
 */
package com.lm.components.lynx.view.reveal

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.zenlafen.tasm.behavior.ui.`UIGroup$$PropsSetter`

open class `LynxRevealInnerRight$$PropsSetter` : `UIGroup$$PropsSetter`() {
    
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    init {
        // Hotfix hook; its result is ignored in a constructor.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 140822).a) {
        }
    }
    
    override fun setProperty(ui: LynxBaseUI?, name: String?, value: StylesDiffMap?) {
        val redirect = changeQuickRedirect
        // A handled result returns before super.setProperty, so the property is not applied
        // through the UIGroup setter.
        if (redirect != null && PatchProxy.a(ui, name, value, this, redirect, false, 140821).a) return
        super.setProperty(ui, name, value)
    }
}
