/*
 * Builds a video media item from a cursor row. The delegate fills the common fields first, then
 * this class adds duration and color metadata read from the same row. It extends
 * SafeMediaDataMaker, so any exception thrown while reading the row is logged and turned into null
 * by the inherited makeMedia.
 */
package com.mimenix.gallery.local.repo.def

import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import com.mimenix.gallery.api.local.repo.function.MediaDataMaker
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.param.QueryParam
import com.mimenix.gallery.local.common.ext.positiveOrNull
import com.mimenix.gallery.local.trace.Logger

class DefaultVideoMediaMaker @JvmOverloads constructor(
    private var delegate: MediaDataMaker = BaseMediaDataMaker()
) : SafeMediaDataMaker() {

    override suspend fun _makeMedia(param: QueryParam, cursor: Cursor): LocalMediaData? {
        // If the delegate returns null, no video columns are read and null is passed on.
        val data = delegate.makeMedia(param, cursor) ?: return null
        // Color columns are only available from API 30
        val colorStandard = if (Build.VERSION.SDK_INT >= 30) {
            // A NULL color value in the row becomes 0, the same value used below API 30.
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.COLOR_STANDARD)
                .let { if (cursor.isNull(it)) null else cursor.getInt(it) }
                ?: 0
        } else {
            0
        }
        val colorTransfer = if (Build.VERSION.SDK_INT >= 30) {
            cursor.getColumnIndex(MediaStore.Video.VideoColumns.COLOR_TRANSFER)
                .let { if (cursor.isNull(it)) null else cursor.getInt(it) }
                ?: 0
        } else {
            0
        }
        // Missing or non-positive duration is stored as -1
        val duration = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
            .let { if (cursor.isNull(it)) null else cursor.getLong(it) }
            ?.positiveOrNull() ?: -1L
        // This only logs the problem. The item is still returned, and InvalidMediaFilter can drop
        // it later for its size or its -1 duration.
        if (duration <= 0 || data.size <= 0) {
            Logger.debug("VideoMediaMaker", "${data.name} error, duration: $duration, size: ${data.size}")
        }
        // The copy keeps every field the delegate set and replaces only these three.
        return data.copy(
            duration = duration,
            colorStandard = colorStandard,
            colorTransfer = colorTransfer
        )
    }
}
