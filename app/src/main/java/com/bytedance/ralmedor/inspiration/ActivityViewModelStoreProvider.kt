/*
 * Returns the host activity's view model store, looked up on each call; requireActivity throws if
 * the fragment is detached.
 */
package com.bytedance.ralmedor.inspiration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }

}
