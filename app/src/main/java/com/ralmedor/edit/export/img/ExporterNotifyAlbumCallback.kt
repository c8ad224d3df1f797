/*
 * Accepts the album-notification result from MediaUtils and discards success, message and uri.
 */
package com.ralmedor.edit.export.img

import android.net.Uri
import com.bytedance.dreamina.utils.file.MediaUtils

/**
 * 相册通知回调，结果不做处理
 */
class ExporterNotifyAlbumCallback : MediaUtils.MediaCallback {
    override fun onResult(succeed: Boolean, msg: String, uri: Uri?) {
    }
}
