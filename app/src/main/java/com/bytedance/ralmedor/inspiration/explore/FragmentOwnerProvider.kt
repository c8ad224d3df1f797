/*
 * Zero-argument supplier that returns, on each call, the fragment given at construction.
 */
package com.bytedance.ralmedor.inspiration.explore

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
