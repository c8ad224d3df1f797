/*
 * Maps a fragment to its parent fragment, or to null when it sits directly in an activity.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.fragment.app.Fragment

internal class HostParentFragmentSelector : (Fragment) -> Fragment? {
    override fun invoke(fragment: Fragment): Fragment? {
        return fragment.parentFragment
    }
}
