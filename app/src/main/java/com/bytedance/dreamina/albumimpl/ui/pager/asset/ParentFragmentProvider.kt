/*
 * Supplies the fragment's parent fragment, falling back to the fragment itself when it has no
 * parent.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment.parentFragment ?: fragment
    }
}
