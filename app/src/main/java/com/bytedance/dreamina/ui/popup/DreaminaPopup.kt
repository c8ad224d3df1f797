/*
 * Hands out new dialog, toast and loading builders, typed by their interfaces so callers never
 * name the concrete Impl classes. Each factory call constructs a fresh builder, so separate calls
 * never share builder state. When patchRedirect is non-null, PatchProxy.a is consulted first and
 * may supply the builder instead.
 */
package com.bytedance.dreamina.ui.popup

import com.bytedance.dreamina.ui.popup.builder.dialog.DialogBuilder
import com.bytedance.dreamina.ui.popup.builder.dialog.DialogBuilderImpl
import com.bytedance.dreamina.ui.popup.builder.loading.LoadingBuilder
import com.bytedance.dreamina.ui.popup.builder.loading.LoadingBuilderImpl
import com.bytedance.dreamina.ui.popup.builder.toast.ToastBuilder
import com.bytedance.dreamina.ui.popup.builder.toast.ToastBuilderImpl
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object DreaminaPopup {
    // Set by the hotfix runtime; when present, a patch may take over a method.
    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    fun createDialogBuilder(): DialogBuilder {
        if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, patchRedirect as ChangeQuickRedirect?, false, 56767
            )
            if (dispatch.a) {
                // The cast throws if the supplied value is null or not a DialogBuilder; the toast
                // and loading casts below behave the same way.
                return dispatch.b as DialogBuilder
            }
        }
        // Reached when patchRedirect is null or the dispatch result's a flag is false.
        return DialogBuilderImpl()
    }

    fun createToastBuilder(): ToastBuilder {
        if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, patchRedirect as ChangeQuickRedirect?, false, 56768
            )
            if (dispatch.a) {
                return dispatch.b as ToastBuilder
            }
        }
        return ToastBuilderImpl()
    }

    fun createLoadingBuilder(): LoadingBuilder {
        if (patchRedirect != null) {
            val dispatch = PatchProxy.a(
                this, patchRedirect as ChangeQuickRedirect?, false, 56761
            )
            if (dispatch.a) {
                return dispatch.b as LoadingBuilder
            }
        }
        return LoadingBuilderImpl()
    }

    init {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect as ChangeQuickRedirect?, false, 56769)
        }
    }
}
