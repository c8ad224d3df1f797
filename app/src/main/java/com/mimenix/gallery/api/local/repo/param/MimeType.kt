package com.mimenix.gallery.api.local.repo.param

/**
 * Image mime types the local media query selects.
 */
enum class MimeType(val mimeType: String) {
    JPG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    X_MS_BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    HEIC("image/heic"),
    HEIF("image/heif");

    companion object {
        fun ofImage(includeGif: Boolean): List<MimeType> = entries.filter { includeGif || it != GIF }
    }
}
