/*
 * Turns media-picker items into Attachment records and moves them through upload states by
 * returning altered copies made with copy. createAttachment starts an item in LOADING.
 * updateProgress, markValidationFailed, markUploadFailed and applyUploadResult each return a copy
 * in a new state. upsertAttachment puts that copy back into the list by id. toUploadMaterial turns
 * an attachment into an UploadMaterial request, adding per-type config and merged extras, and the
 * class keeps no state of its own.
 */
package com.bytedance.pippit.inputbox.upload.pipeline

import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.UploadMaterial
import com.bytedance.pippit.inputbox.upload.UploadResult
import com.bytedance.pippit.inputbox.upload.ValidateResult
import com.bytedance.pippit.inputbox.upload.sanitizeNumericId
import com.bytedance.pippit.inputbox.upload.validateFailTypeToCode
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadCommonConfig
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.mimenix.media.PPMediaPickerResult
import java.util.UUID

class MaterialUploadMapper {

    fun createAttachment(item: PPMediaPickerResult.MediaItem, isReplicate: Boolean = false): Attachment {
        // Items without any remote asset id come straight from the device.
        val isVideoSource = item.i().isNullOrBlank() && item.j().isNullOrBlank()
        // The raw string from c().value is kept as the type, so later checks compare strings
        // against MaterialType values rather than enum constants.
        val finalType = item.c().value

        // sourceType is "replicate" only when isReplicate is set and both i() and j() are blank.
        // It is "local" when both are blank, and "asset" otherwise. For example, i() = "123" gives
        // "asset" even with isReplicate true. durationMs is kept only for VIDEO and AUDIO types.
        return Attachment(
            id = UUID.randomUUID().toString(),
            type = finalType,
            coverUrl = resolveMediaName(item),
            localPath = item.a().ifBlank { null },
            sourceType = if (isReplicate && isVideoSource) "replicate" else if (isVideoSource) "local" else "asset",
            assetId = item.i(),
            pippitAssetId = item.j(),
            md5 = item.d().ifBlank { null },
            fileName = item.b(),
            fileSize = item.e().takeIf { it > 0L },
            width = item.f(),
            height = item.g(),
            durationMs = if (finalType == MaterialType.VIDEO.value || finalType == MaterialType.AUDIO.value) item.h() else null,
            state = AttachmentState.LOADING,
            uploadProgress = 0f,
            pickerSource = "media_picker",
            vodInfo = mapOf(
                "vid" to item.m(),
                "tosKey" to item.n()
            ),
            originalData = item
        )
    }

    /**
     * errorCode takes the result's explicit code first, then the code mapped from failType, then
     * -1 when both are null. Progress drops back to 0.
     */
    fun markValidationFailed(attachment: Attachment, result: ValidateResult): Attachment {
        return attachment.copy(
            state = AttachmentState.VALIDATION_FAILED,
            uploadProgress = 0f,
            errorCode = result.errorCode
                ?: result.failType?.let(::validateFailTypeToCode)
                ?: -1,
            errorMessage = result.message
        )
    }

    /**
     * Progress is clamped, so 1.3 becomes 1 and -0.2 becomes 0. Any earlier error is cleared, so a
     * retried upload goes back to a plain LOADING state.
     */
    fun updateProgress(attachment: Attachment, progress: Float): Attachment {
        return attachment.copy(
            state = AttachmentState.LOADING,
            uploadProgress = progress.coerceIn(0f, 1f),
            errorCode = null,
            errorMessage = null
        )
    }

    fun markUploadFailed(attachment: Attachment, errorCode: Int, errorMessage: String): Attachment {
        return attachment.copy(
            state = AttachmentState.UPLOAD_FAILED,
            uploadProgress = 0f,
            errorCode = errorCode,
            errorMessage = errorMessage
        )
    }

    fun applyUploadResult(attachment: Attachment, result: UploadResult): Attachment {
        val isVideoAttachment = attachment.type == MaterialType.VIDEO.value
        val supportsDuration = isVideoAttachment || attachment.type == MaterialType.AUDIO.value
        // The cover rule: AUDIO and FILE always get an empty cover. A "local" source keeps its own
        // non-blank cover even when the result has one. Otherwise the result's coverUrl wins, then
        // downloadUrl, then the existing cover.
        val nextCoverUrl = when {
            attachment.type == MaterialType.AUDIO.value -> ""
            attachment.type == MaterialType.FILE.value -> ""
            attachment.sourceType == "local" && attachment.coverUrl.isNotBlank() -> attachment.coverUrl
            !result.coverUrl.isNullOrBlank() -> result.coverUrl
            !result.downloadUrl.isNullOrBlank() -> result.downloadUrl
            else -> attachment.coverUrl
        }

        // assetId is always replaced by the result's value, even when that is null, and video ids
        // pass through sanitizeNumericId. Most other fields prefer the result and fall back to the
        // attachment. vodInfo changes only for a video with a non-blank videoId. In that case
        // "vid" and "tosKey" overwrite those keys in the existing map, and every other case keeps
        // the old vodInfo.
        return attachment.copy(
            coverUrl = nextCoverUrl,
            assetId = if (isVideoAttachment) sanitizeNumericId(result.assetId) else result.assetId,
            pippitAssetId = result.pippitAssetId ?: attachment.pippitAssetId,
            md5 = result.md5 ?: attachment.md5,
            fileSize = result.size ?: attachment.fileSize,
            width = result.width ?: attachment.width,
            height = result.height ?: attachment.height,
            durationMs = if (supportsDuration) result.durationMs ?: attachment.durationMs else null,
            state = AttachmentState.SUCCESS,
            uploadProgress = 1f,
            errorCode = null,
            errorMessage = null,
            vodInfo = result.videoId
                ?.takeIf { isVideoAttachment && it.isNotBlank() }
                ?.let { videoId ->
                    (attachment.vodInfo ?: emptyMap()) + mapOf(
                        "vid" to videoId,
                        "tosKey" to result.coverKey
                    )
                }
                ?: attachment.vodInfo
        )
    }

