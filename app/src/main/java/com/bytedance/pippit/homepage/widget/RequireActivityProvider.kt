/*
 * Turns the fragment's host activity into a zero-argument function, so callers can fetch it
 * lazily.
 */
package com.bytedance.pippit.homepage.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class RequireActivityProvider(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, this, redirect, false, 64490)
        }
    }

    override fun invoke(): FragmentActivity {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 64491)
            if (result.a) {
                return result.b as FragmentActivity
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only be invoked while attached.
        return fragment.requireActivity()
    }
}
