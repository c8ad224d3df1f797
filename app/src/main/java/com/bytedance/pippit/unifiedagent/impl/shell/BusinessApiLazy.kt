/*
 * Resolves the business API lazily, on first use, from Broker's first agent.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi

val businessApi by lazy {
    Broker.get().createAgent(BusinessApi::class.java).first() as BusinessApi
}
