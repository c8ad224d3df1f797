/*
 * Wraps one picked media item as a pending upload with a random key, progress and a failure flag.
 * upload() reuses the item's asset id or uploads the local file through the service, then turns
 * the id and path into a ProfileProductImage with a JSON wire payload.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.dreamina.albumapi.AssetLibraryFileService
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.MediaType
import com.bytedance.pippit.profileimpl.data.ProfileProductImage
import com.mimenix.media.PPMediaPickerResult
import java.util.UUID
import org.json.JSONObject

data class ProfileProductUpload(
    val media: PPMediaPickerResult.MediaItem,
    val key: String = UUID.randomUUID().toString(),
    val progress: Float = 0f,
    val failed: Boolean = false,
) {
    val displayName: String
        get() = media.remoteUrl?.takeIf(String::isNotBlank)
            ?: media.path

    suspend fun upload(
        service: AssetLibraryFileService?,
        onProgress: (Float) -> Unit,
    ): ProfileProductImage {
        // NaN and infinite values are dropped and the rest are clamped, so a reported 1.3 reaches
        // onProgress as 1.0.
        val safeProgress: (Float) -> Unit = { value ->
            if (!value.isNaN() && !value.isInfinite()) {
                onProgress(value.coerceIn(0f, 1f))
            }
        }
        var assetId = media.assetId?.takeIf(String::isNotBlank)
        var path = media.remoteUrl
            ?.takeIf(String::isNotBlank)
            ?: media.path

        // Media that already has an asset id is not uploaded again
        if (assetId == null) {
            // Without an asset id, both a local path and a service are required; otherwise an
            // IllegalStateException is thrown.
            check(media.path.isNotBlank())
            checkNotNull(service)
            val downloadResource = MediaResource(
                id = key,
                name = displayName,
                path = media.path,
                type = MediaType.IMAGE,
                width = media.width,
                height = media.height,
                size = media.size,
            )
            val result = service.downloadWithProgress(downloadResource) { safeProgress(it) }
            // A blank returned id fails the upload. The returned download url is preferred over
            // the returned path.
            assetId = result.id.takeIf(String::isNotBlank)
                ?: throw IllegalStateException("missing asset id")
            path = result.downloadUrl?.takeIf(String::isNotBlank) ?: result.path
        }

        val asset = JSONObject()
            .put("PippitAssetID", assetId)
            .put("AssetType", 1)
            .put("Image", JSONObject().put("url", if (path.isHttp()) path else ""))
        val json = JSONObject().put("asset", asset).toString()
        return ProfileProductImage(
            id = assetId,
            url = path.ifBlank { displayName },
            wire = json,
        )
    }

    private fun String.isHttp(): Boolean =
        startsWith("https://") || startsWith("http://")
}
