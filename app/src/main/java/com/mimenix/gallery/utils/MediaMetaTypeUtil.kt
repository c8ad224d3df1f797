/*
 * Classifies a media path by the file type MediaFile reports, as a label string or as a numeric
 * code, and logs each result. A set patch redirect may supply either answer first.
 */
package com.mimenix.gallery.utils

import com.bytedance.common.utility.io.FileUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.container.EditBizComponent
import com.mimenix.infrastructure.media.MediaFile
import com.mimenix.log.BLog

object MediaMetaTypeUtil {
  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null

  fun getMetaType(path: String): String {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val result = PatchProxy.a(path, this, patchRedirect, false, 169484)
      if (result.a) {
        return result.b as String
      }
    }
    val fileType = MediaFile.getFileType(path)
    // A path MediaFile cannot type gets -1 here instead of null.
    val filetype = fileType?.fileType ?: -1
    val result = when {
      MediaFile.isImage(filetype) -> {
        // Only images get this extra GIF check on the file; videos and other types skip it.
        val isGif = FileUtils.isGif(PolarisFileWrapper(path))
        if (isGif) {
          "gif"
        } else {
          "photo"
        }
      }
      MediaFile.isVideo(filetype) -> "video"
      else -> ""
    }

    BLog.d(EditBizComponent.tag, "getMaterialVideoMetaType $path --> $result")
    return result
  }

  fun getMediaTypeCode(path: String): Int {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val result = PatchProxy.a(path, this, patchRedirect, false, 169481)
      if (result.a) {
        return result.g
      }
    }
    val fileType = MediaFile.getFileType(path)
    val filetype = fileType?.fileType ?: -1
    val result = when {
      MediaFile.isImage(filetype) -> 0
      // Anything that is neither image nor video also maps to 0, the same code as an image, so
      // callers cannot tell the two apart by the code alone.
      MediaFile.isVideo(filetype) -> 1
      else -> 0
    }
    BLog.d(EditBizComponent.tag, "getMaterialVideoMetaType $path --> $result")
    return result
  }
}
