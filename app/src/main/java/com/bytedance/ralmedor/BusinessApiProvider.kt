/*
 * Supplies a BusinessApi on demand as a zero-argument function. invoke first offers the call to
 * the PatchProxy redirect and returns the proxy's result when it reports the call supported.
 * Otherwise it asks the Broker singleton for an agent of the BusinessApi interface and returns
 * what get() yields. One shared instance is created in the companion's static initializer.
 */
package com.bytedance.ralmedor

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

// Initializer for ProducerFragment's lazy businessApi.
class BusinessApiProvider private constructor() : Lambda<BusinessApi>(0), Function0<BusinessApi> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            // Hotfix hook; the result is not used here.
            PatchProxy.proxy(this, changeQuickRedirect2, false, 932)
        }
    }

    override fun invoke(): BusinessApi {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            val proxy = PatchProxy.proxy(this, changeQuickRedirect2, false, 931)
            if (proxy.isSupported) {
                return proxy.result as BusinessApi
            }
        }
        // The cast assumes the agent's get() yields a BusinessApi, and a mismatch throws
        // ClassCastException.
        return Broker.getInstance().createAgent(BusinessApi::class.java).get() as BusinessApi
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Assigned only when no redirect is set or the proxy does not support the call, so a
         * supported redirect leaves this lateinit property unassigned.
         */
        lateinit var INSTANCE: BusinessApiProvider

        init {
            val changeQuickRedirect2 = changeQuickRedirect
            if (changeQuickRedirect2 == null || !PatchProxy.proxy(null, changeQuickRedirect2, true, 930).isSupported) {
                INSTANCE = BusinessApiProvider()
            }
        }
    }
}
