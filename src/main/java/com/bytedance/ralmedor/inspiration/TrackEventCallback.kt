/*
 * Adapts the fragment's report method into a (String) -> Unit, so an event name can be reported
 * through a plain function value; an installed redirect whose result reports a drops the event
 * instead.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class TrackEventCallback internal constructor(
    private val receiver: BaseInspirationFragment
) : (String) -> Unit {

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(receiver, this, changeQuickRedirect, false, 4410)
        }
    }

    override fun invoke(eventName: String) {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(eventName, this, changeQuickRedirect, false, 4409)
            if (result.a) {
                return
            }
        }
        // No filtering is done: empty or repeated names are reported exactly as given.
        receiver.report(eventName)
    }
}
