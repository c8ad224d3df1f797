/*
 * Builds output File paths inside a directory for downloaded media. Each create function forms a
 * base name and, while a file already exists at that path, retries with a counter that goes up by
 * one. All paths are wrapped in PolarisFileWrapper.
 */
package com.bytedance.ralmedor

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.ext.nonEmptyOrNull
import java.io.File

/**
 * A null receiver gives null.
 */
private fun String?.lastPathSegment(): String? = this?.split(File.separator)?.lastOrNull()

internal fun withIndexSuffix(file: File, index: Int): File {
    // For example, clip.mp4 with index 2 becomes clip_2.mp4, and clip with no extension becomes
    // "clip_2.", ending in a dot.
    val name = "${file.nameWithoutExtension}_$index.${file.extension}"
    return PolarisFileWrapper(file.parent, name)
}

internal fun createVideoFile(title: String, dir: String, index: Int): File {
    val titlePart = if (title.isEmpty()) "" else "_$title"
    var video = PolarisFileWrapper(dir + File.separator + "小云雀${titlePart}_${System.currentTimeMillis()}_$index.mp4")
    var i = 0
    while (video.exists()) {
        // The timestamp is read again on each retry, so both the milliseconds and the (i) counter
        // can change between attempts.
        video = PolarisFileWrapper(dir + File.separator + "小云雀${titlePart}_${System.currentTimeMillis()}_$index (${++i}).mp4")
    }
    return video
}

internal fun createDownloadFile(title: String, url: String?, dir: String): File {
    val ext = when (url) {
        null -> "jpg"
        else -> url.substringBefore('?').substringBefore('#').lastPathSegment()?.substringAfterLast('.', "").nonEmptyOrNull() ?: "jpg"
    }

    var video = PolarisFileWrapper(dir + File.separator + "$title.$ext")
    var i = 0
    while (video.exists()) {
        // The counter is appended with no separator, giving a.jpg, then a1.jpg, then a2.jpg.
        video = PolarisFileWrapper(dir + File.separator + "$title${++i}.$ext")
    }
    return video
}

internal fun createMediaFile(title: String, dir: String, index: Int, type: String): File {
    val titlePart = if (title.isEmpty()) "" else "_$title"
    val ext = when (type) {
        "image" -> "jpg"
        "video" -> "mp4"
        else -> "mp4"
    }
    var media = PolarisFileWrapper(dir + File.separator + "小云雀${titlePart}_${System.currentTimeMillis()}_$index.$ext")
    var i = 0
    while (media.exists()) {
        media = PolarisFileWrapper(dir + File.separator + "小云雀${titlePart}_${System.currentTimeMillis()}_${index}_${++i}.$ext")
    }
    return media
}
