/*
 * Supplies CreationExtras for a view model lookup as a zero-argument function, where a
 * caller-given provider wins and the host activity's default extras are the fallback. When the
 * static changeQuickRedirect is set, the constructor passes its arguments to PatchProxy.a, and
 * invoke returns that call's b value whenever its a flag is true.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProvider(
    private val extrasProvider: Function0<CreationExtras?>?, private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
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
            PatchProxy.a(extrasProvider, fragment, this, changeQuickRedirect, false, 43655)
        }
    }

    override fun invoke(): CreationExtras {
        if (changeQuickRedirect != null) {
            val proxy =
                PatchProxy.a(this, changeQuickRedirect, false, 43656)
            if (proxy.a) {
                return proxy.b as CreationExtras
            }
        }
        // If extrasProvider is null or returns null, the activity's default extras are used;
        // requireActivity throws IllegalStateException when the fragment is not attached at call
        // time.
        return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
