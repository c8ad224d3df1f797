/*
 * Reads images and videos from the device's MediaStore files table, turns each row into a
 * MediaResource and fills the inherited per-tab lists. loadMediaFlow queries newest-first and
 * clears earlier media. It then walks the cursor in growing batches, adds allowed items to ALL and
 * to IMAGE or VIDEO, and emits the whole set after each batch that yields items; the first batch
 * also refreshes AlbumPreload. queryMediaByIds and loadMediaPreview reuse the same projection and
 * row conversion for recent-use lookups and short previews, and run on Dispatchers.IO.
 * toMediaResource drops rows whose file is missing, unreadable or empty, or whose id can't be
 * read.
 */
package com.bytedance.dreamina.albumimpl.repository

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.MediaType
import com.bytedance.dreamina.albumimpl.common.DreaminaMediaProvider
import com.bytedance.dreamina.albumimpl.ui.recentuse.RecentlyData
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import java.io.File
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocalMediaProvider : DreaminaMediaProvider() {

    companion object {
        private const val TAG = "LocalMediaProvider"

        /**
         * Every query targets the external-volume Files table, which holds images and videos
         * together, so one query can return both kinds.
         */
        private val contentUri: Uri = MediaStore.Files.getContentUri("external")
        /**
         * These are the columns toMediaResource reads back. A column left out of this list makes
         * the helpers below fall into their catch and return the default.
         */
        private val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
        )

        /**
         * getColumnIndexOrThrow throws IllegalArgumentException for a missing column, which is
         * logged and turned into defaultValue. A null string cell also becomes defaultValue.
         */
        fun getString(cursor: Cursor, key: String, defaultValue: String): String {
            return try {
                cursor.getString(cursor.getColumnIndexOrThrow(key)) ?: defaultValue
            } catch (e: IllegalArgumentException) {
                ExceptionPrinter.print(e)
                defaultValue
            }
        }

        /**
         * Unlike getString, a null cell is not replaced by defaultValue here; the default applies
         * only when the column is missing.
         */
        fun getInt(cursor: Cursor, key: String, defaultValue: Int): Int {
            return try {
                cursor.getInt(cursor.getColumnIndexOrThrow(key))
            } catch (e: IllegalArgumentException) {
                ExceptionPrinter.print(e)
                defaultValue
            }
        }

        fun getLong(cursor: Cursor, key: String, defaultValue: Long): Long {
            return try {
                cursor.getLong(cursor.getColumnIndexOrThrow(key))
            } catch (e: IllegalArgumentException) {
                ExceptionPrinter.print(e)
                defaultValue
            }
        }
    }

    /**
     * Returns an open cursor sorted by DATE_MODIFIED descending, and the caller must close it;
     * both callers here wrap it in use. A null result is logged and passed on.
     */
    fun queryMedia(type: AlbumMediaType?): Cursor? {
        val selection = buildSelection(type)
        val cursor = ModuleCommon.application.contentResolver.query(
            contentUri,
            projection,
            selection,
            null,
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        )
        if (cursor == null) {
            BLog.e(TAG, "query: cursor is null")
            return null
        }
        return cursor
    }

    /**
     * IMAGE or VIDEO limits the query to that media type, while null or any other value matches
     * both. Each half also requires the matching MIME prefix, so a row with the right type code
     * but another MIME type is left out.
     */
    private fun buildSelection(type: AlbumMediaType?): String {
        val imageSelection =
            "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} and ${MediaStore.Files.FileColumns.MIME_TYPE} like 'image/%'"
        val videoSelection =
            "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO} and ${MediaStore.Files.FileColumns.MIME_TYPE} like 'video/%'"
        return when (type) {
            AlbumMediaType.IMAGE -> imageSelection
            AlbumMediaType.VIDEO -> videoSelection
            else -> "$imageSelection or $videoSelection"
        }
    }

    /**
     * The file check runs first. A blank path, as from a missing DATA column, fails isFile and
     * returns null before any other column is read.
     */
    fun toMediaResource(cursor: Cursor): MediaResource? {
        val path = getString(cursor, MediaStore.Files.FileColumns.DATA, "")
        val file: File = PolarisFileWrapper(path)
        if (!file.isFile || !file.canRead()) return null

        // Long.MAX_VALUE marks an unreadable id so the check below can reject the row.
        val id = getLong(cursor, MediaStore.Files.FileColumns._ID, Long.MAX_VALUE)
        val size = getLong(cursor, MediaStore.Files.FileColumns.SIZE, 0L)

        if (id == Long.MAX_VALUE || path.isBlank() || size <= 0L) {
            return null
        }

        val name: String = getString(cursor, MediaStore.Files.FileColumns.DISPLAY_NAME, "")
        val mimeType: String = getString(cursor, MediaStore.Files.FileColumns.MIME_TYPE, "")
        val albumId: String = getString(cursor, MediaStore.Files.FileColumns.BUCKET_ID, "")
        val albumName: String = getString(cursor, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME, "")

        val width: Int = getInt(cursor, MediaStore.Files.FileColumns.WIDTH, 0)
        val height: Int = getInt(cursor, MediaStore.Files.FileColumns.HEIGHT, 0)

        // Only MEDIA_TYPE_VIDEO rows count as video. Every other accepted row is typed as an image
        // and gets a duration of 0.
        val isVideo =
            getInt(cursor, MediaStore.Files.FileColumns.MEDIA_TYPE, 0) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        val duration =
            if (isVideo) getInt(cursor, MediaStore.Video.VideoColumns.DURATION, 0) else 0
        val lastModifiedAt: Long =
            getLong(cursor, MediaStore.Files.FileColumns.DATE_MODIFIED, 0L)

        return MediaResource(
            id = id.toString(),
            path = path,
            coverPath = path,
            uri = null,
            type = if (isVideo) MediaType.VIDEO else MediaType.IMAGE,
            mimeType = mimeType,
            name = name,
            width = width,
            height = height,
            size = size,
            durationMs = duration.toLong(),
            modifyTime = lastModifiedAt,
            categoryId = albumId,
            categoryName = albumName,
            source = AlbumDataSource.LOCAL
        )
    }

    /**
     * Batch sizes run 200, 400, 800, 800 and so on. For example, 1500 rows are read as 200, 400,
     * 800 and a final 100, so processedCount goes 200, 600, 1400, 1500 and the flow emits up to
     * four times.
     */
    fun loadMediaFlow(albumMediaType: AlbumMediaType): Flow<List<MediaResource>> {
        return flow {
            var updateList = false

            val cursor = queryMedia(albumMediaType)
            // Clearing before reading makes each load start from empty lists. It runs even when
            // the cursor is null, so the fallback emit below then sends empty lists.
            clearMedias()
            if (cursor != null) {
                cursor.use { cursor ->
                    var processedCount = 0
                    val count = cursor.count
                    var batchCount = 200
                    while (processedCount < count) {
                        val list: MutableList<MediaResource> = ArrayList()
                        var i = 0
                        // i counts every row moved over, rejected rows included, so rejected rows
                        // still advance processedCount toward count.
                        while (i < batchCount && cursor.moveToNext()) {
                            val mediaResource = toMediaResource(cursor)
                            if (mediaResource != null) {
                                list.add(mediaResource)
                            }
                            i++
                        }
                        // A batch in which every row was rejected adds nothing and emits nothing.
                        if (list.isNotEmpty()) {
                            val listAll = getMedias(AlbumTabType.ALL)
                            val listImage = getMedias(AlbumTabType.IMAGE)
                            val listVideo = getMedias(AlbumTabType.VIDEO)
                            for (item in list) {
                                // Items refused by isAllowed go into no tab at all; item.isVideo
                                // decides between the video and image tabs.
                                if (isAllowed(item)) {
                                    listAll.add(item)
                                    if (item.isVideo) {
                                        listVideo.add(item)
                                    } else {
                                        listImage.add(item)
                                    }
                                }
                            }
                            // only the first batch refreshes the preload list
                            if (batchCount == 200) {
                                AlbumPreload.setPreloadList(getMedias())
                                BLog.d(TAG, "loadMediaFlow: update preload")
                            }
                            emit(getMedias())
                            updateList = true
                        }

                        processedCount += i
                        // The cap keeps later batches at 800 rows, which bounds how many rows are
                        // converted between emissions.
                        batchCount *= 2 // batch size doubles
                        if (batchCount > 800) batchCount = 800 // batch size limit
                        BLog.d(TAG, "loadMediaFlow: load batch: $count $processedCount $i")
                    }
                    BLog.d(TAG, "loadMediaFlow: load all done: $processedCount")
                }
            }
            // This gives the collector one emission even when the cursor is null or empty, or when
            // every row was rejected.
            if (!updateList) {
                emit(getMedias())
            }
        }
    }

    /**
     * A resource counts as visible when its path is non-empty and the file exists; readability and
     * size are not checked here, unlike in toMediaResource.
     */
    override fun isMediaVisible(resource: MediaResource): Boolean {
        val mediaPath = resource.path
        if (TextUtils.isEmpty(mediaPath)) {
            return false
        }
        return PolarisFileWrapper(mediaPath).exists()
    }

    /**
     * The ids are put into the selection text as they are. One id gives "_id=5", and ["5","9"]
     * builds "_id in (5,9," before the last comma is replaced. An empty list returns null without
     * querying.
     */
    suspend fun queryMediaByIds(ids: List<String>): List<MediaResource>? {
        if (ids.isEmpty()) return null
        val selection = StringBuilder()
        selection.setLength(0)
        if (ids.size == 1) {
            selection.append(MediaStore.Files.FileColumns._ID)
            selection.append('=')
            selection.append(ids[0])
        } else {
            selection.append(MediaStore.Files.FileColumns._ID)
            selection.append(" in (")
            for (id in ids) {
                selection.append(id)
                selection.append(',')
            }
            //设置成')'结束
            selection.setCharAt(selection.length - 1, ')')
        }
        return queryMediaWithSelection(
            ModuleCommon.application, selection.toString()
        )
    }

    /**
     * Only entries whose source is LOCAL are looked up. Results come back in DATE_MODIFIED
     * descending order from the query, not in the order of the given list, and a null query result
     * becomes an empty list.
     */
    override suspend fun getLatestUsedMedias(list: List<RecentlyData>): List<MediaResource> {
        val ids = list.filter { it.dataType == AlbumDataSource.LOCAL }
            .map { it.id }
        return queryMediaByIds(ids)?.filter { isAllowed(it) } ?: emptyList()
    }

    /**
     * Any Throwable raised during the query or the conversion is logged and turned into null, the
     * same result as a null cursor. Rows that toMediaResource rejects are skipped.
     */
    suspend fun queryMediaWithSelection(
        context: Context, selection: String?
    ): List<MediaResource>? {
        return withContext(Dispatchers.IO) {
            try {
                context.contentResolver.query(
                    contentUri,
                    projection,
                    selection,
                    null,
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
                )?.use { cursor ->
                    val medias: MutableList<MediaResource> = mutableListOf()
                    while (cursor.moveToNext()) {
                        val media = toMediaResource(cursor) ?: continue
                        medias.add(media)
                    }
                    medias
                } ?: run {
                    BLog.e(TAG, "query: cursor is null")
                    null
                }
            } catch (e: Throwable) {
                BLog.e(TAG, "loadMedia error: ", e)
                null
            }
        }
    }

    /**
     * Reading stops once count rows have been accepted, so rejected rows don't count toward the
     * limit. Fewer qualifying rows give a shorter list, and a null cursor gives an empty one. The
     * shared tab lists are not touched.
     */
    suspend fun loadMediaPreview(
        albumMediaType: AlbumMediaType,
        count: Int
    ): List<MediaResource> {
        return withContext(Dispatchers.IO) {
            if (count <= 0) return@withContext emptyList()
            val medias = ArrayList<MediaResource>(count)
            queryMedia(albumMediaType)?.use { cursor ->
                while (medias.size < count && cursor.moveToNext()) {
                    val resource = toMediaResource(cursor) ?: continue
                    medias.add(resource)
                }
            }
            medias
        }
    }
}
