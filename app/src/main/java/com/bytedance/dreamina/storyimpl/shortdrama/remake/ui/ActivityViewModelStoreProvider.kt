/*
 * Returns the host activity's ViewModelStore, so view models kept there live as long as the
 * activity and are shared with its other fragments.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
