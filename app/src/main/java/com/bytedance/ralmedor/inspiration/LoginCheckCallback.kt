/*
 * Wraps an optional Boolean callback and forwards each login-state value it receives to that
 * callback, adding nothing of its own.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LoginCheckCallback internal constructor(
    private val callback: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(callback, this, changeQuickRedirect, false, 4395)
        }
    }

    override fun invoke(isLogin: Boolean) {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(isLogin, this, changeQuickRedirect, false, 4396)
            if (result.a) {
                return
            }
        }
        // A null callback makes the call a no-op; when a redirect is installed and result.a is
        // true, forwarding is skipped.
        callback?.invoke(isLogin)
    }
}
