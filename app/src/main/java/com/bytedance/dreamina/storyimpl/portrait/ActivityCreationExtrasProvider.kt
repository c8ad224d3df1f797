/*
 * Supplies ViewModel creation extras scoped to the hosting activity. A caller-supplied provider
 * wins when it returns non-null; otherwise the activity's default extras are used.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProvider: (() -> CreationExtras?)?, private val fragment: Fragment): Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = null
        if (extrasProvider != null) {
            extras = extrasProvider.invoke()
        }
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        if (extras == null) {
            extras = fragment.requireActivity().defaultViewModelCreationExtras
        }
        return extras
    }
}
