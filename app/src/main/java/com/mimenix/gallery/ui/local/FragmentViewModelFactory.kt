/*
 * Returns the host activity's ViewModel factory, which requires the fragment to be attached and
 * its activity to be a ViewModelFactoryOwner.
 */
package com.mimenix.gallery.ui.local

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner

class FragmentViewModelFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        if (activity !is ViewModelFactoryOwner) {
            // Any other host throws here instead of falling back to a default factory.
            throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
        }

        return activity.viewModelFactory
    }
}
