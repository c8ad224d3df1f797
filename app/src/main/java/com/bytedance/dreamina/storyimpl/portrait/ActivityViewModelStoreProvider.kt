/*
 * Resolves the hosting activity's ViewModelStore, so ViewModels created through it are kept at
 * activity scope.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
