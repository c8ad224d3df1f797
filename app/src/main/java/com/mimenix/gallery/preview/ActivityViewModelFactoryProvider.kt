/*
 * Supplies the host activity's view-model factory to a fragment as a zero-argument function. The
 * activity must implement ViewModelFactoryOwner, or each call throws IllegalAccessException.
 */
package com.mimenix.gallery.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner

class ActivityViewModelFactoryProvider(private val fragment: Fragment): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().let {
            if (it is ViewModelFactoryOwner) it.viewModelFactory
            else throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")}
    }
}
