/*
 * Picks the CreationExtras for creating a view model: the caller's producer when one is given,
 * else the host activity's defaults.
 */
package com.ralmedor.main.history.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ProductHistoryFragmentActivityViewModels2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
