package com.bytedance.pippit.inputbox.widget

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi

internal object BusinessApiProvider {
    /**
     * Resolved once, on first access, then cached for later calls.
     */
    private val businessApi by lazy {
        Broker.b.a().a(BusinessApi::class.java).e() as BusinessApi
    }

    operator fun invoke(): BusinessApi = businessApi
}
