/*
 * Callback through which a streaming network request reports that its connection is now
 * established.
 */
package com.bytedance.sdk.xbridge.cn.runtime.utils

import com.bytedance.sdk.xbridge.cn.runtime.network.AbsStreamConnection

interface IStreamResponseCallback {

    /**
     * 指示网络请求已连接成功
     *
     * @param connection       连接对象
     */
    fun onConnected(connection: AbsStreamConnection)
}
