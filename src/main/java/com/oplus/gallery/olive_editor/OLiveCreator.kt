/*
 * Defines how a video is embedded into an existing image file. The factory returns a
 * MotionPhotoCreator only when the path contains one of FileFormats.extensions, and null
 * otherwise.
 */
package com.oplus.gallery.olive_editor

import android.content.Context
import com.adobe.xmp.XMPException
import com.oplus.gallery.olive_editor.creator.MotionPhotoCreator
import com.oplus.gallery.olive_editor.util.FileFormats
import java.io.IOException
import java.io.InputStream

interface OLiveCreator {

    companion object {
        @JvmStatic
        fun create(context: Context, filePath: String): OLiveCreator? = FileFormats.extensions.find { filePath.contains(it) }?.let {
            MotionPhotoCreator(context, filePath)
        }
    }

    /**
     * set live video part
     */
    @Throws(XMPException::class, IOException::class)
    fun setVideoData(
        videoStream: InputStream,
        videoMimeType: String = "video/mp4",
        duration: Long = 0L,
        owner: String,
        addMarker: Boolean = true,
    ): Int
}
