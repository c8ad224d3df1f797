package com.mimenix.gallery.ui.dialog

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.gallery.local.MediaData

/**
 * Tells the user once that a video larger than the import size (or faster than 30 fps) will be
 * compressed. The selection goes on when the notice closes, or at once when no notice is due.
 */
object CompressNoticeHelper {
    private const val KEY_NOTICE_SHOWN = "compress_notice_shown"
    private const val DEFAULT_FPS = 30

    private var preferences: SharedPreferences? = null

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences("gallery_compress_notice", Context.MODE_PRIVATE)
    }

    fun tryShowNoticeDialog(
        context: Context,
        mediaData: MediaData,
        compressWidth: Int,
        compressHeight: Int,
        videoFpsFetcher: (filePath: String, materialId: String, isCloud: Boolean) -> Int,
        onSelected: (() -> Unit)?
    ) {
        val size = mediaData.getRealDimen()
        val larger = compressWidth > 0 && compressHeight > 0 &&
            (maxOf(size.width, size.height) > maxOf(compressWidth, compressHeight) ||
                minOf(size.width, size.height) > minOf(compressWidth, compressHeight))
        val faster = mediaData.type == 1 && videoFpsFetcher(mediaData.path, mediaData.materialId, false) > DEFAULT_FPS
        if (mediaData.type != 1 || !(larger || faster) || preferences?.getBoolean(KEY_NOTICE_SHOWN, false) == true) {
            onSelected?.invoke()
            return
        }
        preferences?.edit()?.putBoolean(KEY_NOTICE_SHOWN, true)?.apply()
        CompressTipDialog(context).apply {
            setOnDismissListener { onSelected?.invoke() }
        }.show()
    }
}
