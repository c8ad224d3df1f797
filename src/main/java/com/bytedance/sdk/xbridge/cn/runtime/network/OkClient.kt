/*
 * Supplies a client whose calls are routed through the SsOkHttp3Client returned by inst(ctx). On
 * every newSsCall it looks up ctx and that client again and may set the TNC bridge. It then passes
 * the request on unchanged, so OkRetrofitClient holds no state of its own and IOExceptions reach
 * the caller.
 */
package com.bytedance.sdk.xbridge.cn.runtime.network

import com.bytedance.frameworks.baselib.network.http.ok3.impl.Ok3TncBridge
import com.bytedance.frameworks.baselib.network.http.ok3.impl.SsOkHttp3Client
import com.bytedance.frameworks.baselib.network.http.util.ProcessUtils
import com.bytedance.retrofit2.client.Client
import com.bytedance.retrofit2.client.Request
import com.bytedance.retrofit2.client.SsCall
import com.bytedance.ttnet.TTNetInit
import com.bytedance.ttnet.tnc.TNCManager
import java.io.IOException

class OkClient : Client.Provider {
    override fun a(): Client {
        return OkRetrofitClient()
    }

    class OkRetrofitClient : Client {
        @Throws(IOException::class)
        override fun newSsCall(request: Request?): SsCall? {
            val ctx = TTNetInit.getTTNetDepend().a()
            val client = SsOkHttp3Client.inst(ctx)
            // The TNC bridge is only attached in the main process
            if (ProcessUtils.isMainProcess(ctx)) {
                // The bridge is set again on every call in the main process, not just once.
                client.setOk3TncBridge(TNCManager.b() as Ok3TncBridge)
            }
            return client.newSsCall(
                request
            )
        }
    }
}
