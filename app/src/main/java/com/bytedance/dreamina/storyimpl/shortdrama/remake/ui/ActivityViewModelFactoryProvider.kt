/*
 * Hands out the host activity's default view model factory, read at call time, so the fragment
 * must be attached when this is invoked.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
