/*
 * Supplies the default ViewModel factory of the activity hosting the fragment, as a no-argument
 * function that returns a factory.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ActivityDefaultFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(): ViewModelProvider.Factory {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11074)
        // A supported PatchProxy result replaces the normal path; otherwise requireActivity throws
        // IllegalStateException when the fragment is not attached to an activity.
        return if (proxy.isSupported) {
            proxy.result as ViewModelProvider.Factory
        } else fragment.requireActivity().defaultViewModelProviderFactory
    }
}
