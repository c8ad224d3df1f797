/*
 * Returns the host activity's default ViewModelProvider.Factory, so view models created through it
 * are built by the activity's factory rather than the fragment's. When the static
 * changeQuickRedirect is set, invoke first calls PatchProxy.a and returns its b value if its a
 * flag is true.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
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
            PatchProxy.a(fragment, this, changeQuickRedirect, false, 43657)
        }
    }

    override fun invoke(): ViewModelProvider.Factory {
        if (changeQuickRedirect != null) {
            val proxy =
                PatchProxy.a(this, changeQuickRedirect, false, 43658)
            if (proxy.a) {
                return proxy.b as ViewModelProvider.Factory
            }
        }
        // The factory is resolved on every call, not at construction; requireActivity throws if
        // the fragment is detached at that moment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
