/*
 * Builds the MessagePart sent for an audio or file attachment, and toSubmitPart picks the builder
 * from Attachment.type. Each builder nests the fields under an "audio" or "file" JSON object and
 * serializes it into data with a biz subtype. Each builder also fills the security-check scene in
 * extra. For audio, that scene comes from videoAuditKey or fallbackId and may be missing. For
 * files, it always falls back to a fixed document scene.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.Attachment
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartExtra
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType

import org.json.JSONObject

internal fun Attachment.toAudioMessagePart(
    pippitAssetId: String,
    fallbackId: String?,
): MessagePart {
    // The duration becomes fractional seconds, so 2500 ms gives 2.5. A missing duration gives 0.0.
    val durationSeconds = (durationMs ?: 0L) / 1000.0
    val payload = JSONObject().apply {
        put("audio", JSONObject().apply {
            put("pippit_asset_id", pippitAssetId)
            // asset_id is left out when it is null or blank, rather than sent empty.
            assetId?.takeIf(String::isNotBlank)?.let { put("asset_id", it) }
            put("name", fileName.orEmpty())
            put(
                "metadata",
                JSONObject().apply {
                    // This takes the text after the last dot, so "clip.mp3" gives "mp3". With no
                    // dot, it gives "".
                    put("format", fileName.orEmpty().substringAfterLast('.', ""))
                    put("duration", durationSeconds)
                    md5?.takeIf(String::isNotBlank)?.let { put("md5", it) }
                    // A missing size is sent as 0.
                    put("size", fileSize ?: 0L)
                },
            )
            // The is_mention key is written only when it is true.
            if (isMention) {
                put("is_mention", true)
            }
        })
    }
    // isMention is passed as null rather than false. extra is null when videoAuditKey is blank and
    // fallbackId is null. A non-null fallbackId is used even if it is blank.
    return MessagePart(
        type = PartType.DATA.value,
        subType = "biz/x_data_upload_audio",
        data = payload.toString(),
        isMention = isMention.takeIf { it },
        extra = (videoAuditKey?.takeIf(String::isNotBlank) ?: fallbackId)?.let { auditKey ->
            PartExtra(
                securityCheckScene = listOf(auditKey),
            )
        },
        pippitAssetId = pippitAssetId,
    )
}

internal fun Attachment.toFileMessagePart(
    pippitAssetId: String,
    resolveFileType: (String) -> String,
): MessagePart {
    val payload = JSONObject().apply {
        put(
            "file",
            JSONObject().apply {
                // The URL is the remote url, then the cover URL, then the asset id. It
                // becomes "" when none are set.
                put(
                    "url",
                    remoteSource?.url?.takeIf { it.isNotBlank() }
                        ?: coverUrl.takeIf { it.isNotBlank() }
                        ?: assetId.orEmpty(),
                )
                put("pippit_asset_id", pippitAssetId)
                assetId?.takeIf(String::isNotBlank)?.let { put("asset_id", it) }
                put("fileName", fileName.orEmpty())
                // The file-type lookup receives the same name string as fileName, which is "" when
                // the name is absent.
                put("fileType", resolveFileType(fileName.orEmpty()))
                // A missing size is sent as 0, the same as for audio.
                put("size", fileSize ?: 0L)
                put("sourceType", "url")
                if (isMention) {
                    put("is_mention", true)
                }
            },
        )
    }
    // Unlike audio, extra is always set. It uses a non-blank imageAuditKey, or else the default
    // doc scene.
    return MessagePart(
        type = PartType.DATA.value,
        subType = "biz/x_data_upload_file",
        data = payload.toString(),
        isMention = isMention.takeIf { it },
        extra = PartExtra(
            securityCheckScene = listOf(
                imageAuditKey?.takeIf(String::isNotBlank)
                    ?: "pippit_nest_agent_user_input_doc",
            ),
        ),
        pippitAssetId = pippitAssetId,
    )
}

internal fun Attachment.toSubmitPart(
    pippitAssetId: String,
    fallbackId: String?,
    resolveFileType: (String) -> String,
): MessagePart? {
    // Types other than audio and file yield null.
    return when (type) {
        "audio" -> toAudioMessagePart(
            pippitAssetId = pippitAssetId,
            fallbackId = fallbackId,
        )

        "file" -> toFileMessagePart(
            pippitAssetId = pippitAssetId,
            resolveFileType = resolveFileType,
        )

        else -> null
    }
}
