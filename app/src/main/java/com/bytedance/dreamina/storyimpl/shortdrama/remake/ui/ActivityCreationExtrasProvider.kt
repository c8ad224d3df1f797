/*
 * Produces CreationExtras for view models shared with the fragment's host activity.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given producer wins; otherwise the activity's defaults are used, which needs an
        // attached fragment.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
