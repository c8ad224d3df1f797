/*
 * Resolves the host activity's view model store at call time, and throws if the fragment is
 * detached then.
 */
package com.bytedance.dreamina.storyimpl

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
