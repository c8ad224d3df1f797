/*
 * Returns the host activity's default ViewModelProvider.Factory; requireActivity throws
 * IllegalStateException if the fragment is detached when invoked.
 */
package com.ralmedor.main.history.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ProductHistoryFragmentActivityViewModels3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
