/*
 * Returns the hosting activity's default view-model factory, read on each call, so view models can
 * be built at activity scope.
 */
package com.bytedance.dreamina.storyimpl.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
