/*
 * Sends a user-input parse request through PlatformService's check-user-input contract and returns
 * the response, or null when the request fails.
 */
package com.bytedance.pippit.inputbox.replicate

import com.bytedance.ralmedor.protocol.model.api.parse.kotlin.CheckUserInputParseRequest
import com.bytedance.ralmedor.protocol.model.api.parse.kotlin.CheckUserInputParseResponse
import com.bytedance.ralmedor.protocol.model.api.parse.kotlin.rpc.PlatformService
import com.bytedance.dreamina.bean.network.request

object ReplicateDataFetchService {
    suspend fun fetchParseResponse(
        request: CheckUserInputParseRequest
    ): CheckUserInputParseResponse? {
        // Each timeout header is set to 120000 for this call only, and getOrNull hands a failed
        // request to the parser as null.
        return PlatformService.checkUserInputContract.request(
            req = request,
            headers = mapOf(
                "CONNECT_TIMEOUT" to "120000",
                "READ_TIMEOUT" to "120000",
                "WRITE_TIMEOUT" to "120000",
            )
        ).getOrNull()
    }
}
