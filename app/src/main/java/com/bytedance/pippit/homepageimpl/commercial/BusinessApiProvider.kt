/*
 * Supplies the BusinessApi on demand; because invoke runs the delegated lambda, every call repeats
 * the Broker lookup.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.mimenix.core.context.SPIService

object BusinessApiProvider : Function0<BusinessApi> by {
    val spiService = SPIService
    Broker.get().createAgent(BusinessApi::class.java).get()
}
