/*
 * Returns the fragment's activity on each call. requireActivity throws IllegalStateException when
 * the fragment is not attached.
 */
package com.mimenix.gallery.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
