/*
 * Yields the hosting activity's default ViewModelProvider.Factory for a fragment, each time it is
 * invoked. With changeQuickRedirect set, PatchProxy is called on construction and on invoke, and
 * invoke returns the proxy result's b value when its a flag is true.
 */
package com.ralmedor.main.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class ActivityFactoryProviderLambda(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, this, redirect, false, 113699)
        }
    }

    override operator fun invoke(): ViewModelProvider.Factory {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 113700)
            if (proxy.a) {
                return proxy.b as ViewModelProvider.Factory
            }
        }
        // The factory is looked up on every call rather than cached, so it always reflects the
        // activity the fragment is attached to at that moment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
