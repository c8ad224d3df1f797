/*
 * Supplies view-model creation extras: the given producer's when there is one, otherwise the
 * hosting activity's defaults.
 */
package com.bytedance.dreamina.storyimpl.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    /**
     * requireActivity throws if the fragment is not attached when this runs.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
