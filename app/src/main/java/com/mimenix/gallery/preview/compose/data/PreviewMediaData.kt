package com.mimenix.gallery.preview.compose.data

/**
 * One page of the compose preview, built from a local media item or a library material (PreviewMediaDataKt).
 */
data class PreviewMediaData(
  val id: String,
  val from: FromType,
  val mediaType: MediaType,
  val enterpriseLibrary: Boolean,
  val authorInfo: AuthorInfo?,
  val thumbnail: String?,
  val isArtist: Boolean
) {
  enum class FromType {
    MEDIA_DATA,
    UI_MATERIAL_ITEM
  }

  enum class MediaType {
    IMAGE,
    VIDEO,
    LIVE_PHOTO
  }

  // Local media are on the device already; library materials are downloaded before they are used.
  val needDownload: Boolean
    get() = from == FromType.UI_MATERIAL_ITEM
}
