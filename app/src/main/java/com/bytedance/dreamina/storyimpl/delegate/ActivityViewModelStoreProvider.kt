/*
 * Supplies the ViewModelStore of the Activity that hosts the given Fragment, as a no-argument
 * function, so ViewModels obtained through it are scoped to the Activity rather than to the
 * Fragment.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 提供宿主 Activity 的 ViewModelStore
 */
internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(fragment, this, changeQuickRedirect, false, 41020)
        }
    }

    override fun invoke(): ViewModelStore {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                41021
            )
            if (patchProxyResult.a) return (patchProxyResult.b as ViewModelStore)
        }
        // requireActivity throws when the fragment is not attached, so invoke may only be called
        // while the fragment has an Activity.
        return fragment.requireActivity().viewModelStore
    }
}
