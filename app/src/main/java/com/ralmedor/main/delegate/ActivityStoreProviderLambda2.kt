/*
 * Gives the hosting activity's ViewModelStore for a fragment. PatchProxy is consulted on
 * construction and on invoke whenever changeQuickRedirect is set, and invoke returns the proxy
 * result's b value when its a flag is true.
 */
package com.ralmedor.main.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class ActivityStoreProviderLambda2(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, this, redirect, false, 113701)
        }
    }

    override operator fun invoke(): ViewModelStore {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 113702)
            if (proxy.a) {
                return proxy.b as ViewModelStore
            }
        }
        // Using the activity's store instead of the fragment's own keeps view models alive across
        // fragment recreation while the activity lives.
        return fragment.requireActivity().viewModelStore
    }
}
