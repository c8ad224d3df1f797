/*
 * Wraps an optional selection callback as a no-argument function that always reports the fixed
 * source "select_from_preview". When the static changeQuickRedirect hook is set, PatchProxy is
 * consulted first, both at construction and at each call.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class GotoEditSelectFromPreview1(private val onSelected: ((selectFrom: String) -> Unit)?) : Lambda<Unit>(0), Function0<Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val fixer = com.mimenix.gallery.ui.GotoEditSelectFromPreview1.changeQuickRedirect
        if (fixer != null) {
            // The hook's result is ignored here, so construction always goes on.
            PatchProxy.a(onSelected, this, fixer, false, 164207)
        }
    }

    override fun invoke() {
        val fixer = com.mimenix.gallery.ui.GotoEditSelectFromPreview1.changeQuickRedirect
        if (fixer != null && PatchProxy.a(this, fixer, false, 164206).a) {
            return
        }
        // A null callback makes the call do nothing.
        onSelected?.invoke("select_from_preview")
    }
}
