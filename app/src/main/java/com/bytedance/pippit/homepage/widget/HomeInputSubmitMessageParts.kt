/*
 * Turns home input attachments into agent message parts and audit JSON. Raw ids go through
 * normalizeId, and resolveAssetIds or pickAssetId decide which ids are kept. buildAttachmentParts
 * chooses per attachment between an asset_id and a pippit_asset_id reference, based on the
 * transfer policy, and writes a typed JSON payload with an optional audit key in PartExtra.
 * buildCharacterParts handles character attachments on their own. buildAudioAuditJson builds audio
 * audit metadata and gives it back only when putAssetIds could write ids into it.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepageapi.model.HomepageInspirationMaterialTransferPolicy
import com.bytedance.pippit.inputbox.model.getDocumentCategory
import com.bytedance.pippit.inputbox.upload.sanitizeNumericId
import com.bytedance.pippit.inputbox.widget.Attachment
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartExtra
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import org.json.JSONArray
import org.json.JSONObject

// Spellings that are treated as a missing id.
private val placeholderValues = setOf("null", "undefined", "none", "nil")

/**
 * Tries assetId, then pippitAssetId, then id, keeping the first that survives normalizeId; for
 * example assetId "000" and pippitAssetId " 42 " yield "42".
 */
internal fun Attachment.pickAssetId(): String? =
    normalizeId(assetId) ?: normalizeId(pippitAssetId) ?: normalizeId(id)

/**
 * Null when no candidate survives; the first value can equal the second when assetId and id were
 * both rejected.
 */
internal fun Attachment.resolveAssetPair(): Pair<String, String?>? {
    val primaryId = pickAssetId() ?: return null
    return primaryId to normalizeId(pippitAssetId)
}

internal fun Attachment.isImageOrVideo(): Boolean = type == "image" || type == "video"

internal fun Attachment.isAudio(): Boolean = type == "audio"

// Trims the id and drops empty, all-zero and placeholder values.
private fun normalizeId(raw: String?): String? {
    // A null raw id becomes an empty string here, so it falls into the empty check below.
    val value = raw?.trim().orEmpty()
    if (value.isEmpty()) return null
    // The empty case has already returned, so only ids made entirely of zeros such as "0" or
    // "0000" are rejected.
    if (value.all { it == '0' }) return null
    // The comparison ignores case after trimming, so " NULL " and "None" are both rejected.
    if (value.lowercase() in placeholderValues) return null
    return value
}

internal fun Attachment.resolveAssetIds(): Pair<String?, String?>? {
    // Video asset ids are cleaned by sanitizeNumericId; every other type uses normalizeId.
    val mainAssetId = if (type == "video") sanitizeNumericId(assetId) else normalizeId(assetId)
    val pippitId = normalizeId(pippitAssetId)
    // Null only when both ids are missing, so either side of the returned pair can still be null
    // and callers must check the side they use.
    if (mainAssetId == null && pippitId == null) return null
    return mainAssetId to pippitId
}

internal fun Attachment.resolveCharacterId(): String? {
    if (type != "character") return null
    // sourceType serves as the character id unless it is blank or the literal "character".
    val explicit = sourceType?.takeIf { it.isNotBlank() && it != "character" }
    if (!explicit.isNullOrBlank()) return explicit
    // For example id "character_abc" gives "abc", an id without the prefix is returned whole, and
    // "character_" alone gives null.
    return id.removePrefix("character_").takeIf { it.isNotBlank() }
}

internal fun Attachment.getTimeRange(): Pair<Long, Long>? {
    val start = trimStartTimeUs
    val end = trimEndTimeUs
    // Both bounds must be set, start must not be negative and end must be strictly after start, so
    // 0 to 0 is rejected.
    if (start == null || end == null || start < 0L || end <= start) return null
    return start to end
}

/**
 * Emits one part for each character attachment that has both an id and a non-blank fileName; any
 * other attachment is skipped.
 */
