/*
 * Exposes a BusinessApi through a zero-argument function, so the lookup runs only when invoke is
 * called.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

/**
 * The non-null cast throws rather than returning null if the lookup yields nothing or another
 * type.
 */
object BusinessApiLambda : Lambda<BusinessApi>(0), Function0<BusinessApi> {
    // Resolves the implementation registered with Broker.
    override fun invoke(): BusinessApi =
        Broker.b.a().a(BusinessApi::class.java).e() as BusinessApi
}
