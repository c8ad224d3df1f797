/*
 * Wraps a receiver so that invoking it returns that receiver's report JSON, which lets callers
 * pass the report lookup as a plain Function0. invoke first offers the call to PatchProxy and uses
 * the proxy's result when the proxy supports it. Otherwise it calls getReportJson on the receiver.
 */
package com.bytedance.ralmedor

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.functions.Function0
import org.json.JSONObject

// Bound reference to ProducerFragment::getReportJson.
class ReportJsonReference(private val receiver: Any?) : Function0<JSONObject> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            // Hotfix hook; the result is not used here.
            PatchProxy.proxy(receiver, this, changeQuickRedirect2, false, 916)
        }
    }

    override fun invoke(): JSONObject {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            val proxy = PatchProxy.proxy(this, changeQuickRedirect2, false, 915)
            if (proxy.isSupported) {
                return proxy.result as JSONObject
            }
        }
        // The receiver is typed Any? and is cast only here, so a null or non-ProducerFragment
        // receiver fails when the function is invoked, not when it is constructed.
        return (receiver as ProducerFragment).getReportJson()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
