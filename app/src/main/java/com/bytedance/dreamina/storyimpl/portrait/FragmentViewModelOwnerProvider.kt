/*
 * Hands back the fragment given at construction on every call, unchanged.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.fragment.app.Fragment

class FragmentViewModelOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
