/*
 * Supplies the BusinessApi on each invoke by taking the first implementation found through the
 * broker and casting it.
 */
package com.ralmedor.edit.export

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import kotlin.jvm.functions.Function0

object BusinessApiProvider : Function0<BusinessApi> {
    override fun invoke(): BusinessApi {
        return Broker.get().with(BusinessApi::class.java).first() as BusinessApi
    }
}
