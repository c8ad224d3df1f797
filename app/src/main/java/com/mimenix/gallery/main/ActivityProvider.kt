/*
 * Supplies the fragment's host activity on demand, throwing through requireActivity when the
 * fragment is detached.
 */
package com.mimenix.gallery.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: Fragment): () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity();
    }
}
