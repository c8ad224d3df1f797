/*
 * Supplies the ViewModelStore of the fragment's parent fragment, so view models obtained through
 * it are shared by all children of that parent. When the static changeQuickRedirect is set, invoke
 * returns the b value of PatchProxy.a instead whenever that call's a flag is true.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ParentViewModelStoreProvider(private val fragment: Fragment) :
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
            PatchProxy.a(fragment, this, changeQuickRedirect, false, 43659)
        }
    }

    override fun invoke(): ViewModelStore {
        if (changeQuickRedirect != null) {
            val proxy =
                PatchProxy.a(this, changeQuickRedirect, false, 43660)
            if (proxy.a) {
                return proxy.b as ViewModelStore
            }
        }
        // The store is evaluated on each call; requireParentFragment throws IllegalStateException
        // if the fragment is not nested inside another fragment, for example when an activity
        // hosts it directly.
        return fragment.requireParentFragment().viewModelStore
    }
}
