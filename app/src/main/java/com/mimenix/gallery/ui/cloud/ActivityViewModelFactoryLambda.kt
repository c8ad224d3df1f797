/*
 * Supplies, when invoked, the view model factory of the fragment's host activity.
 */
package com.mimenix.gallery.ui.cloud

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner

class ActivityViewModelFactoryLambda(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val requireActivity = fragment.requireActivity()
        // Only hosts implementing ViewModelFactoryOwner work; any other host throws
        // IllegalAccessException at invoke time instead of using a default factory.
        if (requireActivity !is ViewModelFactoryOwner) {
            throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
        }
        return requireActivity.viewModelFactory
    }
}
