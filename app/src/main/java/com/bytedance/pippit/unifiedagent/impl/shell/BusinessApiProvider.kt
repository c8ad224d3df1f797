/*
 * Supplies the business API by taking the first agent the Broker creates for BusinessApi, cast to
 * it.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi

internal object BusinessApiProvider : () -> BusinessApi {
    override fun invoke(): BusinessApi {
        return Broker.getInstance().createAgent(BusinessApi::class.java).first() as BusinessApi
    }
}
