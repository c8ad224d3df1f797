/*
 * Exposes an ItemState's cutRangeStr as a reusable String function, and changeQuickRedirect can
 * supply a different result.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

object VideoCutRangeStrFunction : Function1<PreviewState.ItemState, String> {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun invoke(state: PreviewState.ItemState): String {
        // The mutable field is read once into a local, so the null check and the call use the same
        // value.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult: PatchProxyResult =
                PatchProxy.a(state, this, redirect, false, 163569)
            // When the result's a flag is set, its b value is returned instead of cutRangeStr.
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return state.cutRangeStr
    }
}
