/*
 * Posts a showcase material transfer request: the three ids are trimmed and checked, sent as a
 * JSON body on the IO dispatcher, and the string reply is turned into a MarketingTransferredAsset
 * by parseTransferResponse.
 */
package com.bytedance.pippit.inputbox.marketing

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DefaultMarketingShowcaseMaterialTransfer {

    suspend fun transfer(workspaceId: String, inspirationId: String, assetId: String): MarketingTransferredAsset {
        val normalizedWorkspaceId = workspaceId.trim()
        val normalizedInspirationId = inspirationId.trim()
        val normalizedAssetId = assetId.trim()
        // Checks run before any network work, so a whitespace-only id such as "  " trims to empty
        // and throws IllegalArgumentException here.
        require(normalizedWorkspaceId.isNotEmpty()) { "workspace_id is empty" }
        require(normalizedInspirationId.isNotEmpty()) { "inspiration_id is empty" }
        require(normalizedAssetId.isNotEmpty()) { "source asset_id is empty" }
        // The request and the parsing both run on the IO dispatcher while the caller suspends.
        return withContext(Dispatchers.IO) {
            val request = JSONObject()
                .put("scene", "showcase")
                .put("id", normalizedInspirationId)
                .put("asset_id", normalizedAssetId)
                .put("workspace_id", normalizedWorkspaceId)
            val it = DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath("/api/biz/v1/common/transfer_material")
                .setMethod("POST")
            // A failed request result is rethrown to the caller.
            val ret = it.request(request).getOrThrow()
            parseTransferResponse(ret)
        }
    }

    private companion object
}
