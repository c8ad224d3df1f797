/*
 * Returns the hosting activity's view-model store, fetched on each call, so the fragment must be
 * attached by then.
 */
package com.bytedance.dreamina.storyimpl.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
