/*
 * Supplies the fragment's current image as a zero-argument function. On each invoke, a non-null
 * changeQuickRedirect whose PatchProxy.dispatch reports isSupported has its result returned.
 * Otherwise the stored receiver is cast to ProducerImageFragment and getCurrentImage() is
 * returned.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ProducerImageFragmentOnViewCreated1 internal constructor(private val receiver: Any?) : Function0<ProducerImageInfo> {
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
        if (proxy != null && PatchProxy.dispatch(receiver, this, proxy, false, 1531).isSupported) {
            // Hotfix hook; the result is ignored.
        }
    }

    override fun invoke(): ProducerImageInfo {
        var proxy = Companion.changeQuickRedirect
        if (proxy != null) {
            var proxy2 = PatchProxy.dispatch(this, proxy, false, 1530)
            if (proxy2.isSupported) {
                return proxy2.result as ProducerImageInfo
            }
        }
        // The constructor accepts Any?, so a null receiver, or one of another type, throws
        // ClassCastException here rather than returning.
        return (this.receiver as ProducerImageFragment).getCurrentImage()
    }

}
