/*
 * Supplies a BusinessApi on each call by asking Broker for an agent of that interface and casting
 * its api() result.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi

internal object BusinessApiLocator : () -> BusinessApi {
    override fun invoke(): BusinessApi {
        return Broker.get()
            .createAgent(BusinessApi::class.java)
            .api() as BusinessApi
    }
}
