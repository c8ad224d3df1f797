/*
 * Returns the hosting activity's defaultViewModelProviderFactory when invoked. The exception is
 * when changeQuickRedirect is set and PatchProxy.dispatch reports support; then the dispatched
 * result is cast and returned instead. The factory is read again on each invoke and is never kept
 * in a field.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class ProducerImageFragmentSpecialInlinedActivityViewModelsDefault3(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val proxy = Companion.changeQuickRedirect
        if (proxy != null && PatchProxy.dispatch(fragment, this, proxy, false, 1560).isSupported) {
            // Hotfix hook; the result is ignored.
        }
    }

    override fun invoke(): ViewModelProvider.Factory {
        var proxy = Companion.changeQuickRedirect
        if (proxy != null) {
            var proxy2 = PatchProxy.dispatch(this, proxy, false, 1561)
            if (proxy2.isSupported) {
                return proxy2.result as ViewModelProvider.Factory
            }
        }
        // requireActivity throws IllegalStateException if the fragment is not attached at the
        // moment of the call.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }

}
