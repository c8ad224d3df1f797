/*
 * A function object that returns the fragment it was constructed with.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
