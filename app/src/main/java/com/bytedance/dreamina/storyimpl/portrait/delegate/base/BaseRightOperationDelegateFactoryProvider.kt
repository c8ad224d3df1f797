/*
 * Hands back the hosting activity's default view model factory on every call; requireActivity
 * throws if the fragment is not attached.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

class BaseRightOperationDelegateFactoryProvider(
    private val fragment: androidx.fragment.app.Fragment
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
