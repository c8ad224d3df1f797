/*
 * Hands out the host activity's ViewModelStore so a fragment shares ViewModels with its activity;
 * requireActivity throws when the fragment is not attached.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
