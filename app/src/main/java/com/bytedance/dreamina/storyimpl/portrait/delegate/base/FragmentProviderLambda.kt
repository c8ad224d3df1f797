/*
 * Wraps an existing Fragment as a no-argument provider, for code that expects a function returning
 * the fragment rather than the fragment itself.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class FragmentProviderLambda(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(fragment, this, redirect, false, 44389).isSupported) {
        }
    }

    /**
     * Every call returns the fragment captured at construction, with no hotfix check on this path,
     * so the same instance always comes back.
     */
    override fun invoke(): Fragment {
        return fragment
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
