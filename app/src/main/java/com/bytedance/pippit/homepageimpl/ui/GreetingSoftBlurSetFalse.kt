/*
 * Adapts a (Boolean) -> Unit callback into a no-argument function that reports false;
 * GreetingSoftBlurSetTrue is its twin that reports true.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class GreetingSoftBlurSetFalse(
    private val callback: (Boolean) -> Unit
): () -> Unit {
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(callback, this, changeQuickRedirect, false, 71141)
        }
    }

    override fun invoke() {
        // A loaded hotfix patch may take over this call
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 71140).a) {
            return
        }
        callback(false)
    }

    companion object {
        /**
         * Class-wide static hook; while it is null, the constructor and invoke run their own code
         * without touching PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
