/*
 * Declares a singleton marker that SynchronizedLazyImplEx compares by identity to tell a value not
 * yet computed from any stored value, including null.
 */
package com.mimenix.effectplatform.resource

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal object UNINITIALIZED_VALUE_EX {
    @JvmField
    var quickRedirect: ChangeQuickRedirect? = null

    init {
        val redirector = quickRedirect
        if (redirector != null && PatchProxy.a(null, redirector, true, 157579).a) {
        }
    }

    init {
        val redirector = quickRedirect
        if (redirector != null && PatchProxy.a(this, redirector, false, 157580).a) {
        }
    }
}
