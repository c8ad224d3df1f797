/*
 * Wraps an already known Fragment as a () -> Fragment supplier, so that code which expects a
 * function can be handed a fixed fragment.
 */
package com.bytedance.dreamina.storyimpl.recorder

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, this, redirect, false, 45671).a) {
        }
    }

    /**
     * Returns the captured instance on every call, with no lookup or redirect check.
     */
    override fun invoke(): Fragment {
        return fragment
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
