/*
 * Applies style properties to a UILossImage by passing them all to the UIImage props setter, with
 * a redirect check placed in front. No property name is handled in this class.
 */
package com.lm.components.lynx.view.lossimage

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.lynx.tasm.ui.imageloader.`UIImage$$PropsSetter`
import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI

open class `UILossImage$$PropsSetter` : `UIImage$$PropsSetter`() {
    
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    init {
        // Hotfix hook; its result is ignored in a constructor.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 140714).a) {
        }
    }
    
    override fun setProperty(ui: LynxBaseUI?, name: String?, value: StylesDiffMap?) {
        val redirect = changeQuickRedirect
        // A redirect that reports the call handled skips super.setProperty, so the property is
        // then not applied through this setter at all.
        if (redirect != null && PatchProxy.a(ui, name, value, this, redirect, false, 140713).a) return
        super.setProperty(ui, name, value)
    }
}
