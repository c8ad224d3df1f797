/*
 * Returns the host activity's ViewModelStore for a fragment, so ViewModels looked up through it
 * are shared with the activity rather than tied to the fragment.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // When PatchProxy reports isSupported, its result replaces the store lookup.
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 11072)
        if (proxy.isSupported) {
            return proxy.result as ViewModelStore
        }
        return fragment.requireActivity().viewModelStore
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
