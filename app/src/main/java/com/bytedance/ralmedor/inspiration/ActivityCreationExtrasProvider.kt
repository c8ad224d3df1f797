/*
 * Supplies creation extras for an activity-scoped view model: the delegate's result when it gives
 * one, otherwise the host activity's defaults.
 */
package com.bytedance.ralmedor.inspiration

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val delegate: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return delegate?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
