package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.pippit.inputbox.upload.BizAssetSyncService
import com.bytedance.pippit.inputbox.upload.CommerceUploadService
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.bytedance.pippit.inputbox.widget.Attachment
import com.lemon.clipmonetize.Commerce
import org.json.JSONObject

/**
 * Falls back to an empty string when the workspace info has no data or no workspaceId, so callers
 * never get null.
 */
suspend fun resolveSkillWorkspaceId(): String =
    Commerce.getContainer().getMaterialUploadPlatform().getUserWorkspaceInfo().data?.workspaceId ?: ""

fun parseAssetId(rawResponse: String): String {
    val response = try {
        JSONObject(rawResponse)
    } catch (error: Exception) {
        throw IllegalStateException("sync_asset_to_lorriren response cannot be parsed", error)
    }
    val ret = response.optString("ret")
    // A missing or "0" ret counts as success. Any other ret throws, using errmsg or a generated
    // message if errmsg is empty.
    if (ret.isNotEmpty() && ret != "0") {
        throw IllegalStateException(response.optString("errmsg").ifEmpty { "sync_asset_to_lorriren failed: ret=$ret" })
    }
    // The asset id sits either under "data" or at the top level of the response.
    val data = response.optJSONObject("data") ?: response
    // A blank asset_id throws IllegalStateException, so a returned id is never blank.
    return data.optString("asset_id").ifBlank { error("sync_asset_to_lorriren asset_id is empty") }
}

/**
 * Preset images that already carry a non-blank pippitAssetId are excluded.
 */
fun Attachment.isSkillPresetImage(): Boolean {
    return sourceType == "skill_preset" &&
        type == "image" &&
        pippitAssetId.isNullOrBlank()
}

suspend fun syncSkillPippitAsset(source: RemoteAssetSource): String {
    val uploadService: BizAssetSyncService = CommerceUploadService(Commerce.getContainer().getMaterialUploadPlatform())
    return uploadService.syncRemoteBizAsset(MaterialType.IMAGE, source).pippitAssetId
}

suspend fun importSkillImage(workspaceId: String, url: String): String {
    val body = JSONObject()
        .put("workspace_id", workspaceId)
        .put("source_type", 2)
        .put("asset_type", 2)
        .put("url", url)
        .put("no_occupy", true)
        .put("invisible", true)
    val requester = DreaminaRequester2<JSONObject, String>()
        .setReqAndRespClass(JSONObject::class, String::class)
        .setPath("/api/biz/v1/common/sync_asset_to_lorriren")
        .setMethod("POST")
    // A failed request rethrows here. Otherwise parseAssetId either returns a non-blank id or
    // throws.
    val response = requester.request(body).getOrThrow()
    return parseAssetId(response)
}
