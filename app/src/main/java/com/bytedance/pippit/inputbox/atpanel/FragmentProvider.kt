/*
 * Hands back the same fragment it was built with on every call.
 */
package com.bytedance.pippit.inputbox.atpanel

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
