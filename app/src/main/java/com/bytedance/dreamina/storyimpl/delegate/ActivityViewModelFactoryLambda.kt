/*
 * Supplies the host activity's default ViewModelProvider.Factory for a fragment. An installed
 * hotfix redirect gets the first chance to answer.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ActivityViewModelFactoryLambda(private val fragment: Fragment) :
    Function0<Factory> {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, this, redirect, false, 40768).a) {
        }
    }

    override fun invoke(): Factory {
        val redirect = changeQuickRedirect
        // The redirect is read into a local once. A concurrent reset of the static field then
        // cannot null it between the check and the call.
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 40769)
            if (result.a) {
                return result.b as Factory
            }
        }
        // The factory is looked up on each call, not in the constructor. The fragment therefore
        // only needs an attached activity when the factory is requested.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
