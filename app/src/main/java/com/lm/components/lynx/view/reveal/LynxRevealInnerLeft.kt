/*
 * Defines a group UI element backed by a plain AndroidView that createView builds, unless
 * changeQuickRedirect returns one instead. Children and layout stay with the UIGroup base.
 */
package com.lm.components.lynx.view.reveal

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.UIGroup
import com.zenlafen.tasm.behavior.ui.view.AndroidView

class LynxRevealInnerLeft(context: LynxContext) : UIGroup<AndroidView>(context) {
    
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    init {
        // Hotfix hook; its result is ignored in a constructor.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(context, this, redirect, false, 140817).a) {
        }
    }
    
    public override fun createView(context: Context?): AndroidView {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // result.b must be an AndroidView, because the cast throws for any other type or for
            // null.
            val result = PatchProxy.a(context, this, redirect, false, 140816)
            if (result.a) return result.b as AndroidView
        }
        // When no redirect handles the call, a new AndroidView is made from the given context on
        // every call.
        return AndroidView(context)
    }
}
