/*
 * Shared contract for toast builders: read-only display settings, a Resources-based message lookup
 * and a setDuration mutator that withDuration wraps into a chainable call returning the builder as
 * T.
 */
package com.bytedance.dreamina.ui.popup.builder.base

import android.content.res.Resources
import com.bytedance.dreamina.ui.popup.core.PopupDuration
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

interface BaseToastBuilder<T : Any?> {
    fun resolveMessage(resources: Resources): CharSequence?
    val duration: Int
    fun setDuration(duration: Int)
    val isAnimated: Boolean
    val textSize: Float

    companion object {
        var patchRedirect: ChangeQuickRedirect? = null
    }

    fun withDuration(@PopupDuration duration: Int): T {
        if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, duration, null, patchRedirect as ChangeQuickRedirect?, true, 56884
            )
            if (dispatch.a) {
                return dispatch.b as T
            }
        }
        setDuration(duration)
        // As in the dialog base builder, this unchecked cast assumes T is the implementing type.
        return this as T
    }
}
