/*
 * Lazily supplies the fragment's host activity; requireActivity throws IllegalStateException when
 * the fragment is not attached.
 */
package com.bytedance.dreamina.albumimpl.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityOwnerProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
