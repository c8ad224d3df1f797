/*
 * Supplies the hosting activity's ViewModelStore, so view models kept in it belong to the activity
 * rather than to this fragment. invoke first lets a non-null changeQuickRedirect answer through
 * PatchProxy.dispatch. It falls back to the activity only when that dispatch is not supported.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class ProducerImageFragmentSpecialInlinedActivityViewModelsDefault1(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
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
        if (proxy != null && PatchProxy.dispatch(fragment, this, proxy, false, 1556).isSupported) {
            // Hotfix hook; the result is ignored.
        }
    }

    override fun invoke(): ViewModelStore {
        var proxy = Companion.changeQuickRedirect
        if (proxy != null) {
            var proxy2 = PatchProxy.dispatch(this, proxy, false, 1557)
            if (proxy2.isSupported) {
                return proxy2.result as ViewModelStore
            }
        }
        // requireActivity throws IllegalStateException while the fragment is detached, so this
        // must be invoked only after attachment.
        return this.fragment.requireActivity().viewModelStore
    }

}
