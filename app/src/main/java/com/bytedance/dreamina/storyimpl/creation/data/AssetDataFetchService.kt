/*
 * Runs three suspending network calls, two on the asset service and one on the tool service, each
 * sent through the shared request extension. Any failed result is reduced to null by getOrNull, so
 * callers get no error detail and must null-check every response.
 */
package com.bytedance.dreamina.storyimpl.creation.data

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetCreateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetCreateV2Response
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.ralmedor.protocol.model.tool.kotlin.CropImageReq
import com.bytedance.ralmedor.protocol.model.tool.kotlin.CropImageResp
import com.bytedance.ralmedor.protocol.model.tool.kotlin.rpc.ToolService
import com.bytedance.dreamina.bean.network.request

/**
 * The object holds no state, so these calls may run in any order.
 */
object AssetDataFetchService {
    suspend fun createAssetV2(request: AssetCreateRequest): AssetCreateV2Response? {
        return AssetService.getAssetCreateV2().request(request).getOrNull()
    }

    suspend fun getAssetDetail(request: AssetDetailRequest): AssetDetailResponse? {
        return AssetService.getAssetDetail().request(request).getOrNull()
    }

    suspend fun cropImage(req: CropImageReq): CropImageResp? {
        return ToolService.cropImageContract.request(req).getOrNull()
    }
}
