/*
 * Provides the FragmentActivity currently held in a CommonMethods instance's activityRef as a
 * function object. Other code can call it later instead of holding the activity itself.
 */
package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class CommonMethodsInvoke451(private val realThis: CommonMethods) : () -> FragmentActivity? {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(realThis, this, changeQuickRedirect, false, 109794)
        }
    }

    override fun invoke(): FragmentActivity? {
        // When the PatchProxy result's a flag is true, its b value is cast and returned in place
        // of activityRef's content.
        if (changeQuickRedirect != null) {
            val interceptResult = PatchProxy.a(this, changeQuickRedirect, false, 109793)
            if (interceptResult.a) {
                return interceptResult.b as FragmentActivity?
            }
        }
        return realThis.activityRef.get()
    }
}
