/*
 * Supplies the host activity's ViewModelStore, so view models created through it belong to the
 * activity rather than to this one fragment. An installed hotfix redirect may answer first.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ActivityViewModelStoreLambda(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, this, redirect, false, 40764).a) {
        }
    }

    override fun invoke(): ViewModelStore {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 40765)
            if (result.a) {
                return result.b as ViewModelStore
            }
        }
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // must only run while the fragment is attached.
        return fragment.requireActivity().viewModelStore
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
