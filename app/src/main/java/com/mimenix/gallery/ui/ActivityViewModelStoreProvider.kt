/*
 * Supplies the hosting activity's ViewModelStore for a fragment as a zero-argument function, so a
 * view model obtained through it is scoped to the activity and shared by that activity's fragments
 * rather than tied to this fragment alone. When changeQuickRedirect is set and PatchProxy reports
 * the call handled, its returned store is used instead.
 */
package com.mimenix.gallery.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchResult = PatchProxy.a(this, patch, false, 165601)
            if (patchResult.a) {
                return (patchResult.b as ViewModelStore)
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run while it is attached.
        return fragment.requireActivity().viewModelStore
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(fragment, this, patch, false, 165600).a) {
        }
    }
}
