/*
 * Models one brand effect that Gson parses from JSON, where a missing section falls back to a
 * shared empty default. exDuration and start are mutable and not tied to JSON names. The other
 * properties are computed from commonAttr on every read. resourceType decides which URL
 * downloadUrl returns, and that URL decides canDownload.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

data class BrandEffectItem(

    @SerializedName("common_attr")
    val commonAttr: BrandCommonAttr = BrandCommonAttr.Empty,

    @SerializedName("song")
    val song: BrandSong = BrandSong.getEmptySong(),

    @SerializedName("video")
    val video: BrandVideo = BrandVideo.EmptyVideo,

    @SerializedName("IsDefault")
    val isDefault: Boolean = false
) {
    var exDuration: Long = 0

    var start: Long = 0

    val id get() = commonAttr.id

    val md5 get() = commonAttr.md5

    val isEffectValid get() = commonAttr.status == 1

    val isPacked get() = commonAttr.packStatus == 1

    val canDownload get() = isEffectValid && downloadUrl.isNotEmpty()

    /**
     * Zip-type resources use itemUrl and origin-type resources use downloadInfo.url. A type in
     * neither list gives an empty string, which makes canDownload false.
     */
    val downloadUrl: String
        get() {
            return if (isDownloadZip()) {
                commonAttr.itemUrl
            } else if (isDownloadOrigin()) {
                commonAttr.downloadInfo.url
            } else {
                ""
            }
        }

    /**
     * A null resourceType falls back to Invalid's id.
     */
    val resourceType: String get() = commonAttr.resourceType ?: BrandResourceType.Invalid.id

    fun isDownloadZip(): Boolean {
        return listOf(
            BrandResourceType.Logo.id,
            BrandResourceType.Sticker.id,
            BrandResourceType.Font.id,
            BrandResourceType.Adjust.id,
        ).contains(resourceType)
    }

    fun isDownloadOrigin(): Boolean {
        return listOf(
            BrandResourceType.Video.id,
            BrandResourceType.Music.id,
            BrandResourceType.Canvas.id,
            BrandResourceType.Text.id,
            BrandResourceType.TextTemp.id,
        ).contains(resourceType)
    }
}
