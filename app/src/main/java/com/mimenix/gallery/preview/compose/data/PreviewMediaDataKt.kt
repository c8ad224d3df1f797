/*
 * Converts gallery entries into PreviewMediaData. The GalleryData dispatcher sends BaseMediaData
 * and UIMaterialItem to their own converters and yields null for any other type. Both converters
 * share the type mapping and leave authorInfo and thumbnail null.
 */
@file:JvmName("PreviewMediaDataKt")

package com.mimenix.gallery.preview.compose.data

import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.materiallib.CopyRightInfo
import com.mimenix.gallery.materiallib.UIMaterialItem
import java.security.MessageDigest

// Gallery types 1 and 5 are shown as video, 4 as live photo, everything else as image.
private fun Int.toMediaType() = when(this) {
  1, 5 -> PreviewMediaData.MediaType.VIDEO
  4 -> PreviewMediaData.MediaType.LIVE_PHOTO
  else -> PreviewMediaData.MediaType.IMAGE
}

/**
 * Smart casts make each branch resolve to the more specific extension below, so this does not
 * recurse.
 */
fun GalleryData.toPreviewMediaData() = when (this) {
  is BaseMediaData -> toPreviewMediaData()
  is UIMaterialItem -> toPreviewMediaData()
  else -> null
}

fun BaseMediaData.toPreviewMediaData(): PreviewMediaData {
  // The id is the lower-case hex MD5 of the media path.
  val digested = MessageDigest.getInstance("MD5").digest(path.toByteArray(Charsets.UTF_8))
  // Equal paths give equal ids; 16 digest bytes become 32 characters.
  return PreviewMediaData(
    id = digested.joinToString("") { "%02x".format(it) },
    from = PreviewMediaData.FromType.MEDIA_DATA,
    mediaType = type.toMediaType(),
    enterpriseLibrary = false,
    authorInfo = null,
    thumbnail = null,
    isArtist = false
  )
}

/**
 * The material keeps its own id, and a null enterprise service counts as inactive.
 */
fun UIMaterialItem.toPreviewMediaData(): PreviewMediaData {
  return PreviewMediaData(
    id = id,
    from = PreviewMediaData.FromType.UI_MATERIAL_ITEM,
    mediaType = type.toMediaType(),
    // "\u4f01\u4e1a\u7d20\u6750" is the enterprise material category
    enterpriseLibrary =
      GalleryInjectModule.enterpriseService?.isEnterpriseActive() == true
        && categoryName == "\u4f01\u4e1a\u7d20\u6750",
    authorInfo = null,
    thumbnail = null,
    isArtist = copyRightInfo?.source == CopyRightInfo.Source.ARTIST
      || copyRightInfo?.source == CopyRightInfo.Source.SMG
  )
}
