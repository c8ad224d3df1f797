/*
 * Returns the ViewModelStore of a fragment's hosting activity on each call. If changeQuickRedirect
 * is non-null, PatchProxy runs first, and a true a flag on its result makes b the returned store.
 */
package com.ralmedor.main.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class ActivityStoreProviderLambda(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, this, redirect, false, 113695)
        }
    }

    override operator fun invoke(): ViewModelStore {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 113696)
            if (proxy.a) {
                return proxy.b as ViewModelStore
            }
        }
        // Handing out the activity's store scopes view models created through it to the activity,
        // so fragments of that activity share one instance per key.
        return fragment.requireActivity().viewModelStore
    }
}