    /**
     * Every element whose id matches target is replaced by target, and list order is kept. A null
     * frameRole on target inherits the old element's role. When no id matches, target is appended
     * at the end.
     */
    fun upsertAttachment(attachments: List<Attachment>, target: Attachment): List<Attachment> {
        var replaced = false
        val mapped = attachments.map { attachment ->
            if (attachment.id == target.id) {
                replaced = true
                target.copy(frameRole = target.frameRole ?: attachment.frameRole)
            } else {
                attachment
            }
        }
        return if (replaced) mapped else mapped + target
    }

    /**
     * Any string outside the five known values gives null, which makes toUploadMaterial return
     * null.
     */
    private fun parseMaterialType(type: String): MaterialType? {
        return when (type) {
            MaterialType.IMAGE.value -> MaterialType.IMAGE
            MaterialType.VIDEO.value -> MaterialType.VIDEO
            MaterialType.AUDIO.value -> MaterialType.AUDIO
            MaterialType.TEXT.value -> MaterialType.TEXT
            MaterialType.FILE.value -> MaterialType.FILE
            else -> null
        }
    }

    /**
     * For AUDIO and FILE only a non-blank k() is used, with "" as the fallback. Other types fall
     * back from k() to l() and then to a() as is.
     */
    private fun resolveMediaName(item: PPMediaPickerResult.MediaItem): String {
        val mediaType = item.c().value
        return when {
            mediaType == MaterialType.AUDIO.value || mediaType == MaterialType.FILE.value -> {
                item.k()?.takeIf { it.isNotBlank() } ?: ""
            }
            else -> item.k()?.takeIf { it.isNotBlank() }
                ?: item.l()?.takeIf { it.isNotBlank() }
                ?: item.a()
        }
    }

    /**
     * Attachment fields go in first and blank values are skipped. Entries from extraParams are put
     * in afterwards, so a caller key such as "sourceType" overrides the attachment's value. An
     * empty result becomes null.
     */
    private fun buildExtraParams(attachment: Attachment, extraParams: Map<String, Any>?): Map<String, Any>? {
        val merged = linkedMapOf<String, Any>()
        attachment.sourceType?.takeIf { it.isNotBlank() }?.let { merged["sourceType"] = it }
        attachment.pickerSource?.takeIf { it.isNotBlank() }?.let { merged["pickerSource"] = it }
        attachment.pippitAssetId?.takeIf { it.isNotBlank() }?.let { merged["pippitAssetId"] = it }
        attachment.vodInfo?.get("vid")?.takeIf { it.isNotBlank() }?.let { merged["vid"] = it }
        attachment.vodInfo?.get("tosKey")?.takeIf { it.isNotBlank() }?.let { merged["tosKey"] = it }
        extraParams?.forEach { (key, value) -> merged[key] = value }
        return merged.ifEmpty { null }
    }

    /**
     * AUDIO overrides videoAuditKey only when the attachment has a non-blank one. FILE always sets
     * imageAuditKey, to the attachment's non-blank key or the fixed default, and ignores the key
     * already in commonConfig. Other types pass the config through unchanged.
     */
    private fun applyTypeConfig(
        type: MaterialType,
        attachment: Attachment,
        commonConfig: MaterialUploadCommonConfig
    ): MaterialUploadCommonConfig {
        return when (type) {
            MaterialType.AUDIO -> commonConfig.copy(
                videoAuditKey = attachment.videoAuditKey?.takeIf { it.isNotBlank() } ?: commonConfig.videoAuditKey
            )

            MaterialType.FILE -> commonConfig.copy(
                imageAuditKey = attachment.imageAuditKey?.takeIf { it.isNotBlank() }
                    ?: "pippit_nest_agent_user_input_doc"
            )

            else -> commonConfig
        }
    }

    fun toUploadMaterial(
        attachment: Attachment,
        commonConfig: MaterialUploadCommonConfig,
        extraParams: Map<String, Any>?
    ): UploadMaterial? {
        // An unknown type string ends the mapping with null. A missing localPath becomes an empty
        // filePath, and a blank cover is sent as null.
        val type = parseMaterialType(attachment.type) ?: return null
        return UploadMaterial(
            materialId = attachment.id,
            materialType = type,
            filePath = attachment.localPath.orEmpty(),
            assetId = attachment.assetId,
            pippitAssetId = attachment.pippitAssetId,
            inspirationId = attachment.inspirationId,
            md5 = attachment.md5,
            size = attachment.fileSize,
            width = attachment.width,
            height = attachment.height,
            durationMs = attachment.durationMs,
            fileName = attachment.fileName,
            coverUrl = attachment.coverUrl.ifBlank { null },
            commonConfig = applyTypeConfig(type, attachment, commonConfig),
            extra = buildExtraParams(attachment, extraParams),
            remoteSource = attachment.remoteSource
        )
    }
}
