package com.bytedance.sdk.xbridge.cn.protocol.entity

import com.bytedance.sdk.xbridge.cn.PlatformType

/**
 * One call of a bridge method from a container, with when it was created and started.
 */
abstract class BaseBridgeCall<T> {
    abstract val methodName: String
    abstract val namespace: String
    abstract val platformType: PlatformType
    var createTime: Long = System.currentTimeMillis()
    var startTime: Long = 0L
}
