/*
 * Supplies the fragment's host activity on demand, failing if the fragment is detached.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.fragment.app.Fragment

class ActivityProvider(
    private val fragment: Fragment,
) : () -> androidx.fragment.app.FragmentActivity {
    override fun invoke(): androidx.fragment.app.FragmentActivity = fragment.requireActivity()
}
