package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi

/**
 * 获取业务层 API。
 */
internal val BusinessApiProvider: () -> BusinessApi = {
    Broker.get().with(BusinessApi::class.java).first() as BusinessApi
}
