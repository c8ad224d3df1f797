/*
 * Supplies the fragment's host activity on demand; requireActivity throws while the fragment is
 * detached.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
