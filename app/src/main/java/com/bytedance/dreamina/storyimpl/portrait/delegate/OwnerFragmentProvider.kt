/*
 * Wraps a fragment in a zero-argument function that always returns that same fragment, for APIs
 * that take an owner supplier instead of an owner. Unlike the other providers here, invoke has no
 * changeQuickRedirect check; only the constructor consults it.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerFragmentProvider(private val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(fragment, this, changeQuickRedirect, false, 43661)
        }
    }

    override fun invoke(): Fragment {
        return fragment
    }
}
