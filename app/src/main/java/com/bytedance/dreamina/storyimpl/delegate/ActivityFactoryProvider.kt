/*
 * Supplies the host activity's default ViewModel factory on each call; requireActivity throws if
 * the fragment is detached.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
