/*
 * Returns the host activity's ViewModelStore, scoping view models to the activity, not the
 * fragment.
 */
package com.ralmedor.main.history.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProductHistoryFragmentActivityViewModels4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
