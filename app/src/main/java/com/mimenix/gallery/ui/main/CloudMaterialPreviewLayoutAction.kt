/*
 * Wraps any no-argument action so that invoking this object runs it, and a patch redirect can
 * intercept both construction and each call.
 */
package com.mimenix.gallery.ui.main

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class CloudMaterialPreviewLayoutAction(
    private val action: () -> Unit
) : () -> Unit {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(arrayOf<Any?>(action), this, changeQuickRedirect, false, 168728)
        }
    }

    override fun invoke() {
        // There are no arguments, so the proxy receives an empty array, and a supported result
        // means the wrapped action never runs.
        if (changeQuickRedirect != null && PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 168727).isSupported) {
            return
        }
        action()
    }
}
