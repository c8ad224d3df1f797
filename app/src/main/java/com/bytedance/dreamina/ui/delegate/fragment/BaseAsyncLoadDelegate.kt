/*
 * Adds to BaseDelegate only an onPreload hook, empty by default, for subclasses to override, and
 * passes the host to PatchProxy on construction when changeQuickRedirect is set.
 */
package com.bytedance.dreamina.ui.delegate.fragment

import androidx.fragment.app.Fragment

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

abstract class BaseAsyncLoadDelegate(host: Fragment) : BaseDelegate(host) {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                host,
                this,
                changeQuickRedirect,
                false,
                54934
            )
        }
    }

    open fun onPreload() {}
}
