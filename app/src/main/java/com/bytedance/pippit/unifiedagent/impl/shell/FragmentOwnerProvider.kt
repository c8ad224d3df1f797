package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view-model store owner. */
internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * This always returns the same fragment, so view models are kept in its own store.
     */
    override fun invoke(): Fragment = fragment
}
