/*
 * Supplies the parent fragment when one exists, otherwise the fragment itself.
 */
package com.bytedance.ralmedor.adapter

import androidx.fragment.app.Fragment

internal class ParentFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment.parentFragment ?: fragment
    }
}
