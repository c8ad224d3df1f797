/*
 * Returns the host activity's ViewModelStore, and requireActivity throws if the fragment is
 * detached.
 */
package com.mimenix.gallery.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreLambda5(val f: Fragment) : () -> ViewModelStore {
    override fun invoke() = f.requireActivity().viewModelStore
}
