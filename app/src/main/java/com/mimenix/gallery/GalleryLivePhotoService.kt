/*
 * Tracks which gallery images are live photos and splits them into a separate cover image and
 * video clip, holding results in in-memory maps backed by database tables. Detail records sit in
 * two maps, one keyed by image path and one keyed by the detail's video path. Mark records say
 * whether a path is a live photo, and they also feed a watermark of the newest modify time seen.
 * Database loads run once each under the object's lock. loadLivePhotoInfoFromDb pulls newer
 * entries from the vivo loader, saves details and then marks, and advances the watermark. Decoding
 * requires the path in both caches, reuses existing outputs when their files exist, and otherwise
 * decodes, stores the new detail and reports timing in the background.
 */
package com.mimenix.gallery

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lemon.lv.database.LvGalleryDatabase
import com.lemon.lv.database.entity.GalleryLivePhotoDetail
import com.lemon.lv.database.entity.GalleryLivePhotoMark
import com.lm.components.utils.DeviceUtils
import com.ss.android.vesdk.livephoto.VELivePhotoUtils
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.gallery.live.GalleryLivePhotoLoaderVIVO
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.utils.MediaDataUtil
import com.mimenix.kv.KvStorage
import com.mimenix.kv.property
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.util.DeviceBrandUtils
import com.mimenix.ve.utils.MediaUtil
import com.mimenix.ve.utils.VEUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GalleryLivePhotoService : IGalleryLivePhotoService {
    /**
     * Created on first use, it backs the three persisted flags below through property delegates,
     * each keyed by its string and defaulting to false.
     */
    private val storage: KvStorage by lazy { GalleryLivePhotoServiceStorage() }
    @JvmField
    val isPreloading = AtomicBoolean(false)
    @JvmField
    val livePhotoCache = ConcurrentHashMap<String, GalleryLivePhotoDetail>()
    /**
     * Reverse index keyed by a detail's video path, filled only when that video is non-null;
     * hasLivePhotoVideo looks up keys here.
     */
    private val livePhotoVideoCache = ConcurrentHashMap<String, GalleryLivePhotoDetail>()
    @JvmField
    val livePhotoMarkCache = ConcurrentHashMap<String, GalleryLivePhotoMark>()
    @Volatile
    private var isDetailDbLoaded = false // 避免每次都加载，保证只加载一次
    @Volatile
    private var isMarkDbLoaded = false // 避免每次都加载，保证只加载一次
    @Volatile
    private var isLivePhotoInfoLoaded = false // 避免每次都加载，保证只加载一次
    @JvmField
    var lastMaxModifyTime = 0L
    /**
     * Only assigned through setLoadTimeDeferred.
     */
    private var loadTimeDeferred: CompletableDeferred<Long>? = null
    override var hasShowAlbumGuide: Boolean by storage.property("has_show_album_guide", false)
    override var hasFilterAllImageOnce: Boolean by storage.property("has_filter_all_image_once_2", false)
    override var hasFilterAllImageOnceByVE: Boolean by storage.property("has_filter_all_image_once_ve", false)
    // The flags under their stored keys' names (has_filter_all_image_once_2).
    val hasFilterAllImageOnce2: Boolean get() = hasFilterAllImageOnce
    val hasFilterAllImageOnceByVE2: Boolean get() = hasFilterAllImageOnceByVE
    @JvmField
    var preloadRetryCount = 0
    const val maxConcurrentLoads = 3
    const val limitLivePhotoCount = 8

    /**
     * Builds one analytics event. A null duration becomes 0L and a null error becomes an empty
     * string, so every base key is always present.
     */
    override fun report(
        action: LivePerfAction,
        cost: Int,
        inputSize: Int,
        livePhotoCount: Int,
        scene: String,
        videoDuration: Long?,
        errMessage: String?,
        cutSameData: HashMap<String, String>?,
        apiResultData: HashMap<String, Int>?
    ) {
        val params = hashMapOf<String, Any>(
            "action" to action.report,
            "cost" to cost,
            "is_support" to liveConfig.deviceSupport,
            "album_image_asset_count" to inputSize,
            "live_photo_count" to livePhotoCount,
            "video_duration" to (videoDuration ?: 0L),
            "scene" to scene,
            "err_msg" to (errMessage ?: ""),
            "has_filter_all" to hasFilterAllImageOnce
        )
        // The extra maps are merged after the base keys, so a colliding key such as "scene"
        // overwrites the base value, and apiResultData, merged last, wins over cutSameData.
        cutSameData?.let { params.putAll(it) }
        apiResultData?.let { params.putAll(it) }
        ReportManagerWrapper.reportEvent("live_photo_performance", params)
    }

    /**
     * Config provider, created on first access and then shared by support checks, decoding and
     * filtering.
     */
    override val liveConfig: LiveConfig by lazy { LiveConfigProvider() }

    /**
     * Both checks must pass: a non-vivo device returns false even when the config reports
     * deviceSupport, and a vivo device returns false while importLiveEnabled is off.
     */
    override val isLivePhotoSupported: Boolean
        get() {
            if (!DeviceBrandUtils.isVivo()) {
                return false
            }
            if (!liveConfig.importLiveEnabled) {
                return false
            }
            return true
        }

    /**
     * Hands the whole list to the batch filter on the Default dispatcher, keeping the work off the
     * caller's thread.
     */
    override suspend fun filterLivePhotos(
        mediaList: List<MediaData>,
        imageScene: Int
    ): List<MediaData> = withContext(Dispatchers.Default) {
        return@withContext LivePhotoBatchFilter.filter(mediaList)
    }

    suspend fun filterLimitLivePhotos(
        mediaList: List<MediaData>
    ): List<MediaData> {
        return withContext(Dispatchers.Default) {
            return@withContext LimitedLivePhotoFilter.filter(mediaList)
        }
    }

    /**
     * Synchronized with the other loaders, so concurrent callers block until the first finishes.
     * The flag is set before the query, so later calls return early even if the first one threw.
     */
    @Synchronized
    fun loadDetailFromDb() {
        if (isDetailDbLoaded) {
            return
        }
        isDetailDbLoaded = true
        val start = System.currentTimeMillis()
        val listDb = LvGalleryDatabase.getInstance().galleryLivePhotoDetailDao.getAll().toMutableList()
        var reportVideoExistCount = 0
        var reportCoverExistCount = 0
        // Each row goes into the path cache and, when it has a video, into the reverse video map.
        // Covers and videos are counted for the report.
        listDb.forEach {
            livePhotoCache[it.path] = it
            val video = it.video
            if (video != null) {
                livePhotoVideoCache[video] = it
            }

            if (it.cover.isNotEmpty()) {
                reportCoverExistCount++
            }
            if (it.video.isNotEmpty()) {
                reportVideoExistCount++
            }
        }
        BLog.i("GalleryLivePhotoHelper", "preload finish load live photo detail db, size:${listDb.size} cover exist size = $reportCoverExistCount video exist size= $reportVideoExistCount")
        val cost = System.currentTimeMillis() - start
        // The report slots carry different counts: 10 rows, 7 covers and 5 videos give
        // album_image_asset_count=7, live_photo_count=10 and video_duration=5.
        report(
            LivePerfAction.LoadDetailDB,
            cost.toInt(),
            reportCoverExistCount,
            listDb.size,
            "album",
            reportVideoExistCount.toLong()
        )
    }

    /**
     * Loads once, like loadDetailFromDb. It fills the mark cache and lifts the watermark to the
     * newest stored modify time.
     */
    @Synchronized
    fun loadMarkFromDb() {
        if (isMarkDbLoaded) {
            return
        }
        isMarkDbLoaded = true
        val start = System.currentTimeMillis()
        val listDb = LvGalleryDatabase.getInstance().galleryLivePhotoMarkDao.getAll().toMutableList()
        var reportLivePhotoCount = 0
        listDb.forEach {
            livePhotoMarkCache[it.path] = it
            if (it.isLivePhoto) {
                reportLivePhotoCount++
            }
            // The watermark only moves up: marks at 100 and 250 with a watermark of 0 leave it at
            // 250, and a watermark of 300 stays 300.
            if (it.modifyTime > lastMaxModifyTime) {
                lastMaxModifyTime = it.modifyTime
            }
        }
        BLog.i("GalleryLivePhotoHelper", "preload finish load live photo mark db, size:${listDb.size} livePhoto.size = $reportLivePhotoCount")
        val cost = System.currentTimeMillis() - start

        // Here inputSize is the total mark count and livePhotoCount counts only marks flagged as
        // live.
        report(LivePerfAction.LoadMarkDB, cost.toInt(), listDb.size, reportLivePhotoCount, "album")
    }

    // The loads run at most once; waiting means loading if that has not happened yet.
    fun waitLivePhotoMarkLoaded() = loadMarkFromDb()

    fun waitLivePhotoDetailLoaded() = loadDetailFromDb()

    /**
     * Stores the deferred; nothing here completes or reads it.
     */
    fun setLoadTimeDeferred(deferred: CompletableDeferred<Long>?) {
        loadTimeDeferred = deferred
    }

    /**
     * The cache is updated before the insert, so readers see new marks even if the database write
     * is slow. For duplicate paths in the list, the later mark wins in the cache.
     */
    fun saveLivePhotoMarks(list: List<GalleryLivePhotoMark>) {
        list.forEach {
            livePhotoMarkCache[it.path] = it
        }
        LvGalleryDatabase.getInstance().galleryLivePhotoMarkDao.insertAll(list)
    }

    /**
     * Returns false both for unknown paths and for paths marked as not live, so marks must be
     * loaded first for a reliable answer.
     */
    override fun isLivePhotoPath(path: String): Boolean {
        val fromCache = livePhotoMarkCache[path]
        if (fromCache != null && fromCache.isLivePhoto) {
            return true
        }
        return false
    }

    override fun getLivePhotoDetail(path: String): GalleryLivePhotoDetail? {
        return livePhotoCache[path]
    }

    /**
     * The output name is the source name without extension plus the current millis, so
     * /x/IMG_1.jpg becomes IMG_1_<millis>.mp4 in the video dir and repeated decodes never collide.
     */
    private fun getLivePhotoVideoPath(livePhotoPath: String): String {
        val livePhotoFileName = PolarisFileWrapper(livePhotoPath).nameWithoutExtension
        val file = PolarisFileWrapper(
            DirectoryUtil.getVideoDir(),
            "${livePhotoFileName}_${System.currentTimeMillis()}.mp4"
        )
        return file.absolutePath
    }

    /**
     * Same naming as the video path, but as .jpeg in the picture dir.
     */
    private fun getLivePhotoImagePath(livePhotoPath: String): String {
        val livePhotoFileName = PolarisFileWrapper(livePhotoPath).nameWithoutExtension
        val file = PolarisFileWrapper(
            DirectoryUtil.getPicDir(),
            "${livePhotoFileName}_${System.currentTimeMillis()}.jpeg"
        )
        return file.absolutePath
    }

    /**
     * Scans every cached detail linearly instead of using the video map, and returns the first
     * match or null.
     */
    override fun findDetailByVideo(video: String): GalleryLivePhotoDetail? {
        return livePhotoCache.values.find { it.video == video }
    }

    /**
     * After the first run, this proceeds only when the caller's maxModifyTime is past the
     * watermark. With a watermark of 500, a call with 400 returns and a call with 600 reloads.
     */
    @Synchronized
    fun loadLivePhotoInfoFromDb(maxModifyTime: Long) {
        BLog.i(
            "GalleryLivePhotoHelper",
            "loadLivePhotoInfoFromDB start, maxModifyTime=$maxModifyTime lastMaxModifyTime=$lastMaxModifyTime liveSize= ${livePhotoCache.size} liveVideoSize=${livePhotoVideoCache.size}"
        )
        if (isLivePhotoInfoLoaded && maxModifyTime <= lastMaxModifyTime) {
            return
        }
        isLivePhotoInfoLoaded = true
        // On unsupported devices, the watermark jumps to the caller's value without loading, so
        // repeating that value returns early next time.
        if (!isLivePhotoSupported) {
            lastMaxModifyTime = maxModifyTime
            return
        }
        val start = System.currentTimeMillis()
        val list = GalleryLivePhotoLoaderVIVO.getLivePhotoDetails(lastMaxModifyTime, lastMaxModifyTime)
        BLog.i("GalleryLivePhotoHelper", "preload vivo live from db,size=${list.size}")

        // 1. 保存到db
        saveLivePhotoDetails(list)
        // 2. 保存标记
        // 更新并保存 lastMaxModifyTime
        val markList = list.map { detail ->
            GalleryLivePhotoMark(detail.path, true, detail.modifyTime)
        }
        // Takes the newest fetched modify time, clamped at 0, or 0 for an empty list, then keeps
        // the larger of that and the caller's value. Fetched times 300 and 700 with a caller value
        // of 600 give 700.
        val maxTime = list.maxOfOrNull { it.modifyTime }?.coerceAtLeast(0L) ?: 0L
        lastMaxModifyTime = maxOf(maxModifyTime, maxTime)

        // Every fetched detail gets a mark with isLivePhoto true, so isLivePhotoPath recognises
        // these paths afterwards.
        saveLivePhotoMarks(markList)

        val cost = System.currentTimeMillis() - start
        BLog.i(
            "GalleryLivePhotoHelper",
            "loadLivePhotoInfoFromDB finish, maxModifyTime=$maxModifyTime lastMaxModifyTime=$lastMaxModifyTime " +
                "liveSize= ${livePhotoCache.size} liveVideoSize=${livePhotoVideoCache.size} cost= $cost"
        )
        // The duration slot carries the new watermark here, and inputSize is fixed at 0.
        report(
            LivePerfAction.LoadMediaDB,
            cost.toInt(),
            0,
            list.size,
            "album",
            lastMaxModifyTime
        )
    }

    /**
     * Expects a generated video path, not an image path, because the lookup uses the reverse map's
     * keys.
     */
    override fun hasLivePhotoVideo(path: String): Boolean {
        return livePhotoVideoCache.containsKey(path)
    }

    /**
     * Updates both caches before inserting into the database. A detail without a video lands only
     * in the path cache.
     */
    fun saveLivePhotoDetails(list: List<GalleryLivePhotoDetail>) {
        list.forEach { detail ->
            livePhotoCache[detail.path] = detail
            detail.video?.let {
                livePhotoVideoCache[it] = detail
            }
        }
        LvGalleryDatabase.getInstance().galleryLivePhotoDetailDao.insertAll(list)
    }

    /**
     * Reads only the in-memory cache, with no file or database access. The LinkedHashMap keeps
     * mediaList order, and duplicate paths collapse to one entry.
     */
    suspend fun getLivePhotoInfoFromCache(mediaList: List<MediaData>): Map<String, GalleryLivePhotoDetail> {
        BLog.i(
            "GalleryLivePhotoHelper",
            "getLivePhotoInfoFromCache start, media size= ${mediaList.size}"
        )
        val livePhotoMap = LinkedHashMap<String, GalleryLivePhotoDetail>()
        mediaList.forEach {
            if (livePhotoCache.containsKey(it.path)) {
                val detail = livePhotoCache[it.path]
                if (detail != null) {
                    livePhotoMap[it.path] = detail
                }
            }
        }
        BLog.i("GalleryLivePhotoHelper", "getLivePhotoInfoFromCache finish, live photo size=${livePhotoMap.size} ")
        return livePhotoMap
    }

    /**
     * Steps: require a live mark and a detail, reuse outputs whose files still exist, require the
     * source file, decode to fresh paths, then save and report.
     */
    suspend fun genVideoAndPicFromLivePhoto(livePhotoPath: String): DecodeLiveResult {
        BLog.i("GalleryLivePhotoHelper", "genVideoAndPicFromLivePhoto start $livePhotoPath")
        val livePhotoDetail = livePhotoCache[livePhotoPath]
        // 标记缓存和详情缓存里都必须存在，才能认为是livePhoto
        if (!isLivePhotoPath(livePhotoPath) || livePhotoDetail == null) {
            BLog.i("GalleryLivePhotoHelper", "genVideoAndPicFromLivePhoto is not live photo")
            return DecodeLiveResult(false, livePhotoPath, msg = "is not live")
        }

        val videoPath = livePhotoDetail.video
        val coverPath = livePhotoDetail.cover
        // A cache hit needs both the video and cover paths non-empty with their files present. If
        // either is missing, both outputs are regenerated.
        if (videoPath.isNotEmpty() && MediaDataUtil.fileExists(PolarisFileWrapper(videoPath)) &&
            coverPath.isNotEmpty() && MediaDataUtil.fileExists(PolarisFileWrapper(coverPath))
        ) {
            BLog.i(
                "GalleryLivePhotoHelper",
                "genVideoAndPicFromLivePhoto success, hit cache, $livePhotoDetail"
            )
            return DecodeLiveResult(true, livePhotoPath, coverPath ?: "", videoPath ?: "", true, "success")
        }
        // The source is checked only after a cache miss, so surviving outputs still succeed even
        // if the original file is gone.
        if (!MediaDataUtil.fileExists(PolarisFileWrapper(livePhotoPath))) {
            BLog.e("GalleryLivePhotoHelper", "genVideoAndPicFromLivePhoto fail, file is not exist")
            return DecodeLiveResult(false, livePhotoPath, msg = "file is not exist")
        }
        val videoPathTemp = getLivePhotoVideoPath(livePhotoPath)
        val coverPathTemp = getLivePhotoImagePath(livePhotoPath)

        val beginTime = System.currentTimeMillis()
        var result = DecodeLiveResult(false, livePhotoPath, msg = "decode fail")
        try {
            // Uses the SDK decoder when import is enabled, the device is supported and VE is not
            // forced; otherwise it uses the VE split. Within the SDK path, Oppo, OnePlus or Realme
            // with oppoNewSdkEnabled adds the extra true argument. For example, deviceSupport true
            // with forceUseVE true goes to VE.
            val livePhoto = if (liveConfig.importLiveEnabled &&
                liveConfig.deviceSupport &&
                !liveConfig.forceUseVE
            ) {
                // 支持oppo系列机型
                if ((DeviceUtils.isOppo || DeviceUtils.isOnePlus || DeviceUtils.isRealme()) &&
                    liveConfig.oppoNewSdkEnabled
                ) {
                    VELivePhotoUtils.decode(livePhotoPath, coverPathTemp, videoPathTemp, true)
                } else {
                    VELivePhotoUtils.decode(livePhotoPath, coverPathTemp, videoPathTemp)
                }
            } else {
                VEUtils.splitLivePhoto(
                    livePhotoPath,
                    coverPathTemp,
                    videoPathTemp
                )
            }

            // Same condition as the decoder choice: SDK results supply their own cover timestamp,
            // and the VE path falls back to the stored detail's value.
            val isDecodeByAPI = liveConfig.importLiveEnabled && (
                liveConfig.deviceSupport && !liveConfig.forceUseVE
            )
            val coverTimestamp = if (isDecodeByAPI) {
                livePhoto?.coverPresentTimestampUS ?: 0L
            } else {
                livePhotoDetail.coverTimestampUS
            }
            // A null decode result skips this block and leaves result as the "decode fail"
            // default.
            livePhoto?.let {
                val videoInfo = MediaUtil.getVideoInfoForUri(livePhoto.video, "")
                // The copy keeps path and modify time, replacing outputs and video geometry with
                // values read from the new clip.
                val newDetail = livePhotoDetail.copy(
                    video = livePhoto.video,
                    cover = livePhoto.image,
                    coverTimestampUS = coverTimestamp,
                    videoWidth = videoInfo.width,
                    videoHeight = videoInfo.height,
                    rotation = videoInfo.rotation
                )
                BLog.d(
                    "GalleryLivePhotoHelper",
                    "genVideoAndPicFromLivePhoto success, new one, $newDetail"
                )
                // Saving refreshes both caches and the database, so the next call for this path
                // takes the cache-hit branch while its files remain.
                saveLivePhotoDetails(listOf(newDetail))
                result = DecodeLiveResult(true, livePhotoPath, it.image, it.video, msg = "success")
            }
        } catch (err: Throwable) {
            // Any throwable, errors included, becomes a failed result carrying its message rather
            // than propagating.
            result = DecodeLiveResult(false, livePhotoPath, msg = "decode fail, ${err.message}")
            BLog.logThrowable("GalleryLivePhotoHelper", "decode fail, livePhotoPath=$livePhotoPath", err)
        }
        // Reporting runs on GlobalScope, so the return does not wait for it. The early returns
        // above send no report.
        GlobalScope.launch(Dispatchers.Default) {
            reportDecodeResult(result, beginTime)
        }
        return result
    }

    // One photo per decode; a failed decode counts no live photo.
    private fun reportDecodeResult(result: DecodeLiveResult, beginTime: Long) {
        // The error text is the fixed "decode fail", not result.msg.
        report(
            LivePerfAction.Decode,
            (System.currentTimeMillis() - beginTime).toInt(),
            1,
            if (result.success) 1 else 0,
            "album",
            null,
            if (result.success) null else "decode fail"
        )
    }

    /**
     * Probes the files directly instead of the caches. An empty map comes back on failure or when
     * import is disabled.
     */
    suspend fun getLivePhotoInfoFromImages(mediaList: List<MediaData>): Map<String, GalleryLivePhotoDetail> {
        BLog.i("GalleryLivePhotoHelper", "getLivePhotoInfoFromImages start")
        val livePhotoMap = LinkedHashMap<String, GalleryLivePhotoDetail>()
        var errMsg = "success"
        var scene = "getLiveInfoFromImage"
        try {
            val beginTime = System.currentTimeMillis()
            val isBySDK = liveConfig.importLiveEnabled &&
                liveConfig.deviceSupport && !liveConfig.forceUseVE
            if (isBySDK) {
                scene += "BySDK"
                // Each file gets its own try, so one unreadable file does not stop the rest.
                // errMsg keeps only the last error, and details carry just path and modify time.
                mediaList.forEach {
                    try {
                        if (VELivePhotoUtils.isLivePhoto(it.path)) {
                            livePhotoMap[it.path] = GalleryLivePhotoDetail(
                                path = it.path,
                                modifyTime = it.time
                            )
                        }
                    } catch (err: Throwable) {
                        BLog.logThrowable(
                            "GalleryLivePhotoHelper",
                            "getLivePhotoInfoFromImages fail, path=${it.path}",
                            err
                        )
                        errMsg = err.message ?: "fail"
                    }
                }
                BLog.i(
                    "GalleryLivePhotoHelper",
                    "getLivePhotoInfoFromImages use sdk, live photo size=${livePhotoMap.size} "
                )
            } else if (liveConfig.importLiveEnabled) {
                scene += "ByVE"
                val paths = ArrayList<String>()
                mediaList.forEach {
                    paths.add(it.path)
                }
                // A single batch call: one throw loses every result, while per-file error codes
                // are only counted.
                try {
                    var failCnt = 0
                    VEUtils.getLivePhotoAVFileInfo(paths).forEach {
                        if (it.errorCode != 0) {
                            failCnt++
                        }
                        if (it.isLivePhoto) {
                            livePhotoMap[it.path] = GalleryLivePhotoDetail(
                                path = it.path,
                                rotation = it.rotation.toInt(),
                                coverTimestampUS = it.coverTimestampUS,
                                videoWidth = it.width,
                                videoHeight = it.height
                            )
                        }
                    }
                    if (failCnt > 0) {
                        errMsg = "fail cnt $failCnt"
                    }
                } catch (err: Throwable) {
                    BLog.logThrowable(
                        "GalleryLivePhotoHelper",
                        "getLivePhotoInfoFromImages fail, use ve api",
                        err
                    )
                    errMsg = err.message ?: "fail"
                }
                BLog.i(
                    "GalleryLivePhotoHelper",
                    "getLivePhotoInfoFromImages use ve, live photo size=${livePhotoMap.size} "
                )
            }
            val cost = System.currentTimeMillis() - beginTime
            // The scene gains a BySDK or ByVE suffix. When import is disabled, neither branch
            // runs, and an empty count is still reported under the bare scene.
            report(
                LivePerfAction.Filter,
                cost.toInt(),
                inputSize = mediaList.size,
                livePhotoCount = livePhotoMap.size,
                scene = scene
            )
        } catch (err: Throwable) {
            // The outer catch keeps whatever entries were already collected.
            BLog.logThrowable("GalleryLivePhotoHelper", "getLivePhotoInfoFromImages fail, err is", err)
        }
        return livePhotoMap
    }

    /**
     * Decodes the paths one at a time in list order. The callback receives results in that order
     * on a Default-dispatcher thread, and gets an empty list for empty input.
     */
    override fun decodeLivePhotoWithCallback(
        livePhotoPaths: List<String>,
        callback: (List<DecodeLiveResult>) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            val results = livePhotoPaths.map { genVideoAndPicFromLivePhoto(it) }
            callback(results)
        }
    }

    /**
     * Always logs. It launches preloadLivePhotos only if it wins the flag flip, so overlapping
     * calls start one job.
     */
    override fun preload() {
        BLog.i(
            "GalleryLivePhotoHelper",
            "start preload, config = $liveConfig hasAllOnce=$hasFilterAllImageOnce hasFilterAllImageOnceByVE=$hasFilterAllImageOnceByVE"
        )
        if (isPreloading.compareAndSet(false, true)) {
            GlobalScope.launch(Dispatchers.Default) {
                preloadLivePhotos()
            }
        }
    }
}
