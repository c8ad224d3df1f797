package com.bytedance.sdk.xbridge.cn.protocol

import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall

/** Receives the result of one bridge call: sendResult hands the data to onResult. */
abstract class BridgeResultCallback<T>(val call: BaseBridgeCall<T>) {

    abstract fun onResult(data: T)

    fun sendResult(data: T) {
        onResult(data)
    }
}
