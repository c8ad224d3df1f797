/*
 * Supplies view model creation extras: the caller's producer wins, otherwise the host activity's
 * defaults are used.
 */
package com.ralmedor.main.history.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * This is reached only when there is no producer or it returns null, and requireActivity
     * throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
