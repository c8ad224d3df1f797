/*
 * Returns the host activity's ViewModelStore; requireActivity throws IllegalStateException if the
 * fragment is not attached.
 */
package com.ralmedor.main.history.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProductHistoryFragmentActivityViewModels1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
