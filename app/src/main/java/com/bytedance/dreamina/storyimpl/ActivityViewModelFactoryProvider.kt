/*
 * Returns the host activity's default view model factory each time it is invoked, so view models
 * can be scoped to the activity.
 */
package com.bytedance.dreamina.storyimpl

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
