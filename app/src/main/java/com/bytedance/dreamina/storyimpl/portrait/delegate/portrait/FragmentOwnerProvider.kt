/*
 * Wraps one Fragment as a () -> Fragment supplier for code that asks for the fragment only when it
 * needs it.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.base.ChangeQuickRedirect

class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(): Fragment {
        // Returns the same instance on every call.
        return fragment
    }
}
