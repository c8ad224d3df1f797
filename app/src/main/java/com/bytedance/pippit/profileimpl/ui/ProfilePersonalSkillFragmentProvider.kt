/*
 * Exposes a given fragment as a no-argument function returning that same instance.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.fragment.app.Fragment

class ProfilePersonalSkillFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