internal fun buildCharacterParts(payload: HomeSubmitPayload): List<MessagePart> {
    return payload.attachments.mapNotNull { attachment ->
        val characterId = attachment.resolveCharacterId() ?: return@mapNotNull null
        val characterName = attachment.fileName?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        MessagePart(
            type = PartType.DATA.value,
            subType = "biz/character",
            data = JSONObject().apply {
                put("character_id", characterId)
                put("name", characterName)
            }.toString(),
        )
    }
}

internal fun buildAttachmentParts(payload: HomeSubmitPayload, attachments: List<Attachment>): List<MessagePart> {
    // Submit-level keys act as fallbacks when an attachment has no audit key of its own.
    val submitAuditKey = payload.modelOption
        ?.imageAuditKey
        ?.takeIf { it.isNotBlank() }
    val submitVideoAuditKey = payload.modelOption
        ?.videoAuditKey
        ?.takeIf { it.isNotBlank() }

    return attachments.mapNotNull { attachment ->
        val ids = attachment.resolveAssetIds() ?: return@mapNotNull null
        val (mainAssetId, pippitAssetId) = ids
        // Material sent to the server on first submit is referenced by its asset id instead of the pippit one.
        val useServerAsset =
            payload.materialTransferPolicy == HomepageInspirationMaterialTransferPolicy.FIRST_SUBMIT_SERVER &&
                !attachment.materialUri.isNullOrBlank()
        // If the chosen id is missing the attachment is dropped even when the other id exists; for
        // example server policy with a materialUri, no main id and pippit id "7" yields no part.
        val assetRef = (
            if (useServerAsset) {
                mainAssetId?.let { "asset_id" to it }
            } else {
                pippitAssetId?.let { "pippit_asset_id" to it }
            }
            ) ?: return@mapNotNull null
        // The part-level pippitAssetId matches the JSON reference chosen above and stays null when
        // referencing by asset_id.
        val partPippitAssetId = if (useServerAsset) null else pippitAssetId
        // isMention is either true or null, never false.
        val mentionFlag: Boolean? = if (attachment.isMention) true else null
        when (attachment.type) {
            "image" -> MessagePart(
                type = PartType.DATA.value,
                subType = "biz/x_data_upload_image",
                data = JSONObject().apply {
                    put("image", JSONObject().apply {
                        put("metadata", JSONObject().apply {
                            // Missing dimensions are written as 0.
                            put("width", attachment.width ?: 0)
                            put("height", attachment.height ?: 0)
                        })
                        put(assetRef.first, assetRef.second)
                        if (attachment.isMention) put("is_mention", true)
                    })
                }.toString(),
                isMention = mentionFlag,
                extra = (attachment.imageAuditKey?.takeIf { it.isNotBlank() } ?: submitAuditKey)?.let {
                    PartExtra(listOf(it))
                },
                pippitAssetId = partPippitAssetId,
            )

            "video" -> MessagePart(
                type = PartType.DATA.value,
                subType = "biz/x_data_upload_video",
                data = JSONObject().apply {
                    put("video", JSONObject().apply {
                        put("metadata", JSONObject().apply {
                            put("width", attachment.width ?: 0)
                            put("height", attachment.height ?: 0)
                            put("duration", attachment.durationMs ?: 0L)
                        })
                        put(assetRef.first, assetRef.second)
                        if (attachment.isMention) put("is_mention", true)
                    })
                    // time_range sits beside the "video" object, not inside it, and is written
                    // only when getTimeRange accepts the trim bounds.
                    attachment.getTimeRange()?.let { (start, end) ->
                        put("time_range", JSONObject().apply {
                            put("start_time_us", start)
                            put("end_time_us", end)
                        })
                    }
                }.toString(),
                isMention = mentionFlag,
                extra = (attachment.videoAuditKey?.takeIf { it.isNotBlank() } ?: submitVideoAuditKey)?.let {
                    PartExtra(listOf(it))
                },
                pippitAssetId = partPippitAssetId,
            )

            "audio" -> if (pippitAssetId == null) {
                null
            } else {
                MessagePart(
                    type = PartType.DATA.value,
                    subType = "biz/x_data_upload_audio",
                    data = JSONObject().apply {
                        put("audio", JSONObject().apply {
                            put("pippit_asset_id", pippitAssetId)
                            // The raw assetId is written here whenever it is non-blank, without
                            // normalizeId.
                            attachment.assetId?.takeIf { it.isNotBlank() }?.let { put("asset_id", it) }
                            put("name", attachment.fileName.orEmpty())
                            put("metadata", JSONObject().apply {
                                // The format is the text after the last dot, so "song.mp3" gives
                                // "mp3" and a name without a dot gives "".
                                put("format", attachment.fileName?.substringAfterLast('.', "").orEmpty())
                                // Integer milliseconds are divided by a double, so 2500 becomes
                                // 2.5 seconds.
                                put("duration", (attachment.durationMs ?: 0L) / 1000.0)
                                attachment.md5?.takeIf { it.isNotBlank() }?.let { put("md5", it) }
                                put("size", attachment.fileSize ?: 0L)
                            })
                            if (attachment.isMention) put("is_mention", true)
                        })
                    }.toString(),
                    isMention = mentionFlag,
                    extra = (
                        attachment.videoAuditKey?.takeIf { it.isNotBlank() }
                            ?: payload.modelOption?.audioAuditKey?.takeIf { it.isNotBlank() }
                        )?.let {
                        PartExtra(listOf(it))
                    },
                    pippitAssetId = partPippitAssetId,
                )
            }

            "file" -> if (pippitAssetId == null) {
                null
            } else {
                MessagePart(
                    type = PartType.DATA.value,
                    subType = "biz/x_data_upload_file",
                    data = JSONObject().apply {
                        put("file", JSONObject().apply {
                            // The url falls back from a non-blank remote url to coverUrl if that
                            // is not blank, then to assetId, then to "".
                            put("url", attachment.remoteSource?.url?.takeIf { it.isNotBlank() }
                                ?: attachment.coverUrl.ifBlank { attachment.assetId.orEmpty() })
                            put("pippit_asset_id", pippitAssetId)
                            attachment.assetId?.takeIf { it.isNotBlank() }?.let { put("asset_id", it) }
                            put("fileName", attachment.fileName.orEmpty())
                            put("fileType", getDocumentCategory(attachment.fileName.orEmpty()))
                            put("size", attachment.fileSize ?: 0L)
                            put("sourceType", "url")
                            if (attachment.isMention) put("is_mention", true)
                        })
                    }.toString(),
                    isMention = mentionFlag,
                    extra = PartExtra(listOf("pippit_nest_agent_user_input_doc")),
                    pippitAssetId = partPippitAssetId,
                )
            }

            else -> null
        }
    }
}

