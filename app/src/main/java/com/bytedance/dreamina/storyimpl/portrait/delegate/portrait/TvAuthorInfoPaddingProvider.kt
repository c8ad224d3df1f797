/*
 * Supplies a fixed padding of 24 dp converted to pixels, as an Int-returning function object that
 * takes no arguments. The conversion and rounding are done by DisplayUtils.dpToPxRounded.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.util.DisplayUtils
import kotlin.jvm.functions.Function0

object TvAuthorInfoPaddingProvider : Function0<Int> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(null, patchRedirect, true, 44766)
            PatchProxy.dispatch(this, patchRedirect, false, 44768)
        }
    }

    override fun invoke(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.dispatch(
                this,
                patchRedirect,
                false,
                44767
            )
            // The redirect result must be a boxed Int, or this cast throws ClassCastException.
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Int
            }
        }
        return DisplayUtils.dpToPxRounded(24)
    }
}
