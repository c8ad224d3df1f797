/*
 * Runs a resource-material request through DreaminaRequester and returns a Result holding the
 * response body.
 */
package com.bytedance.dreamina.ugimpl.spi

import com.bytedance.dreamina.ugimpl.net.UGTaskApiService
import com.bytedance.dreamina.ugimpl.net.bean.CommonResourceItem
import com.bytedance.dreamina.utils.network.DreaminaRequester
import com.bytedance.dreamina.utils.network.NetworkException
import com.bytedance.dreamina.utils.network.RequestMonitor
import com.bytedance.retrofit2.Call
import com.mimenix.core.net.NTResponse

suspend fun requestResourceMaterial(
    service: UGTaskApiService,
    monitor: RequestMonitor?,
    factory: (UGTaskApiService) -> Call<NTResponse<Map<String, List<CommonResourceItem>>>>
): Result<NTResponse<Map<String, List<CommonResourceItem>>>> {
    // runCatching runs on the returned Result, so a failed request rethrows from getOrThrow and is
    // caught again as a failure. A non-successful status or a null body becomes a NetworkException
    // with the HTTP code and message.
    return DreaminaRequester.request(service, monitor, factory).runCatching {
        val response = getOrThrow()
        if (response.isSuccessful()) {
            response.body()
        } else {
            null
        } ?: throw NetworkException("${response.code()}", response.message())
    }
}
