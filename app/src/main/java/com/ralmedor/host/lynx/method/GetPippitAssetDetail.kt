/*
 * Fetches one asset's detail for a Lynx call and reports it through the callback. Identifiers are
 * read from camelCase or snake_case keys, and the request runs on the IO dispatcher. Each failure
 * path (missing ids, null response, error response, empty data or a thrown error) ends in
 * finishWithFailure with a status/code/message object. Only a found asset reaches callbackToJs.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailResponse
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun CommonMethods.getPippitAssetDetail(map: ReadableMap, callback: Callback) {
    try {
        // The first non-blank value wins, in the order pippitAssetId, pippit_asset_id, assetId,
        // asset_id; blank strings count as absent.
        val assetId = map.getString("pippitAssetId")?.takeIf { it.isNotBlank() }
            ?: map.getString("pippit_asset_id")?.takeIf { it.isNotBlank() }
            ?: map.getString("assetId")?.takeIf { it.isNotBlank() }
            ?: map.getString("asset_id")?.takeIf { it.isNotBlank() }
        val assetSourceId = map.getString("assetSourceId")?.takeIf { it.isNotBlank() }
            ?: map.getString("asset_source_id")?.takeIf { it.isNotBlank() }
        val consumerUid = map.getString("consumerUid")?.takeIf { it.isNotBlank() }
            ?: map.getString("consumer_uid")?.takeIf { it.isNotBlank() }
        // The camelCase key takes precedence over the snake_case one, with 0 as the final default.
        val assetSourceType = map.getInt("assetSourceType", map.getInt("asset_source_type", 0))

        // Either id is enough on its own; consumerUid alone is not.
        if (assetId.isNullOrBlank() && assetSourceId.isNullOrBlank()) {
            BaseMethod.finishWithFailure(callback, data = buildJsonObject(missingAssetParams))
            return
        }

        // A source type of 0 is sent as null, so 0 means unset.
        val request = AssetDetailRequest(
            assetSourceType = assetSourceType.takeIf { it != 0 },
            assetSourceID = assetSourceId,
            pippitAssetID = assetId,
            consumerUID = consumerUid
        )
        val response = withContext(Dispatchers.IO) {
            fetchPippitAssetResponse(request)
        }

        if (response == null) {
            BaseMethod.finishWithFailure(callback, data = buildJsonObject(PippitAssetNullResponseBuilder))
            return
        }

        // A ret of "1" or any non-blank errmsg counts as failure even when data is present.
        if (response.ret == "1" || !response.errmsg.isNullOrBlank()) {
            BaseMethod.finishWithFailure(callback, data = buildJsonObject(responseFailureParams(response)))
            return
        }

        // Only the first asset is returned; null or empty data gives asset not found.
        val asset = response.data?.firstOrNull()
        if (asset == null) {
            BaseMethod.finishWithFailure(callback, data = buildJsonObject(assetNotFoundParams))
            return
        }

        LynxBridgeManager.callbackToJs(callback, buildJsonObject(PippitAssetSuccessBuilder(this, asset)))
    } catch (t: Throwable) {
        // Any exception, including one from the fetch, is logged and turned into a failure payload
        // so the callback still gets a reply.
        BLog.logThrowableWithMessage("CommonMethods", "getPippitAssetDetail error", t)
        BaseMethod.finishWithFailure(callback, data = buildJsonObject(PippitAssetErrorBuilder(t)))
    }
}

// Failure payloads in the same status/code/message form as the other asset-detail builders.
private val missingAssetParams: JSONObject.() -> Unit = {
    put("status", "fail")
    put("code", -1)
    put("message", "pippitAssetId or assetSourceId is required")
}

private val assetNotFoundParams: JSONObject.() -> Unit = {
    put("status", "fail")
    put("code", -1)
    put("message", "asset not found")
}

/**
 * The code is ret parsed as an integer, or -1 when ret is null or not numeric; for example, ret
 * "1" gives code 1.
 */
private fun responseFailureParams(response: AssetDetailResponse): JSONObject.() -> Unit = {
    put("status", "fail")
    put("code", response.ret?.toIntOrNull() ?: -1)
    put("message", response.errmsg.orEmpty())
}
