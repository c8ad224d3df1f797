/*
 * Forwards a two-string callback to ProducerImageFragment.observeSaveAndPublishButtonProgress,
 * passing both strings in order. The receiver is stored as Any? and cast on each invoke, so a
 * receiver of another type fails there with ClassCastException.
 */
package com.bytedance.ralmedor

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ProducerImageFragmentOnSaveAndPublishBtnClick4 internal constructor(private val receiver: Any?) : Function2<String, String, Unit> {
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
        if (proxy != null && PatchProxy.dispatch(receiver, this, proxy, false, 1526).isSupported) {
            // Hotfix hook; the result is ignored.
        }
    }

    /**
     * When changeQuickRedirect is set and the dispatch with both arguments is supported, the call
     * returns without reaching the fragment.
     */
    override fun invoke(p0: String, p1: String) {
        var proxy = Companion.changeQuickRedirect
        if (proxy != null && PatchProxy.dispatch(p0, p1, this, proxy, false, 1527).isSupported) {
            return
        }
        (this.receiver as ProducerImageFragment).observeSaveAndPublishButtonProgress(p0, p1)
    }

}
