/*
 * Returns the fragment it was built with, unchanged, on every call. Only construction passes
 * through the hotfix redirect; invoke never consults it.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class FragmentOwnerLambda(private val fragment: Fragment) : Function0<Fragment> {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, this, redirect, false, 40770).a) {
        }
    }

    override fun invoke(): Fragment {
        return fragment
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
