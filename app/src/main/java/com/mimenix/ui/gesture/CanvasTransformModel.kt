/*
 * Holds two double scale factors and a float vertical translation, all starting at zero, and lists
 * them in its string form.
 */
package com.mimenix.ui.gesture

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class CanvasTransformModel {
    private var scaleX: Double =0.0
    private var scaleY: Double =0.0
    private var translationY = 0f

    /**
     * When the redirect is set and its result's a flag is true, that result's b value is returned
     * as the string instead.
     */
    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.a(this, patchRedirect, false, 301359)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return "CanvasTransformModel(scaleX=$scaleX, scaleY=$scaleY, translationY=$translationY)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
