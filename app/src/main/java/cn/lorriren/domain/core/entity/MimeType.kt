/*
 * Translates between MIME type strings, small integer codes and file extensions. getMimeIndex maps
 * strings to codes, while getExtensionIndex and getMimeStr map codes back; allSupportedMimeTypes
 * lists the codes treated as supported.
 */
package cn.lorriren.domain.core.entity

import cn.lorriren.utils.LogUtils

/**
 * "image/jpg" and "image/jpeg" both give 1, and "image/heic" and "image/heif" both give 7. An
 * empty string gives 0; any other unknown string is logged as an error and gives -1.
 */
fun getMimeIndex(mime: String): Int {
    when (mime) {
        "image/jpeg", "image/jpg" -> {
            return 1
        }
        "image/gif" -> {
            return 2
        }
        "image/webp" -> {
            return 4
        }
        "image/png" -> {
            return 3
        }
        "image/tiff" -> {
            return 12
        }
        "image/bmp", "image/x-ms-bmp" -> {
            return 5
        }
        "image/heic", "image/heif" -> {
            return 7
        }
        "video/quicktime" -> {
            return 9
        }
        "video/mp4" -> {
            return 6
        }
        "video/avc" -> {
            return 11
        }
        "video/3gpp" -> {
            return 10
        }
        "font/collection" -> {
            return 31
        }
        "font/ttf" -> {
            return 32
        }
        "font/otf" -> {
            return 33
        }
        "" -> {
            return 0
        }
        else -> {
            LogUtils.e("MimeType", "mime = $mime")
            return -1
        }
    }
}

/**
 * Codes 6 and 11 both give "mp4"; 0, -1 and any other unlisted code give an empty extension.
 */
fun getExtensionIndex(mime: Int): String {
    return when (mime) {
        1 -> "jpg"
        2 -> "gif"
        4 -> "webp"
        3 -> "png"
        5 -> "bmp"
        6 -> "mp4"
        9 -> "mov"
        11 -> "mp4"
        10 -> "3gp"
        12 -> "tiff"
        7 -> "heic"
        31 -> "ttc"
        32 -> "ttf"
        33 -> "otf"
        else -> ""
    }
}

/**
 * Code 7 returns "image/heif", so "image/heic" comes back as "image/heif" after a round trip. Code
 * 0 gives "", and unlisted codes give "other".
 */
fun getMimeStr(mime: Int): String {
    return when (mime) {
        1 -> "image/jpeg"
        2 -> "image/gif"
        4 -> "image/webp"
        3 -> "image/png"
        5 -> "image/bmp"
        6 -> "video/mp4"
        9 -> "video/quicktime"
        11 -> "video/avc"
        10 -> "video/3gpp"
        12 -> "image/tiff"
        7 -> "image/heif"
        31 -> "font/collection"
        32 -> "font/ttf"
        33 -> "font/otf"
        0 -> ""
        else -> "other"
    }
}

/**
 * The list holds thirteen codes; 0 and 12 are not among them.
 */
fun allSupportedMimeTypes() = listOf(
    1,
    2,
    3,
    4,
    5,
    6,
    11,
    7,
    9,
    10,
    31,
    32,
    33
)
