/*
 * Wraps one fixed fragment as a no-argument function that returns it on every call.
 */
package com.bytedance.ralmedor.inspiration.delegate

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
