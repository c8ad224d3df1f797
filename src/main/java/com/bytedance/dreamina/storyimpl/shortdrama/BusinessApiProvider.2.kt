package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import kotlin.jvm.functions.Function0

internal object BusinessApiProvider : Function0<BusinessApi> {
    override fun invoke(): BusinessApi {
        // The cast throws if the lookup yields null or an object that is not a BusinessApi.
        return Broker.b.a().a(BusinessApi::class.java).e() as BusinessApi
    }
}
