/*
 * Finds the navigation_bar view in a fragment's root view, giving null when the view is not
 * created or has no such child.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.dreamina.storyimpl.R

internal class HostNavigationBarViewSelector : (Fragment) -> View? {
    override fun invoke(fragment: Fragment): View? {
        return fragment.view?.findViewById(R.id.navigation_bar)
    }
}
