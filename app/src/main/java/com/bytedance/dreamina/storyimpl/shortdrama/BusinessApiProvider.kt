/*
 * Resolves the BusinessApi implementation through the broker on every call, as a function object
 * that callers invoke when they need it.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.mimenix.core.context.SPIService

internal object BusinessApiProvider : () -> BusinessApi {

    override fun invoke(): BusinessApi {
        // Loads the SPIService object before the broker lookup
        SPIService
        return Broker.get().with(BusinessApi::class.java).first() as BusinessApi
    }
}
