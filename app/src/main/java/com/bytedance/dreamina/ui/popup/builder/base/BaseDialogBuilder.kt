/*
 * Shared contract for dialog builders: implementers expose read-only settings and a setCancelable
 * mutator, and cancelable wraps that mutator in a chainable call that returns the builder as T.
 */
package com.bytedance.dreamina.ui.popup.builder.base

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

interface BaseDialogBuilder<T : Any?> {
    val isCancelable: Boolean
    fun setCancelable(cancelable: Boolean)
    val isDismissible: Boolean
    val isFullScreen: Boolean
    val isFullWidth: Boolean
    val dimAmount: Float
    val gravity: Int
    val viewCallback: ((View) -> Unit)?

    /**
     * Whether the shown dialog's window takes focus (BaseDialog clears FLAG_NOT_FOCUSABLE); on by
     * default.
     */
    fun isShowing(): Boolean = true

    companion object {
        var patchRedirect: ChangeQuickRedirect? = null
    }

    fun cancelable(isCancelable: Boolean): T {
        if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, isCancelable, null, patchRedirect, true, 56876
            )
            if (dispatch.a) {
                return dispatch.b as T
            }
        }
        setCancelable(isCancelable)
        // This cast is unchecked because T is erased, so it only works for callers when T is the
        // implementing type itself, as DialogBuilder binds it.
        return this as T
    }
}
