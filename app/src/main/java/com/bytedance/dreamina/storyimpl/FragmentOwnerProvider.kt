/*
 * Returns the fragment it was constructed with each time it is invoked.
 */
package com.bytedance.dreamina.storyimpl

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
