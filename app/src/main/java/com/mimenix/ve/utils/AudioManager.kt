package com.mimenix.ve.utils

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import com.mimenix.log.BLog

/** The audio side of a video import: after a transcode, checks and logs whether the new file carries sound. */
object AudioManager {
    private const val TAG = "AudioManager"

    fun processVideoImport(context: Context, path: String, usageType: String) {
        val hasAudio = runCatching {
            val extractor = MediaExtractor()
            try {
                extractor.setDataSource(path)
                (0 until extractor.trackCount).any {
                    extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
                }
            } finally {
                extractor.release()
            }
        }.getOrDefault(false)
        BLog.i(TAG, "video import for $usageType: $path, audio track: $hasAudio")
    }
}
