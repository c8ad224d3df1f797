/*
 * Returns the fragment's host activity on each call; requireActivity throws when the fragment is
 * not attached.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class ActivityViewModelProvider1(private val fragment: Fragment) :
    Function0<FragmentActivity> {
    override fun invoke() = fragment.requireActivity()
}
