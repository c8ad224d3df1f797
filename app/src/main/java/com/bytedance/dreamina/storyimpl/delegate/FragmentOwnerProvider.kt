/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on each call.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.fragment.app.Fragment

private class FragmentOwnerProvider(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
