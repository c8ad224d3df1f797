/*
 * Returns, on each call, the ViewModelProvider.Factory of the fragment's host activity, which must
 * implement ViewModelFactoryOwner.
 */
package com.mimenix.gallery.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner

class ActivityFactoryLambda6(val f: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // A detached fragment makes requireActivity throw IllegalStateException, and a host that
        // is not ViewModelFactoryOwner raises IllegalAccessException.
        val owner = f.requireActivity()

        return if (owner is ViewModelFactoryOwner) {
            owner.viewModelFactory
        } else {
            throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
        }
    }
}
