/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.fragment.app.Fragment

class KeyboardDelegateOwnerFragment(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        var result = this.fragment
        return result
    }
}
