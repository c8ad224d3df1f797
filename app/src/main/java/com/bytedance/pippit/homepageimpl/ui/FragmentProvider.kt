/*
 * Wraps an existing Fragment as a no-argument function that returns that same instance on every
 * call. The constructor calls PatchProxy.a when changeQuickRedirect is set, but invoke never
 * checks it.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.fragment.app.Fragment

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class FragmentProvider(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(fragment, this, patchRedirect, false, 71518)
        }
    }

    override fun invoke(): Fragment = fragment
}