/**
 * Null for non-audio attachments or when resolveAssetIds finds no id.
 */
internal fun Attachment.buildAudioAuditJson(
    audioAuditKeys: List<String>,
): JSONObject? {
    if (!isAudio()) return null
    return JSONObject().apply {
        put(
            "metadata",
            JSONObject().apply {
                // Converts milliseconds to seconds, so 1500 becomes 1.5.
                put("duration", (durationMs ?: 0L).toDouble() / 1000.0)
            },
        )
        if (audioAuditKeys.isNotEmpty()) {
            // Scene keys are written in both snake_case and camelCase and are left out when the
            // list is empty.
            val sceneArray = JSONArray(audioAuditKeys)
            put("security_check_scene", sceneArray)
            put("securityCheckScene", JSONArray(audioAuditKeys))
        }
    }.takeIf {
        // putAssetIds writes the ids into the object while takeIf decides whether to keep it.
        putAssetIds(target = it)
    }
}

internal fun Attachment.putAssetIds(
    target: JSONObject,
): Boolean {
    // Returns false and leaves target untouched when neither id resolves; otherwise each id goes
    // under camelCase and snake_case keys, with JSON null for a missing side.
    val ids = resolveAssetIds() ?: return false
    val (assetId, pippitAssetId) = ids
    target.put("assetId", assetId ?: JSONObject.NULL)
    target.put("asset_id", assetId ?: JSONObject.NULL)
    target.put("pippitAssetId", pippitAssetId ?: JSONObject.NULL)
    target.put("pippit_asset_id", pippitAssetId ?: JSONObject.NULL)
    return true
}
