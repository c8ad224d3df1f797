/*
 * Turns the current row of a MediaStore cursor into a LocalMediaData, or returns null when the row
 * has no id or no non-empty path. When the size or modified-time column gives nothing, the file on
 * disk is used instead, and it is only opened when one of those fallbacks is reached. Other fields
 * fall back to fixed defaults. The constructor's column name picks which of the three resolved
 * timestamps becomes sortTime.
 */
package com.mimenix.gallery.local.repo.def

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.param.QueryParam
import com.mimenix.gallery.local.common.ext.positiveOrNull
import com.mimenix.gallery.local.repo.ext.isAndroidQOrLater
import com.mimenix.gallery.local.trace.Logger
import java.io.File

/**
 * 基础数据构造方法
 * @param sortTimeColumnName 排序字段
 * */
class BaseMediaDataMaker(private val sortTimeColumnName: String = MediaStore.MediaColumns.DATE_MODIFIED) :
    SafeMediaDataMaker() {

    /**
     * Reads only the cursor's current row and never moves it, so the caller owns iteration;
     * param.contentUri must match the collection the cursor was queried from, since the row's uri
     * is built from it.
     */
    override suspend fun _makeMedia(param: QueryParam, cursor: Cursor): LocalMediaData? {
        val idIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
        val id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
        val dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
        val path = if (cursor.isNull(dataIndex)) null else cursor.getString(dataIndex)
        // Rows missing an id or a path are logged with the query param and skipped by returning
        // null.
        if (id == null || path.isNullOrEmpty()) {
            Logger.debug("BaseMediaDataMaker", "$param, id: $id, path: $path")
            return null
        }

        // Only resolved when a column is missing and the file on disk is needed as a fallback
        val file: File? by lazy { PolarisFileWrapper(path).takeIf { it.exists() } }
        val sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
        // Size comes from the column, then the file length, then -1; each source passes through
        // positiveOrNull, and a null result moves on to the next source.
        val size = (if (cursor.isNull(sizeIndex)) null else cursor.getLong(sizeIndex))
            ?.positiveOrNull() ?: file?.length()?.positiveOrNull() ?: -1L

        val dateAddIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
        // DATE_ADDED is in seconds, so the fallback divides the millisecond clock by 1000, e.g.
        // 1700000000123 becomes 1700000000.
        val dateAdd = (if (cursor.isNull(dateAddIndex)) null else cursor.getLong(dateAddIndex))
            ?.positiveOrNull() ?: (System.currentTimeMillis() / 1000)

        val dateModifiedIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
        // File.lastModified is in milliseconds, hence div(1000) to match the column's seconds;
        // with neither the column nor the file, dateAdd is reused, so this is never null.
        val dateModified =
            (if (cursor.isNull(dateModifiedIndex)) null else cursor.getLong(dateModifiedIndex))
                ?.positiveOrNull() ?: file?.lastModified()?.div(1000)?.positiveOrNull()
            ?: dateAdd

        val dateTakenIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_TAKEN)
        // Falls back to dateModified, so the chain dateTaken, dateModified, dateAdd always ends
        // with a value.
        val dateTaken = (if (cursor.isNull(dateTakenIndex)) null else cursor.getLong(dateTakenIndex))
            ?.positiveOrNull() ?: dateModified

        val widthIndex = cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH)
        // Null width or height becomes 0.
        val width = (if (cursor.isNull(widthIndex)) null else cursor.getInt(widthIndex)) ?: 0
        val heightIndex = cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT)
        val height = (if (cursor.isNull(heightIndex)) null else cursor.getInt(heightIndex)) ?: 0

        val mimeTypeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
        val mimeType =
            if (cursor.isNull(mimeTypeIndex)) null else cursor.getString(mimeTypeIndex)
        // Appends the row id to the collection uri, e.g. id 42 gives that uri with /42 added.
        val uri: Uri = ContentUris.withAppendedId(param.contentUri, id)

        val idColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID)
        // A null bucket id becomes -2 and a null bucket name becomes an empty string.
        val bucketId =
            (if (cursor.isNull(idColumnIndex)) null else cursor.getInt(idColumnIndex)) ?: -2
        val nameColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
        val bucketName = (if (cursor.isNull(nameColumnIndex)) null else cursor.getString(nameColumnIndex)) ?: ""
        // RELATIVE_PATH exists only from Android Q (API 29), so older versions get an empty string
        // without reading that column.
        val relativePath: String = if (isAndroidQOrLater()) {
            val index = cursor.getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH)
            (if (cursor.isNull(index)) null else cursor.getString(index)) ?: ""
        } else {
            ""
        }

        // Any column name other than these three sorts by dateModified, the same as the default.
        val finalSortTime = when (sortTimeColumnName) {
            MediaStore.MediaColumns.DATE_TAKEN -> dateTaken
            MediaStore.MediaColumns.DATE_MODIFIED -> dateModified
            MediaStore.MediaColumns.DATE_ADDED -> dateAdd
            else -> dateModified
        }
        // duration is always -1 here, and a null mimeType is stored as an empty string.
        return LocalMediaData(
            type = param.mediaType,
            mediaId = id,
            uri = uri,
            path = path,
            lastModified = dateModified,
            addTime = dateAdd,
            mimeType = mimeType ?: "",
            width = width,
            height = height,
            size = size,
            duration = -1,
            relativePath = relativePath,
            bucketId = bucketId,
            bucketName = bucketName,
            sortTime = finalSortTime
        )
    }
}
