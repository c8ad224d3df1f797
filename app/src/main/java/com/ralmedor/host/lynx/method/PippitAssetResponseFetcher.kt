package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.dreamina.bean.network.request

// Returns null when the request fails.
internal suspend fun fetchPippitAssetResponse(detailRequest: AssetDetailRequest): AssetDetailResponse? =
    AssetService.getAssetDetail().request(detailRequest).getOrNull()
