/*
 * Gives the fragment its host activity's ViewModelStore, scoping ViewModels to the activity, and
 * throws if the fragment is detached.
 */
package com.mimenix.gallery.ui.local

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStore(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
