/*
 * Returns the host activity's view model store, scoping view models to the activity rather than
 * the fragment.
 */
package com.mimenix.gallery.ui.cloud

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val fragment: Fragment) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
