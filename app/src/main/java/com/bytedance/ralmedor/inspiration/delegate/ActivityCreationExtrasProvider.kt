/*
 * Returns a lambda that yields view-model creation extras: the producer's result when it is
 * present and non-null, otherwise the host activity's defaults.
 */
package com.bytedance.ralmedor.inspiration.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal fun ActivityCreationExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    fragment: Fragment
): () -> CreationExtras = {
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
