/*
 * Before submission, skill-preset image attachments are turned into uploaded assets, and all other
 * attachments pass through untouched. For each qualifying image, prepare calls prepareAttachments,
 * which runs three steps. It resolves the workspace once, imports the image URL through the
 * injected importImage (by default importSkillImage, which then calls parseAssetId), and registers
 * the result through syncPippitAsset. Any empty id or failed call throws, so the whole preparation
 * is dropped rather than half-applied.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.pippit.inputbox.upload.BizAssetSyncService
import com.bytedance.pippit.inputbox.upload.CommerceUploadService
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.lemon.clipmonetize.Commerce
import org.json.JSONObject

/**
 * Each step is a suspend lambda that defaults to the matching top-level function, so callers can
 * swap in their own.
 */
class UnifiedAgentSkillImageSubmitPreparer(
    private val resolveWorkspaceId: suspend () -> String = ::resolveSkillWorkspaceId,
    private val importImage: suspend (
        workspaceId: String,
        sourceUrl: String
    ) -> String = ::importSkillImage,
    private val syncPippitAsset: suspend (
        remoteSource: RemoteAssetSource
    ) -> String = ::syncSkillPippitAsset,
) {

    suspend fun prepare(payload: UnifiedAgentSubmitPayload): UnifiedAgentSubmitPayload {
        val preparedAttachments = prepareAttachments(payload.attachments)
        // The identity check works because prepareAttachments returns the very same list instance
        // when nothing qualifies, so the payload is not copied.
        if (preparedAttachments === payload.attachments) return payload
        return payload.copy(attachments = preparedAttachments)
    }

    suspend fun prepareAttachments(attachments: List<Attachment>): List<Attachment> {
        // Returning early means the workspace lookup and network calls only happen when at least
        // one attachment needs preparing.
        if (attachments.none { it.isSkillPresetImage() }) {
            return attachments
        }

        // resolveSkillWorkspaceId falls back to "" when data is null, and that empty value is
        // rejected here.
        val workspaceId = resolveWorkspaceId().trim()
        if (workspaceId.isEmpty()) {
            throw IllegalStateException("workspace_id is empty")
        }

        // Attachments keep their original order, and those that do not qualify are added as they
        // are.
        val preparedAttachments = ArrayList<Attachment>(attachments.size)
        attachments.forEach { attachment ->
            if (!attachment.isSkillPresetImage()) {
                preparedAttachments.add(attachment)
                return@forEach
            }

            // The URL comes from remoteSource.url if it is non-blank, otherwise from coverUrl; if
            // both are blank or null, this throws.
            val sourceUrl = attachment.remoteSource?.url
                ?.takeUnless { it.isBlank() }
                ?: attachment.coverUrl.takeUnless { it.isNullOrBlank() }
                ?: throw IllegalStateException("skill image source url is empty")

            // Images are imported one after another, with one request each, so a failure on a
            // later image discards the ids already obtained.
            val assetId = importImage(
                workspaceId,
                sourceUrl
            ).trim()

            if (assetId.isEmpty()) {
                throw IllegalStateException("sync_asset_to_lorriren asset_id is empty")
            }

            val remoteSource = RemoteAssetSource(
                sourceType = RemoteAssetSource.AssetSourceType.EVER_PHOTO,
                assetId = assetId,
                url = sourceUrl,
                coverUrl = attachment.coverUrl.takeUnless { it.isNullOrBlank() } ?: sourceUrl
            )
            val pippitAssetId = syncPippitAsset(remoteSource).trim()
            if (pippitAssetId.isEmpty()) {
                throw IllegalStateException("asset/create pippit_asset_id is empty")
            }

            // The copy has a non-blank pippitAssetId, so isSkillPresetImage becomes false for it
            // and running prepare again leaves it unchanged.
            preparedAttachments.add(
                attachment.copy(
                    assetId = assetId,
                    pippitAssetId = pippitAssetId,
                    state = AttachmentState.SUCCESS,
                    remoteSource = remoteSource,
                    width = 1,
                    errorCode = null,
                    errorMessage = null
                )
            )
        }

        return preparedAttachments
    }
}

suspend fun resolveSkillWorkspaceId(): String =
    Commerce.materialUploadService().platform.getUserWorkspaceInfo().data?.workspaceId ?: ""

/**
 * A ret that is missing or "0" counts as success. For example, ret "5" with an empty errmsg throws
 * "sync_asset_to_lorriren failed: ret=5".
 */
fun parseAssetId(rawResponse: String): String {
    val response = try {
        JSONObject(rawResponse)
    } catch (error: Exception) {
        throw IllegalStateException("sync_asset_to_lorriren response cannot be parsed", error)
    }
    val ret = response.optString("ret")
    if (ret.isNotEmpty() && ret != "0") {
        throw IllegalStateException(response.optString("errmsg").ifEmpty { "sync_asset_to_lorriren failed: ret=$ret" })
    }
    // The asset id sits either under "data" or at the top level of the response.
    val data = response.optJSONObject("data") ?: response
    // error() throws IllegalStateException when the asset id is blank.
    return data.optString("asset_id").ifBlank { error("sync_asset_to_lorriren asset_id is empty") }
}

/**
 * All three conditions must hold, so an attachment that already has a pippitAssetId is never
 * re-imported.
 */
fun Attachment.isSkillPresetImage(): Boolean {
    return sourceType == "skill_preset" &&
        type == "image" &&
        pippitAssetId.isNullOrBlank()
}

suspend fun syncSkillPippitAsset(source: RemoteAssetSource): String {
    // A new service wrapper is built on every call.
    val uploadService: BizAssetSyncService = CommerceUploadService(Commerce.materialUploadService().platform)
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
    // getOrThrow rethrows a failed request, so parsing only ever sees a successful response
    // string.
    val response = requester.request(body).getOrThrow()
    return parseAssetId(response)
}
