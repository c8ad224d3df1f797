package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi

/** 业务 API 获取 lambda。 */
internal val BusinessApiProvider: () -> BusinessApi = {
    Broker.get().with(BusinessApi::class.java).first() as BusinessApi
}
