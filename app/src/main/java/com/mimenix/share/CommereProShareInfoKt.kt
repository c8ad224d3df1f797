/*
 * Converts share info to and from its wire forms: toParamMap writes snake_case keys, while
 * fromReadableMap reads mostly camelCase keys from a bridge map, so the two are not inverses.
 */
@file:JvmName("CommereProShareInfoKt")

package com.mimenix.share

import com.zenlafen.react.bridge.ReadableMap

/**
 * mapOf keeps insertion order, so keys come out in this order, and empty values are kept rather
 * than dropped.
 */
fun CommereProShareInfo.toParamMap(): Map<String, String> {
    return mapOf(
        "scene" to scene,
        "generate_id" to generateId,
        "generate_version" to generateVersion,
        "generate_identity" to generateIdentity,
        "share_extra" to shareExtra,
        "artifact_id" to artifactId,
        "edit_type" to editType,
        "content_type" to contentType,
        "generate_item_id" to generateItemId,
        "pippit_asset_id" to pippitAssetId
    )
}

fun ReadableMap?.fromReadableMap(): CommereProShareInfo? {
    if (this == null) return null
    // For artifactId, an empty snake_case value falls through; for example, artifact_id "" and
    // artifactId "a1" yield "a1".
    return CommereProShareInfo(
        scene = getString("scene"),
        generateId = getString("generateId"),
        generateVersion = getString("generateVersion"),
        generateIdentity = getString("generateIdentity"),
        shareExtra = getString("shareExtra"),
        // prefer the snake_case key, fall back to the camelCase one
        artifactId = getString("artifact_id", "").takeIf { it.isNotEmpty() }
            ?: getString("artifactId",""),
        editType = getString("editType"),
        contentType = getString("contentType", "0"),
        generateItemId = getString("generateItemId"),
        pippitAssetId = getString("pippitAssetId", "")
    )
}
