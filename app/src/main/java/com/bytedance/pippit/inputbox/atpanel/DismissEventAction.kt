/*
 * Tells the fragment's result listener that the panel was dismissed, packaged as a no-argument
 * callable so it can go wherever a () -> Unit is expected.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DismissEventAction(private val fragment: HalfAtPanelFragment) : () -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(arrayOf(fragment), this, changeQuickRedirect, false, 74053).isSupported
        }
    }

    override fun invoke() {
        // Returns early when a redirect is installed and its dispatch reports the call as
        // supported; a null listener means nobody is told.
        if (changeQuickRedirect != null &&
            PatchProxy.dispatch(emptyArray<Any>(), this, changeQuickRedirect, false, 74052).isSupported
        ) {
            return
        }
        fragment.getResultListener()?.onDismiss()
    }
}
