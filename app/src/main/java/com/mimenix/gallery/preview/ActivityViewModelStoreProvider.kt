/*
 * Returns the host activity's view-model store on each call, so fragment view models get activity
 * scope.
 */
package com.mimenix.gallery.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
