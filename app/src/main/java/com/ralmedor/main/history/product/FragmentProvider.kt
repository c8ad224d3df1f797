/*
 * Hands back the same fragment it was built with on every call.
 */
package com.ralmedor.main.history.product

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
