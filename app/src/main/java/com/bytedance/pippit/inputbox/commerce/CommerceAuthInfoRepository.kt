/*
 * Passes the request straight to CommerceAuthInfoDataFetchService and returns its response, which
 * may be null.
 */
package com.bytedance.pippit.inputbox.commerce

import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoRequest
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse

class CommerceAuthInfoRepository {
    suspend fun fetch(request: GetCommerceAuthInfoRequest): GetCommerceAuthInfoResponse? {
        return CommerceAuthInfoDataFetchService.fetch(request)
    }
}
