/*
 * One gallery media item: uri, path, type, format strings and optional video or image info.
 */
package com.bytedance.dreamina.ui.mediapicker

import android.net.Uri

data class SystemGalleryMedia constructor(val uri: Uri? = null, val path: String?, val type: Int, val mineType: String?, val format: String?, val videoInfo: SystemVideoInfo? = null, val imageInfo: SystemImageInfo? = null)
