/*
 * Wraps one Fragment as a no-argument function; invoke returns that same instance on every call
 * and never consults the redirect.
 */
package com.bytedance.ralmedor.inspiration

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

internal class HostFragmentProvider(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), () -> Fragment {

    /**
     * The proxy result is ignored, so construction always completes.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(fragment, this, redirect, false, 4512)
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
