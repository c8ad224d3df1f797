/*
 * Supplies a BusinessApi on each call by asking the Broker singleton to create an agent for that
 * interface and casting the result.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi

internal object ShortDramaBusinessApiProvider : () -> BusinessApi {
    override fun invoke(): BusinessApi {
        return Broker.getInstance().createAgent(BusinessApi::class.java).get() as BusinessApi
    }
}
