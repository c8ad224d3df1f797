/*
 * Finds live photos in the device media store by querying images and videos whose live_photo
 * column is set, each limited to rows modified at or after a caller-given time. Both queries
 * return maps keyed by a string read from each row. getLivePhotoDetails walks the image map and
 * pairs an image with the video under the same key when their file names match. Otherwise it keeps
 * the image only when VELivePhotoUtils recognises the file itself as a live photo. Query failures
 * are logged and leave the maps partly filled or empty, so callers get fewer results rather than
 * an exception.
 */
package com.mimenix.gallery.live

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.lemon.lv.database.entity.GalleryLivePhotoDetail
import com.ss.android.medialib.common.LogUtil
import com.ss.android.vesdk.livephoto.VELivePhotoUtils
import com.mimenix.core.ext.getFileNameWithoutExtension
import com.mimenix.core.ext.closeQuietly
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.gallery.opt.config.DataSortTimeConfig
import com.mimenix.log.BLog

/**
 * 查询vivo系统相册视频实况版
 *
 * 通过两组查询(图片库+视频库)对文件进行比较，
 * 获取最终实况结果
 */

internal object GalleryLivePhotoLoaderVIVO {

    /**
     * Fills a map from the live_photo value to a detail with path, size and duration. A later row
     * with the same value replaces an earlier one, and an exception keeps only the rows read
     * before it.
     */
    private fun queryLivePhotoVideos(context: Context, lastLoadTime: Long):HashMap<String, GalleryLivePhotoDetail> {
        val queryLiveVideos = HashMap<String, GalleryLivePhotoDetail>()
        var cursor: Cursor? = null
        try {
            val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val projections = arrayListOf(
                MediaStore.Video.Media._ID,
                "live_photo",
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT
            )
            // DURATION is appended only from Android Q on, so it is column 5 there and is read
            // under the same version check below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                projections.add(MediaStore.Video.Media.DURATION)
            }
            // Keeps rows whose live_photo value is set, nonzero and starts with neither excluded
            // prefix. lastLoadTime is concatenated into the SQL and compared with DATE_MODIFIED,
            // which MediaStore keeps in seconds, so the caller's value must use that unit.
            var selection = "live_photo" + " is not null AND " +
                    "live_photo" + " != 0 AND " +
                    "live_photo" + " NOT LIKE 'compress_video%' AND " +
                    "live_photo" + " NOT LIKE 'slim_video%'"  +
                    " AND " +
                    MediaStore.Video.Media.DATE_MODIFIED + " >= " +
                    lastLoadTime

            cursor = context.contentResolver.query(
                uri,
                projections.toTypedArray(),
                selection,
                null,
                null
            )

            BLog.debug(TAG, "queryLivePhotoVideos from db cursor.getCount = ${cursor?.count ?: "Null"}")

            cursor?.run {
                while (cursor.moveToNext()) {
                    val index = cursor.getInt(0)
                    val livePhotoId = cursor.getString(1)
                    val url = cursor.getString(2)
                    val width = cursor.getInt(3)
                    val height = cursor.getInt(4)
                    // Stays 0 below Q; the Long duration is narrowed to Int when stored.
                    var duration: Long = 0
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        duration = cursor.getLong(5)
                    }
                    // The file path fills both path and video; no cover or modify time comes from
                    // the video table.
                    queryLiveVideos[livePhotoId] = GalleryLivePhotoDetail(
                        path = url,
                        duration = duration.toInt(),
                        video = url,
                        videoHeight = height,
                        videoWidth = width
                    )
                }
            }
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage(TAG, "queryLivePhotoVideo fail, error:", e)
        } finally {
            cursor?.closeQuietly()
        }

        return queryLiveVideos
    }

    /**
     * Fills a map keyed by the string in the first projected column, storing the path as both path
     * and cover along with a derived modify time; an exception is logged and ends the loop early.
     */
    private fun queryLivePhotoImages(context: Context, lastLoadTime: Long) :HashMap<String, GalleryLivePhotoDetail> {
        var cursor: Cursor? = null
        val queryLiveImages = HashMap<String, GalleryLivePhotoDetail>()
        try {
            val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projections = arrayOf(
                MediaStore.Images.Media._ID,
                "live_photo",
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATE_MODIFIED
            )

            var selection = ("live_photo" + " is not null AND " +
                    "live_photo" + " != 0 AND " +
                    "live_photo" + " NOT LIKE 'compress_video%' AND " +
                    "live_photo" + " NOT LIKE 'slim_video%'") +
                    " AND " +
                    MediaStore.Images.Media.DATE_MODIFIED + " >= " +
                    lastLoadTime

            cursor = context.contentResolver.query(
                uri,
                projections,
                selection,
                null,
                null
            )
            LogUtil.d(TAG, "queryLivePhotoImages from db cursor.getCount = ${cursor?.count}")

            cursor?.run {
                while (cursor.moveToNext()) {
                    val livePhotoId = cursor.getString(0)
                    val path = cursor.getString(2)
                    val dateAdded: Long = cursor.getLong(3)
                    val dateModified: Long = cursor.getLong(4)
                    // Zero or negative dates are backfilled: dateAdded falls back to
                    // System.currentTimeMillis(), and dateModified falls back to that time. The
                    // config then chooses the later or the earlier of the two. For example, with
                    // dateAdded 100 and dateModified 250, enabled gives 250 and disabled gives
                    // 100.
                    val time = if (dateAdded <= 0) System.currentTimeMillis() else dateAdded
                    val maxTime = if (dateModified <= 0) time else dateModified
                    val modifyTime = if (DataSortTimeConfig.isEnabled()) {
                        maxTime.coerceAtLeast(time)
                    } else {
                        maxTime.coerceAtMost(time)
                    }
                    queryLiveImages[livePhotoId] = GalleryLivePhotoDetail(
                        path = path,
                        modifyTime = modifyTime,
                        cover = path
                    )
                }
            }
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage(TAG, "queryLivePhotoImage fail, error:", e)
        } finally {
            cursor?.closeQuietly()
        }

        return queryLiveImages
    }

    private const val TAG = "GalleryLivePhotoLoaderVIVO"

    /**
     * Both queries need a Context, taken from the current top activity; with no top activity the
     * list stays empty. The two timestamps filter the video and image queries separately.
     */
    fun getLivePhotoDetails(lastLoadTimeVideos: Long, lastLoadTimeImages: Long) : List<GalleryLivePhotoDetail> {
        val mutableList = mutableListOf<GalleryLivePhotoDetail>()
        AppActivityRecorder.getTopActivity()?.let {
            val queryLiveVideos = queryLivePhotoVideos(it, lastLoadTimeVideos)
            val queryLiveImages = queryLivePhotoImages(it, lastLoadTimeImages)

            for (entry in queryLiveImages.entries) {
                // A shared key is not enough: the pair is kept only when both file names without
                // extension match, e.g. IMG_1.jpg with IMG_1.mp4. A key match with different names
                // is dropped.
                if (queryLiveVideos.keys.contains(entry.key)) {
                    val imageDetail = entry.value
                    val videoDetail = queryLiveVideos[entry.key]
                    // Null paths become empty strings so the name comparison still runs instead of
                    // failing.
                    val coverStr = imageDetail.cover ?: ""
                    val videoStr = videoDetail?.video ?: ""
                    val coverName = getFileNameWithoutExtension(coverStr)
                    val videoName = getFileNameWithoutExtension(videoStr)
                    if (coverName == videoName) {
                        mutableList.add(
                            GalleryLivePhotoDetail(
                                path = imageDetail.path,
                                modifyTime = imageDetail.modifyTime,
                                video = videoDetail?.video,
                                cover = imageDetail.cover,
                                videoHeight = videoDetail?.videoHeight ?: 0,
                                videoWidth = videoDetail?.videoWidth ?: 0,
                                duration = videoDetail?.duration ?: 0
                            )

                        )
                    }
                } else {
                    // An image with no video row is kept only if VELivePhotoUtils recognises the
                    // image file as a live photo; the entry has no video, zero size and the
                    // default duration.
                    val imageDetail = entry.value
                    if (VELivePhotoUtils.isLivePhoto(imageDetail.path)) {
                        mutableList.add(
                            GalleryLivePhotoDetail(
                                path = imageDetail.path,
                                modifyTime = imageDetail.modifyTime,
                                video = null,
                                cover = imageDetail.cover,
                                videoHeight = 0,
                                videoWidth = 0
                            )

                        )
                    }
                }
            }
        }

        // Entries follow the iteration order of the image HashMap, so the list is not sorted by
        // time.
        return mutableList
    }
}
