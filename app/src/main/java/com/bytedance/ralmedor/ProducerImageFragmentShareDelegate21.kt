/*
 * Yields the view used for sharing: the fragment's viewPager when it is set, or else the
 * fragment's root view. A non-null changeQuickRedirect whose dispatch is supported short-circuits
 * invoke with the dispatched result cast to View.
 */
package com.bytedance.ralmedor

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class ProducerImageFragmentShareDelegate21 internal constructor(private val fragment: ProducerImageFragment) : Lambda<View>(0), Function0<View> {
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
        if (proxy != null && PatchProxy.dispatch(fragment, this, proxy, false, 1552).isSupported) {
            // Hotfix hook; the result is ignored.
        }
    }

    override fun invoke(): View {
        var proxy = Companion.changeQuickRedirect
        if (proxy != null) {
            var proxy2 = PatchProxy.dispatch(this, proxy, false, 1553)
            if (proxy2.isSupported) {
                return proxy2.result as View
            }
        }
        // When viewPager is null, requireView throws IllegalStateException if the fragment's view
        // has not been created yet or has already been destroyed.
        return this.fragment.viewPager ?: this.fragment.requireView()
    }

}
