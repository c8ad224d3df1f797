/*
 * Adapts a one-argument success callback to the two-argument onSelect by always passing zero as
 * its Int second argument. This lets code that reports only success drive a callback that also
 * expects that second value.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ItemViewClickCallback(
    private val onSelect: (Boolean, Int) -> Unit
) : (Boolean) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(onSelect, this, redirect, false, 165465)
        }
    }

    override fun invoke(success: Boolean) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(success, this, redirect, false, 165466).a) {
            return
        }

        onSelect.invoke(success, 0)
    }
}
