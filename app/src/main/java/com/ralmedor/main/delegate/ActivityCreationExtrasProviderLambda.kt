/*
 * Supplies CreationExtras for a fragment's view model lookup as a zero-argument function. When the
 * static changeQuickRedirect is set, construction and each call first go through PatchProxy, and a
 * call returns the proxy result's b value if its a flag is true.
 */
package com.ralmedor.main.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProviderLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(extrasProducer, fragment, this, redirect, false, 113697)
        }
    }

    override operator fun invoke(): CreationExtras {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 113698)
            if (proxy.a) {
                return proxy.b as CreationExtras
            }
        }
        // The activity's defaults are used only when no producer was passed, because a producer's
        // result is never null; requireActivity throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
