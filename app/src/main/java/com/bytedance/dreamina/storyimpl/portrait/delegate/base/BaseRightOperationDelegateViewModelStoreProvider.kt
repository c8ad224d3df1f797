/*
 * Returns the hosting activity's ViewModelStore, so view models kept there are scoped to the
 * activity.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

class BaseRightOperationDelegateViewModelStoreProvider(
    private val fragment: androidx.fragment.app.Fragment
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = fragment.requireActivity().viewModelStore
}
