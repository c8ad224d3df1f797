/*
 * Small helpers that classify a path string as local and read an image's width and height as a
 * pair.
 */
package com.bytedance.dreamina.utils.ext

import com.mimenix.util.ImageUtil

fun String?.isLocalPath(): Boolean {
    if (this.isNullOrEmpty()) {
        return false
    }
    return !(this.startsWith("http://") || this.startsWith("https://") || this.startsWith("content://"))
}

fun getImageSize(path: String): Pair<Int, Int> {
    with(ImageUtil.getImageSize(path)) {
        return Pair(width, height)
    }
}
