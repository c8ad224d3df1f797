/*
 * Builds a colon-joined signature string from an attachment's identity, upload, source, VOD and
 * error fields.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment

internal const val HOME_POST_FAILURE_SIGNATURE_FIELD_SEPARATOR = ":"

/**
 * Joins the attachment's tracked fields into a single signature string.
 */
internal fun Attachment.toHomePostFailureSignature(): String {
    // VOD entries become key=value pairs joined by commas in the map's iteration order; a null map
    // leaves this field null.
    val vodSignature = vodInfo
        ?.entries
        ?.joinToString(
            separator = ",",
            transform = SignatureEntryFormatter
        )
    val signatureFields = listOf<Any?>(
        id,
        state,
        uploadProgress,
        assetId,
        pippitAssetId,
        coverUrl,
        localPath,
        remoteSource?.sourceUrl,
        remoteSource?.sourceId,
        vodSignature,
        errorCode,
        errorMessage,
        fileSize,
        width,
        height,
        durationMs,
    )
    // Null fields are written as the text null, so each of the sixteen fields keeps its position
    // in the signature.
    return signatureFields
        .joinToString(HOME_POST_FAILURE_SIGNATURE_FIELD_SEPARATOR)
}
