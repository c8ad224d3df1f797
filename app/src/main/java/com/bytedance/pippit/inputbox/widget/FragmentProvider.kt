/*
 * Supplies the same fragment given at construction on every call.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
