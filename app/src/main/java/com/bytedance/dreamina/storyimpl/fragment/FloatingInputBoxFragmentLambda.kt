/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on every call, so
 * it can be used wherever a producer of the owner is expected.
 */
package com.bytedance.dreamina.storyimpl.fragment

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * Returns the fragment itself as the default view model store owner.
 */
class FloatingInputBoxFragmentLambda(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Only the constructor checks the redirect; invoke never does, so it always returns the stored
     * fragment.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, this, redirect, false, 41803)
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
