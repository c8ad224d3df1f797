/*
 * Wraps one fixed Fragment as a no-argument function, so code that wants a Function0 producer gets
 * the same fragment back on every call; construction first offers its arguments to the patch
 * proxy.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, this, redirect, false, 91425).a) {
        }
    }

    override fun invoke(): Fragment {
        return fragment
    }
}
