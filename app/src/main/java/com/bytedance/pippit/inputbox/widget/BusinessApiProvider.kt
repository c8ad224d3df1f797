package com.bytedance.pippit.inputbox.widget

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi

/**
 * Every invoke repeats the broker lookup; nothing is cached here.
 */
internal object BusinessApiProvider : Function0<BusinessApi> {
    override fun invoke(): BusinessApi {
        // Looks up the registered BusinessApi implementation through the broker
        return Broker.get().with(BusinessApi::class.java).get() as BusinessApi
    }
}
