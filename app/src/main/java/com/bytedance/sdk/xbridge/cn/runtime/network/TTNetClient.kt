/*
 * Supplies a new SsRetrofitClient each time a() is called and caches nothing.
 */
package com.bytedance.sdk.xbridge.cn.runtime.network

import com.bytedance.retrofit2.client.Client
import com.bytedance.ttnet.retrofit.SsRetrofitClient

class TTNetClient : Client.Provider {
    override fun a(): Client {
        return SsRetrofitClient()
    }
}
