/*
 * Sends a commerce auth info request through the CommerceService contract and returns the
 * response, or null when getOrNull yields no value.
 */
package com.bytedance.pippit.inputbox.commerce

import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoRequest
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.rpc.CommerceService
import com.bytedance.dreamina.bean.network.request

object CommerceAuthInfoDataFetchService {

    suspend fun fetch(
        request: GetCommerceAuthInfoRequest
    ): GetCommerceAuthInfoResponse? {
        return CommerceService.getContract().request(request).getOrNull()
    }
}
