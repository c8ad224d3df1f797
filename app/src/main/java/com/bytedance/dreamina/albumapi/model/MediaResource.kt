/*
 * Describes one album media item (local file, asset or character) as an immutable, serializable
 * value whose fields all default to empty, zero or null. Derived properties classify it from type,
 * previewType, source and mimeType. materialSource and isRecentUsed also consult the AlbumApi
 * service obtained through Broker, so reading them depends on that service being registered.
 */
package com.bytedance.dreamina.albumapi.model

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.albumapi.AlbumApi
import java.io.Serializable

data class MediaResource(
    val id: String = "",
    val coverPath: String = "",
    val path: String = "",
    val uri: String? = null,
    val downloadUrl: String? = null,
    val type: MediaType = MediaType.IMAGE,
    val mimeType: String = "",
    val name: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val size: Long = 0,
    val durationMs: Long? = null,
    val modifyTime: Long = 0L,
    val categoryId: String = "",
    val categoryName: String = "",
    val source: AlbumDataSource = AlbumDataSource.LOCAL,
    val isFavorite: Boolean = false,
    val assetId: String = "",
    val editType: String = "",
    val threadId: String = "",
    val runId: String = "",
    val generateId: String = "",
    val generateItemId: String = "",
    val generateVersion: String = "0",
    val vid: String? = null,
    val tosKey: String? = null,
    val previewType: MediaType? = null,
    val isRealPersonCharacter: Boolean? = null,
    val textContent: String? = null,
    val assetType: Int? = null,
) : Serializable {
    /**
     * Marked transient, so Java serialization skips it and a deserialized copy starts with null.
     */
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    val isAssetMedia: Boolean
        get() = source == AlbumDataSource.ASSET

    val isAudio: Boolean
        get() = type == MediaType.AUDIO

    val isFile: Boolean
        get() = type == MediaType.FILE

    val isImage: Boolean
        get() = type == MediaType.IMAGE

    /**
     * A non-null previewType overrides type here: type VIDEO with previewType IMAGE gives
     * isPreviewImage true and isVideo true.
     */
    val isPreviewImage: Boolean
        get() = (previewType ?: type) == MediaType.IMAGE

    val isPreviewVideo: Boolean
        get() = (previewType ?: type) == MediaType.VIDEO

    val isVideo: Boolean
        get() = type == MediaType.VIDEO

    val materialType: String
        get() = type.type

    val isDocumentMedia: Boolean
        get() = isAudio || isFile

    val isGif: Boolean
        get() = mimeType == "image/gif"

    val materialSource: String
        get() {
            // The recent-use check runs before the source switch, so a recently used ASSET item
            // reports "recent_use", not "assets".
            return if (isRecentUsed) {
                "recent_use"
            } else {
                // No else branch, so this when must cover every AlbumDataSource value and a new
                // value will not compile until it is handled here.
                when (source) {
                    AlbumDataSource.LOCAL -> {
                        "album"
                    }

                    AlbumDataSource.ASSET,
                    AlbumDataSource.CHARACTER -> {
                        "assets"
                    }
                }
            }
        }

    /**
     * Only the "https" prefix is excluded and the check is case-sensitive, so an "http" path still
     * counts as local.
     */
    val isLocalMedia: Boolean
        get() = source == AlbumDataSource.LOCAL && !path.startsWith("https")

    /**
     * Nothing is cached, so every read queries the service again.
     */
    val isRecentUsed: Boolean
        get() = (Broker.b.a().a(AlbumApi::class.java).e() as AlbumApi).isSupported(id)

    // Sub-type part of the MIME type, e.g. "png" for "image/png"
    val format: String?
        get() {
            // The result is everything after the first slash, so "image/svg+xml" gives "svg+xml"
            // and "image/" gives an empty string.
            return if (mimeType.contains('/')) {
                runCatching { mimeType.substring(mimeType.indexOf('/') + 1, mimeType.length) }.getOrNull()
            } else {
                null
            }
        }
}
