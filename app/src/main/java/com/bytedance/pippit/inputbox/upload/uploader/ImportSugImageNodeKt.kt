/*
 * Sends a POST request asking the server to import an image by URL into a workspace, and returns
 * the new asset id. Every failure is signalled by throwing.
 */
package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import org.json.JSONObject

private const val SYNC_ASSET_TO_LORRIREN_PATH = "/api/biz/v1/common/sync_asset_to_lorriren"
private const val ASSET_SOURCE_TYPE_NET = 2
private const val ASSET_TYPE_IMAGE = 2

suspend fun importSugImage(
    workspaceId: String,
    imageUrl: String,
): String {
    // `getOrThrow` rethrows any transport or request failure. The body marks the import with
    // `no_occupy` and `invisible` both true.
    val response = DreaminaRequester2<JSONObject, String>().setReqAndRespClass(
        JSONObject::class,
        String::class
    ).setPath(SYNC_ASSET_TO_LORRIREN_PATH).setMethod("POST").request(
        JSONObject()
            .put("workspace_id", workspaceId)
            .put("source_type", ASSET_SOURCE_TYPE_NET)
            .put("asset_type", ASSET_TYPE_IMAGE)
            .put("url", imageUrl)
            .put("no_occupy", true)
            .put("invisible", true)
    ).getOrThrow()
    // A body that is not a JSON object becomes `SyncBizAssetFailed`.
    val json = try {
        JSONObject(response)
    } catch (_: Exception) {
        throw MaterialUploadPipelineError.SyncBizAssetFailed(
            "invalid sug image import response"
        )
    }
    val ret = json.optString("ret")
    // A missing or empty `ret` counts as success. For example, "ret":"5" throws `ServerReturned`
    // carrying `errmsg`, or a default message when `errmsg` is blank.
    if (ret.isNotEmpty() && ret != "0") {
        val errMsg = json.optString("errmsg").ifBlank { "sug image import failed" }
        throw MaterialUploadPipelineError.ServerReturned(
            code = 2016,
            errmsg = errMsg
        )
    }
    val dataObject = json.optJSONObject("data")
    // The id is read from the nested `data` object when one exists, otherwise from the top level.
    val assetInfo = dataObject ?: json
    val assetId = assetInfo.optString("asset_id")
    // `optString` can return the text "null" for a JSON null, so that value is rejected like a
    // blank one.
    if (assetId.isBlank() || assetId == "null") {
        throw MaterialUploadPipelineError.MissingAssetId
    }
    return assetId
}
