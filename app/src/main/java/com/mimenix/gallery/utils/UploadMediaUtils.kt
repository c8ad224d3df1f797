/*
 * Decides whether a media item may be uploaded from its intent, its uploading flag and whether its
 * path's extension is on a fixed list. getFileExtension feeds isSupportedType, which shouldUpload
 * consults for cloud-upload items; a set patch redirect may answer each call first.
 */
package com.mimenix.gallery.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.MediaDataIntent

object UploadMediaUtils {
  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null
  /**
   * Matching against this list ignores case, so "JPG" or "Mov" count as supported.
   */
  private var suffixes = arrayOf(
      "jpg", "jpeg", "png",
      "mp4",
      "heic",
      "bmp", "webp",
      "3gp", "mov"
  )

  fun getFileExtension(filePath: String): String {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val result = PatchProxy.a(filePath, this, patchRedirect, false, 169599)
      if (result.a) {
        return result.b as String
      }
    }
    val index = filePath.lastIndexOf(".")
    // A dot at index 0 or at the end yields "": ".jpg" and "photo." have no extension, while
    // "a.b.mp4" gives "mp4".
    return if (index > 0 && index < filePath.length - 1) {
        filePath.substring(index + 1)
    } else {
        ""
    }
  }

  fun isUploadingToCloud(media: MediaData): Boolean {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val result = PatchProxy.a(media, this, patchRedirect, false, 169596)
      if (result.a) {
        return result.e
      }
    }
    return media.intent == MediaDataIntent.UPLOAD_TO_CLOUD && media.isUploading
  }

  fun isSupportedType(media: MediaData): Boolean {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val result = PatchProxy.a(media, this, patchRedirect, false, 169594)
      if (result.a) {
        return result.e
      }
    }
    val suffix = getFileExtension(media.path)
    return suffixes.find { it.equals(suffix, true) } != null
  }

  fun shouldUpload(media: MediaData): Boolean {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val result = PatchProxy.a(media, this, patchRedirect, false, 169601)
      if (result.a) {
        return result.e
      }
    }
    // Items with any other intent always pass; a cloud-upload item passes only when it is not
    // already uploading and its extension is supported.
    return media.intent != MediaDataIntent.UPLOAD_TO_CLOUD
        || ((!media.isUploading) && (isSupportedType(media)))
  }
}
