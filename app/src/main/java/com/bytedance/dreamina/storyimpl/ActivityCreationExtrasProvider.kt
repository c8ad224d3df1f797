/*
 * Supplies CreationExtras for building view models, preferring a caller-given producer and falling
 * back to the host activity's default extras.
 */
package com.bytedance.dreamina.storyimpl

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // A missing producer and a producer that returns null both end here, and requireActivity
        // throws if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
