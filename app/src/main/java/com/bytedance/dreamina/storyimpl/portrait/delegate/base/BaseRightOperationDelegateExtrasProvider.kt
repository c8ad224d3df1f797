/*
 * Supplies view model creation extras: the caller's producer result when non-null, otherwise the
 * hosting activity's default extras; the fragment must be attached.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.lifecycle.viewmodel.CreationExtras

class BaseRightOperationDelegateExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: androidx.fragment.app.Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
