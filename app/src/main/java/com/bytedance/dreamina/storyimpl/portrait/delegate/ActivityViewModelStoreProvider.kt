/*
 * Yields the host activity's ViewModelStore, so view models obtained through it are scoped to the
 * activity and shared by its fragments. A set changeQuickRedirect is checked in the constructor
 * and in invoke, and it can short-circuit invoke with its own store.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(fragment, this, changeQuickRedirect, false, 43653)
        }
    }

    override fun invoke(): ViewModelStore {
        if (changeQuickRedirect != null) {
            val proxy =
                PatchProxy.a(this, changeQuickRedirect, false, 43654)
            if (proxy.a) {
                return proxy.b as ViewModelStore
            }
        }
        // The store is looked up on each invoke; requireActivity throws IllegalStateException when
        // the fragment has no activity.
        return fragment.requireActivity().viewModelStore
    }
}
