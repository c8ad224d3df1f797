/*
 * Looks up BusinessApi from Broker on every call, takes the first result and casts it to
 * BusinessApi.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi

internal object BusinessApiProvider : () -> BusinessApi {
    override fun invoke(): BusinessApi =
        Broker.get().with(BusinessApi::class.java).first() as BusinessApi
}
