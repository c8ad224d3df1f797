/*
 * Fetches inspiration details by passing the request unchanged to the service's detail contract,
 * yielding a Result that InspirationDetailsMapper flattens into a list.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.request

suspend fun fetchInspirationDetails(req: GetInspirationDetailRequest): Result<GetInspirationDetailResponse> =
    InspirationService.instance.getInspirationDetailContract().request(req)
