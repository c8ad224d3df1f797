/*
 * Loads the device's images and videos from MediaStore into MediaData objects, keeps them in
 * path-keyed caches, and groups them into all, image and video lists for the gallery.
 * loadAndGroupMediaData drives the main path: loadMediaData picks image and video loaders from
 * bits of the type mask, and each loader first checks a path-only cursor against imageCache or
 * videoCache, falling back to a full cursor that parseImageCursor or parseVideoCursor turns into
 * MediaData. Results are stored in mediaGroups and mediaGroupsDeferred. Videos without a stored
 * duration get one from a DAO or from a time-boxed MediaMetadataRetriever probe, and new durations
 * are written back through durationCache. filterExistFiles and checkIfFilesExist drop paths whose
 * files are gone from both caches and from mediaGroups.
 */
package com.mimenix.gallery.local

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import com.mimenix.core.utils.DirectoryUtil
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Size
import androidx.core.content.ContentResolverCompat
import com.bytedance.android.broker.Broker
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.lemon.lv.database.dao.MediaDataDao
import com.mimenix.core.ext.closeQuietly
import com.mimenix.core.ext.getFileName
import com.mimenix.core.ext.runBlock
import com.mimenix.core.utils.canAccessFileByUri
import com.mimenix.core.utils.getString
import com.mimenix.core.utils.isAndroid11OrLater
import com.mimenix.core.utils.isPublicStorageFile
import com.mimenix.core.utils.matchesRestrictedPath
import com.mimenix.gallery.MediaAspect
import com.mimenix.gallery.api.local.repo.model.CategoryKey
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.service.IGalleryLocalApiService
import com.mimenix.gallery.config.GalleyConfig
import com.mimenix.gallery.opt.biz.MediaDataFilter
import com.mimenix.gallery.opt.config.DataSortTimeConfig
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.config.GalleryFastConfig
import com.mimenix.gallery.opt.config.GalleryPagedConfig
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.ui.local.MediaDataPool
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.gallery.utils.MediaDataUtil
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.MediaUtil
import com.mimenix.log.BLog
import com.mimenix.log.Data
import com.mimenix.log.ExceptionPrinter
import com.mimenix.log.LogFormatter
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import java.io.FileNotFoundException
import java.io.IOException
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * this object load media from cache or media store.
 * singleton
 */
object MediaDataLoader {

    @JvmField
    var durationFixed = false

    /**
     * Running milliseconds spent probing video durations. parseVideoCursor resets it to 0 per
     * parse and stops probing once it reaches 1500, so one load spends a bounded time on retriever
     * fallbacks.
     */
    @JvmField
    var totalLoadingCost = 0L

    private val videoMediaUri: Uri = Uri.parse("content://media/external/video/media")
    /**
     * Latest grouping from loadAndGroupMediaData, in insertion order: the folder from
     * getFolderName, then imageFolderName, then videoFolderName. checkIfFilesExist replaces it
     * with pruned lists, and getMediaData and getAllMediaCompat read it.
     */
    var mediaGroups: Map<String, List<MediaData>> = LinkedHashMap()
    /**
     * Completed by the first loadAndGroupMediaData. Later complete calls on an already completed
     * deferred have no effect, so only checkIfFilesExist, which swaps in a new already-completed
     * deferred, can change what awaiters see.
     */
    var mediaGroupsDeferred = CompletableDeferred<Map<String, List<MediaData>>>()
        private set

    /**
     * Parsed images keyed by file path. Cache hits skip re-parsing a row, and checkIfFilesExist
     * and clearMediaCache are the only removals shown here.
     */
    @JvmField
    val imageCache = ConcurrentHashMap<String, MediaData>()

    /**
     * Parsed videos keyed by file path, kept in the same way as imageCache. A cached entry keeps
     * its duration, so cache hits never probe again.
     */
    @JvmField
    val videoCache = ConcurrentHashMap<String, MediaData>()

    private val tempCache = ConcurrentHashMap<String, MediaData>()

    /** Every loaded image and video by file path, as the traces read them. */
    val mediaDataMap: Map<String, MediaData>
        get() = imageCache + videoCache

    // 按文件夹路径记录的已知文件
    @JvmField
    val folderFileNames = ConcurrentHashMap<String, HashSet<String>>()

    /**
     * Every checkIfFilesExist pass runs inside this channel's runBlock.
     */
    private val existCheckChannel: Channel<Any> = Channel(1)

    /**
     * Absolute path of the app's own DCIM directory, or an empty string when external files are
     * unavailable. It is resolved on first access.
     */
    val appCameraDir: String by lazy {
        ModuleCommon.application.getExternalFilesDir(Environment.DIRECTORY_DCIM)?.absolutePath ?: ""
    }

    /** The system camera's folder key: folders are keyed by their path. */
    fun getCameraFolderId(): String = "${DirectoryUtil.getExternalStorageDir()}/${Environment.DIRECTORY_DCIM}/Camera"

    /**
     * Folder labels are read from string resources once, when the object is first initialised, and
     * then serve as keys into mediaGroups.
     */
    val allFolderName: String = getString(R.string.folder_all)

    /** Retouched pictures are read from the folder holding all media. */
    val retouchFolderKey: String
        get() = allFolderName
    val imageFolderName: String = getString(R.string.folder_image)
    val videoFolderName: String = getString(R.string.folder_video)

    val otherFolderName: String = getString(R.string.lv_other)

    /** Folder names by kind, as the traces report them. */
    val VISIBLE_TYPE: String get() = allFolderName
    /**
     * RECENT_TYPE and RETOUCH_TYPE are labels of their own, while VISIBLE_TYPE and JY_TYPE alias
     * the all and image folder names.
     */
    val RECENT_TYPE: String = getString(R.string.recent)
    val RETOUCH_TYPE: String = getString(R.string.gallery_category_retouch)
    val JY_TYPE: String get() = imageFolderName

    /**
     * Single thread, so duration probes run one at a time. A probe that outlives its 200 ms wait
     * keeps the thread busy and delays the next probe.
     */
    private val durationExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    /**
     * Resolved lazily through Broker on first use, by getDurationFromDb and
     * writeDurationToDataBase.
     */
    val mediaDataDao: MediaDataDao by lazy {
        Broker.get().createAgent(MediaDataDao::class.java).first() as MediaDataDao
    }

    /**
     * Durations found by retriever probes, keyed by MediaStore id and waiting to be written to
     * mediaDataDao by writeDurationToDataBase.
     */
    @JvmField
    val durationCache = ConcurrentHashMap<Long, Long>()

    /**
     * Fire-and-forget load on an IO scope. It fills the path caches through the loaders but
     * neither sets mediaGroups nor completes mediaGroupsDeferred, then probes file readability
     * once.
     */
    fun preLoad(context: Context) {
        CoroutineScope(Dispatchers.IO)
            .launch {
                val medias = loadMediaData(context, 65659)
                checkFileReadable(medias)
            }
    }

    /**
     * Chooses the key under which loadAndGroupMediaData stores the combined list and getMediaData
     * reads it: one type value maps to the "other" label, and every other value maps to
     * allFolderName.
     */
    fun getFolderName(mediaType: Int, context: Context): String {
        return when (mediaType) {
            59 -> context.getString(R.string.lv_other)
            else -> allFolderName
        }
    }

    /**
     * 探测文件的访问能力
     */
    fun checkFileReadable(medias: List<MediaData>) {
        // Runs only while the persisted flag is unset. The flag is set after the probe even if the
        // probe threw, so the check happens once rather than on every load.
        if (medias.isNotEmpty() && !GalleyConfig.getHadCheckFileCanRead()) {
            try {
                // Only the first media is probed, and the result is only logged, never returned or
                // used to filter.
                val testPath = medias[0].path
                val testFile = PolarisFileWrapper(testPath)
                val exists = testFile.exists()
                val canRead = testFile.canRead()
                if (PerformanceManagerHelper.logEnabled) {
                    BLog.i(
                        "MediaDataLoader",
                        "file exist:$exists canRead:$canRead"
                                + " path:" + testPath)
                }
            } catch (e: Exception) {
                BLog.printStack("MediaDataLoader", e)
            }
            GalleyConfig.setHadCheckFileCanRead(true)
        }
    }

    /**
     * Filters a folder's media against the real directory listing. The listing comes from the
     * first media's parent only, so all names are matched against that one folder. onFinished is
     * never called here; whether it is non-null only decides whether missing paths are recorded in
     * map for a later checkIfFilesExist.
     */
    fun filterExistFiles(
        medias: List<MediaData>,
        map: HashMap<String, List<String>>,
        onFinished: (() -> Unit)?
    ): List<MediaData> {
        if (medias.isEmpty()) return medias

        val firstPath = medias[0].path
        val parentFile = PolarisFileWrapper(firstPath).parentFile
        val dirIndexString = parentFile?.path
        // A path with no parent folder cannot be listed, so each file is checked on disk one by
        // one instead.
        if (dirIndexString.isNullOrEmpty()) {
            val errorInfo = "firstFile's parent is empty, path:$firstPath"
            BLog.e("MediaDataLoader", errorInfo)
            EnsureManager.ensureNotReachHere(errorInfo)
            return medias.filter { PolarisFileWrapper(it.path).exists() }
        }
        // File names in the folder. This is null or empty when the directory cannot be listed or
        // holds nothing.
        val fileNameSet: HashSet<String>? = parentFile?.list()?.toHashSet()

        // 1. 再次检查一遍是否文件不存在，都存在的话直接return，不再触发callback
        if (!fileNameSet.isNullOrEmpty() && fileNameSet.size >= medias.size) {
            var allExist = true
            for (media in medias) {
                val name = getFileName(media.path)
                if (!fileNameSet.contains(name)) {
                    GalleryLog.logWarn("MediaDataLoader", "filterExistFiles, filename:$name, ${media.path} not exist")
                    allExist = false
                }
            }
            if (allExist) {
                return medias
            }
        }

        // 2. 有不存在的
        onFinished?.let {
            // With no listing, every path in the folder is recorded as possibly missing. Otherwise
            // only paths whose file name is absent are recorded. Example: listing {a.jpg}, medias
            // a.jpg and b.jpg, so map[dir] = [.../b.jpg].
            val filterFiles = if (fileNameSet.isNullOrEmpty()) {
                medias
            } else {
                medias.filterNot { fileNameSet.contains(getFileName(it.path)) }
            }
            map[dirIndexString] = filterFiles.map { it.path }.toList()
        }
        // The returned list is trimmed only when folderFileNames holds an entry for this folder.
        // Media whose path is in that set are kept only if the file still exists, and all others
        // are kept unchecked.
        val nameSet: HashSet<String>? = folderFileNames[dirIndexString]
        if (nameSet.isNullOrEmpty()) return medias
        return medias.filter {
            !nameSet.contains(it.path)
                || PolarisFileWrapper(it.path).exists()
        }
    }

    /**
     * Re-checks every recorded path on disk. Missing ones are removed from both caches, from every
     * mediaGroups list and, through a fresh completed deferred, from what later awaiters of
     * mediaGroupsDeferred receive. onFinished runs after the pass, whether or not anything was
     * removed.
     */
    fun checkIfFilesExist(
        map: HashMap<String, List<String>>,
        onFinished: (() -> Unit)?
    ) {
        existCheckChannel.runBlock {
            val notExistPaths = HashSet<String>()
            for ((_, paths) in map) {
                for (path in paths) {
                    if (!PolarisFileWrapper(path).exists()) {
                        notExistPaths.add(path)
                        imageCache.remove(path)
                        videoCache.remove(path)
                    }
                }
            }
            if (notExistPaths.isNotEmpty()) {
                // mapValues builds a new map, so readers holding the old mediaGroups keep their
                // old lists. The keys and their order are preserved.
                mediaGroups = mediaGroups.mapValues { entry ->
                    entry.value.filterNot { notExistPaths.contains(it.path) }
                }
                mediaGroupsDeferred = CompletableDeferred(mediaGroups)
            }
            onFinished?.invoke()
        }
    }

    /**
     * Loads on IO, drops any media that at least one filter in filterList matches, then groups the
     * rest. onReadyToDisplay fires only when loadImageAsync is true and something survived
     * filtering. It fires before grouping, so a caller may be notified before mediaGroups is
     * updated.
     */
    suspend fun loadAndGroupMediaData(
        context: Context,
        type: Int,
        filterList: List<MediaDataFilter>,
        checkFolderPath: String,
        loadImageAsync: Boolean = false,
        onReadyToDisplay: (() -> Unit)? = null
    ): Map<String, List<MediaData>> {
        GalleryLog.traceStep("loadAndGroupMediaData", "start, $type,$loadImageAsync")
        return withContext(Dispatchers.IO) {
            // loadImageAsync is passed through as cautiousAsyncDB, so it also switches images to a
            // full database parse when any of the low six type bits is set.
            val medias = loadMediaData(context, type, null, loadImageAsync).filterNot { media ->
                filterList.any { filter -> filter.filter(media) }
            }
            if (medias.isNotEmpty() && loadImageAsync) {
                onReadyToDisplay?.invoke()
            }
            // An empty checkFolderPath keeps all media. Otherwise only paths starting with that
            // prefix are grouped, and the prefix is matched as a plain string, not by folder
            // boundary.
            val folderMedias = if (checkFolderPath.isEmpty()) {
                medias
            } else {
                medias.filter { it.path.startsWith(checkFolderPath) }
            }
            val groupedData = LinkedHashMap<String, List<MediaData>>()
            groupedData[getFolderName(type, context)] = folderMedias
            // Type 0 marks images and type 1 marks videos, matching how parseImageCursor and
            // parseVideoCursor construct MediaData.
            groupedData[imageFolderName] = folderMedias.filter { it.type == 0 }
            groupedData[videoFolderName] = folderMedias.filter { it.type == 1 }
            mediaGroups = groupedData
            mediaGroupsDeferred.complete(groupedData)
            groupedData
        }
    }

    /**
     * Images come first, then videos, with no merge or sort by time. limit is passed to each query
     * separately, so up to twice limit items can return.
     */
    internal suspend fun loadMediaData(
        context: Context,
        galleryType: Int,
        limit: Int? = null,
        cautiousAsyncDB: Boolean? = null
    ): List<MediaData> {
        return withContext(Dispatchers.IO) {
            // The database branch passes a null selection, so it parses every image regardless of
            // which MIME bits the type carries.
            val images = if (cautiousAsyncDB == true && (galleryType and 0x3f) != 0) {
                loadImageFromDB(context, null, limit)
            } else {
                loadImagesByType(context, galleryType, limit)
            }
            val videos = loadVideosByType(context, galleryType, limit)
            images + videos
        }
    }

    fun getMediaData(
        context: Context = ModuleCommon.application,
        galleryType: Int = 65659
    ): List<MediaData> {
        // Reads the last grouping only. Before any loadAndGroupMediaData, or for a folder key not
        // stored, it returns an empty list.
        return mediaGroups[getFolderName(galleryType, context)] ?: emptyList()
    }

    /**
     * Prefers sortTime when afterCFG is true and sortTime is set. Example: time 100 and sortTime
     * 250 give 250, and sortTime 0 falls back to 100.
     */
    fun resolveSortTime(mediaData: MediaData, afterCFG: Boolean): Long {
        return if (afterCFG && mediaData.sortTime > 0) {
            mediaData.sortTime
        } else {
            mediaData.time
        }
    }

    suspend fun loadImagesByType(context: Context, type: Int, limit: Int?): List<MediaData> {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i(
                "MediaDataLoader",
                LogFormatter.formatLog(
                    "MediaDataLoader",
                    "load_images",
                    Data("type", "$type", "load media type")
                )
            )
        }

        // The low six bits choose image formats. When all six are clear, bit 0x40 alone still
        // loads JPEG-family images, and without it no images are loaded.
        val images: List<MediaData> = when {
            (type and 0x3f) == 0 ->
                if (type and 0x40 != 0)
                    loadImagesAsync(context, mutableListOf<String>().apply {
                        add("image/*")
                        add("image/jpeg")
                        add("image/jpg")
                    }, limit)
                else emptyList()

            else -> {
                val mimeTypes = mutableListOf<String>().apply {
                    add("image/*")
                    if (type and 1 != 0 || type and 0x040 != 0) {
                        add("image/jpeg")
                        add("image/jpg")
                    }
                    if (type and 2 != 0) {
                        add("image/png")
                    }
                    if (type and 4 != 0) {
                        add("image/gif")
                    }
                    if (type and 8 != 0) {
                        add("image/webp")
                    }
                    if (type and 16 != 0) {
                        add("image/heic")
                        add("image/heif")
                    }
                    if (type and 32 != 0) {
                        add("image/bmp")
                        add("image/x-ms-bmp")
                    }
                }
                if (mimeTypes.isNotEmpty()) {
                    loadImagesAsync(context, mimeTypes, limit)
                } else {
                    emptyList()
                }
            }
        }
        return images
    }

    suspend fun loadImagesAsync(
        context: Context,
        mimeTypes: List<String>,
        limit: Int?
    ): List<MediaData> {
        return withContext(Dispatchers.IO) {
            val selection = buildInClause(MediaStore.Images.Media.MIME_TYPE, mimeTypes, 20)
            loadImageFromCache(context, selection, limit)
        }
    }

    /**
     * Full query parsed row by row. Rows whose path is already in imageCache reuse the cached
     * object.
     */
    suspend fun loadImageFromDB(
        context: Context,
        selection: String?,
        limit: Int?
    ): List<MediaData> {
        return parseImageCursor(queryImage(context, selection, limit))
    }

    /**
     * Walks a DATA-only cursor and takes hits from imageCache. At the fifth miss it stops walking
     * and reparses the whole query from the database. With one to four misses it queries just
     * those paths and appends them after the hits, so they are not in cursor order. Any exception
     * yields an empty list.
     */
    suspend fun loadImageFromCache(
        context: Context,
        selection: String?,
        limit: Int?
    ): List<MediaData> {
        try {
            val notInCacheList = mutableListOf<String>()
            // Only the path column is read here, which keeps this pass cheaper than a full parse
            // when most rows are cached.
            val cursor = query(
                context,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.ImageColumns.DATA),
                selection,
                null,
                null,
                limit
            )
            BLog.i("MediaDataLoader", "image idCursor, count: ${cursor?.count}, position:${cursor?.position}")
            if (cursor == null) {
                return emptyList()
            }
            val images = ArrayList<MediaData>(cursor.count)
            while (cursor.moveToNext()) {
                val path = cursor.getString(0)
                if (path.isNullOrEmpty()) continue
                var image = imageCache[path]
                if (image != null) {
                    // A cached entry is replaced by a copy carrying the cursor's path when its
                    // path and sdcardPath are different object references. The comparison is by
                    // identity, not by text.
                    if (image.path !== image.sdcardPath) {
                        image = copyWithPath(image, path)
                        imageCache[path] = image
                    }
                    images.add(image)
                    continue
                }
                notInCacheList.add(path)
                if (notInCacheList.size >= 5) {
                    break
                }
            }
            cursor.closeQuietly()
            BLog.i("MediaDataLoader", "notInCacheList: ${notInCacheList.size}, res: ${images.size}")
            when {
                notInCacheList.size == 0 -> return images
                notInCacheList.size >= 5 -> return loadImageFromDB(context, selection, limit)
                else -> {
                    // One to four missed paths are fetched with an IN clause on DATA. Quotes in a
                    // path are doubled by buildInClause.
                    val inSelection = buildInClause(MediaStore.Images.ImageColumns.DATA, notInCacheList, 60)
                    images.addAll(parseImageCursor(queryImage(context, inSelection, limit)))
                    return images
                }
            }
        } catch (e: Exception) {
            EnsureManager.ensureNotReachHere(e)
            BLog.printStack("MediaDataLoader", e)
        }
        return emptyList()
    }

    /**
     * Videos are loaded through the cache-first pass on IO, with no MIME filtering.
     */
    suspend fun loadVideosAsync(context: Context, limit: Int?): List<MediaData> {
        return withContext(Dispatchers.IO) {
            loadVideosFromCache(context, limit)
        }
    }

    /**
     * Looks up the video's MediaStore id by its DATA path and builds a content URI from it. It
     * tries the resolver thumbnail first and then the legacy MINI_KIND thumbnail, and returns null
     * when no id is found.
     */
    suspend fun getVideoThumb(path: String): Bitmap? {
        val mediaId = getMediaId(path)
        if (mediaId == null) {
            BLog.e("MediaDataLoader", "get video thumb fail: mediaId is null")
            return null
        }
        val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId)
        val bitmap = loadThumbnail2(uri)
        if (bitmap != null) {
            return bitmap
        }
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i("MediaDataLoader", "get video thumb fail: uriToBitmap fail")
        }
        return getThumbnailById(mediaId)
    }

    private fun getDurationFromDb(mediaId: Long): Long {
        // Returns the duration stored by writeDurationToDataBase for this id, or 0 when none was
        // stored.
        return mediaDataDao.queryMediaDataById(mediaId)?.duration ?: 0L
    }

    private fun getThumbnailById(mediaId: Long): Bitmap? {
        // Legacy video thumbnail lookup by MediaStore id. It serves as the fallback when
        // loadThumbnail2 returns null.
        return MediaStore.Video.Thumbnails.getThumbnail(
            ModuleCommon.application.contentResolver,
            mediaId,
            MediaStore.Video.Thumbnails.MINI_KIND,
            BitmapFactory.Options()
        )
    }

    @Throws(IOException::class)
    private fun getDurationByRetriever(path: String): Long {
        val retriever = MediaMetadataRetriever()
        try {
            if (MediaUtil.isContentUri(path)) {
                retriever.setDataSource(ModuleCommon.application, Uri.parse(path))
            } else {
                retriever.setDataSource(path)
            }
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                ?: 0
        } catch (e: Throwable) {
            BLog.printStack("MediaDataLoader", "getDuration", e)
        } finally {
            retriever.release()
        }
        return -1L
    }

    /**
     * Runs the retriever probe on durationExecutor and waits at most 200 ms. On timeout or error
     * the result is 0. The task is not cancelled, so it still finishes, reports and adds its own
     * cost to totalLoadingCost later.
     */
    private fun getDurationWithTimeout(path: String): Long {
        val future = FutureTask {
            runCatching {
                val startTime1 = System.currentTimeMillis()
                val duration = getDurationByRetriever(path)
                // "mmr" is reported only for a positive duration. Otherwise the repair method is
                // left empty.
                val method = if (duration > 0) "mmr" else ""
                val cost = System.currentTimeMillis() - startTime1

                val extension = path.substringAfterLast('.', "")
                val info = JSONObject()
                    .put("old_duration", 0)
                    .put("new_duration", duration)
                    .put("repair_method", method)
                    .put("is_fix", duration > 0)
                    .put("file_extension", extension)
                    .put("cost", cost)
                LocalTrace.report("gallery_video_duration_error", info)

                // A probe that finds no positive duration yields 3000 instead, so the caller gets
                // a non-zero value whenever the probe completes within the wait.
                val result = if (duration <= 0) 3000L else duration
                // Both the probe and the waiting caller add their measured cost, so one probe
                // counts roughly twice toward the 1500 ms budget.
                synchronized(this) { totalLoadingCost += cost }
                BLog.i("MediaDataLoader", "getDuration cost: $cost, $method")
                result
            }.getOrDefault(0L)
        }
        var duration = 0.toLong()
        try {
            val startTime = System.currentTimeMillis()
            durationExecutor.execute(future)
            duration = future.get(200, TimeUnit.MILLISECONDS)
            val endTime = System.currentTimeMillis()
            val cost = endTime - startTime
            BLog.i(
                "MediaDataLoader",
                "getDuration cost: $cost"
            )
            synchronized(this) { totalLoadingCost += cost }
        } catch (e: Throwable) {
            BLog.printStack("MediaDataLoader", "getDuration", e)
        }
        return duration
    }

    /**
     * Returns the first matching _ID for the exact DATA path. No row and an id of 0 both map to
     * null.
     */
    suspend fun getMediaId(path: String): Long? {
        val cursor = query(
            ModuleCommon.application,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Media._ID),
            "${MediaStore.Video.Media.DATA}=?",
            arrayOf(path),
            null,
            null
        ) ?: return null
        val mediaId = if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        cursor.closeQuietly()
        return if (mediaId == 0.toLong()) {
            null
        } else mediaId
    }

    fun getThumbnailByUri(uri: Uri): Bitmap? {
        loadThumbnail2(uri)?.let {
            return it
        }
        val uriStr = uri.toString()
        val index = uriStr.substringAfterLast("/")
        if (index.isEmpty() || !TextUtils.isDigitsOnly(index)) {
            return null
        }
        return try {
            getThumbnailById(index.toLong())
        } catch (e: FileNotFoundException) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i("getVideoThumbnail", "thumbnail not found:${uri}")
            }
            null
        } catch (e: Exception) {
            BLog.printStack("MediaDataLoader", e)
            null
        }
    }

    /**
     * Only on Android Q and later. It requests a 640x480 thumbnail through
     * ContentResolver.loadThumbnail and returns null on earlier versions or on any failure.
     */
    private fun loadThumbnail2(uri: Uri): Bitmap? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return try {
                ModuleCommon.application.contentResolver.loadThumbnail(
                    uri,
                    Size(640, 480),
                    null
                )
            } catch (e: FileNotFoundException) {
                if (PerformanceManagerHelper.logEnabled) {
                    BLog.i("getVideoThumbnail", "thumbnail not found:${uri}")
                }
                null
            } catch (e: Exception) {
                BLog.printStack("MediaDataLoader", e)
                null
            }
        }
        return null
    }

    /**
     * Wraps a content-resolver query in a cancellable suspend call. The query itself runs
     * synchronously before resume, and coroutine cancellation is forwarded to the query's
     * cancellation signal.
     */
    suspend fun query(
        context: Context,
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
        limit: Int?
    ): Cursor? {
        return suspendCancellableCoroutine { cont ->
            val queryCursor = if (limit != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val androidQCancelSignal = CancellationSignal()
                cont.invokeOnCancellation {
                    androidQCancelSignal.cancel()
                }
                val queryArgs = Bundle().apply {
                    putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
                    putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        arrayOf(MediaStore.Files.FileColumns.DATE_ADDED)
                    )
                }
                context.contentResolver.query(
                    uri,
                    projection,
                    queryArgs,
                    androidQCancelSignal
                )
            } else {
                // Without a limit, or before Android O, selectionArgs and sortOrder are passed as
                // given, and no row limit applies.
                val androidRCancelSignal = androidx.core.os.CancellationSignal()
                cont.invokeOnCancellation {
                    androidRCancelSignal.cancel()
                }
                ContentResolverCompat.query(
                    context.contentResolver,
                    uri,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder,
                    androidRCancelSignal
                )
            }
            cont.resume(queryCursor)
        }
    }

    /**
     * Video counterpart of loadImageFromCache, with the same five-miss threshold and the same
     * append order. At the fifth miss it reloads every video through loadVideosFromDB without the
     * limit. Failures are reported and yield an empty list.
     */
    suspend fun loadVideosFromCache(context: Context, limit: Int?): List<MediaData> {
        try {
            val notInCacheList = mutableListOf<String>()
            val cursor = query(
                context = context,
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection = arrayOf(MediaStore.Images.ImageColumns.DATA),
                selection = null,
                selectionArgs = null,
                sortOrder = null,
                limit = limit
            )
            BLog.i("MediaDataLoader", "video idCursor, count: ${cursor?.count}, position:${cursor?.position}")
            if (cursor == null) {
                return emptyList()
            }
            val videos = ArrayList<MediaData>(cursor.count)
            while (cursor.moveToNext()) {
                val path = cursor.getString(0)
                if (path.isNullOrEmpty()) continue
                var video = videoCache[path]
                if (video != null) {
                    if (video.path !== video.sdcardPath) {
                        video = copyWithPath(video, path)
                        videoCache[path] = video
                    }
                    videos.add(video)
                    continue
                }
                notInCacheList.add(path)
                if (notInCacheList.size >= 5) {
                    break
                }
            }
            BLog.i("MediaDataLoader", "notInCacheList: ${notInCacheList.size}, res: ${videos.size}")

            cursor.closeQuietly()
            when {
                notInCacheList.size == 0 -> return videos
                notInCacheList.size >= 5 -> return loadVideosFromDB(context)
                else -> {
                    val selection = buildInClause(MediaStore.Images.ImageColumns.DATA, notInCacheList, 60)
                    videos.addAll(parseVideoCursor(queryVideo(context, selection, limit)))
                    return videos
                }
            }
        } catch (e: Exception) {
            EnsureManager.ensureNotReachHere(e)
            ExceptionPrinter.print(e)
            BLog.e(
                "MediaDataLoader", LogFormatter.formatPerformanceLog(
                    "MediaDataLoader", "loadVideo from cache error",
                    e.toString(), "media select load no videos!"
                )
            )
        }
        return emptyList()
    }

    /**
     * Full video query parsed by parseVideoCursor, which reuses cached entries and may probe
     * durations.
     */
    suspend fun loadVideosFromDB(context: Context, limit: Int? = null): List<MediaData> {
        return parseVideoCursor(queryVideo(context, null, limit))
    }

    suspend fun loadVideosByType(context: Context, type: Int, limit: Int?): List<MediaData> {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i(
                "MediaDataLoader",
                LogFormatter.formatLog(
                    "MediaDataLoader",
                    "load_videos",
                    Data("type", "$type", "load media type")
                )
            )
        }
        // Only bit 0x10000 of the type enables videos, and no video format filtering is applied.
        return when {
            (type and 0x10000) != 0 -> loadVideosAsync(context, limit)
            else -> emptyList()
        }
    }

    /**
     * On versions before Android 11 this returns true straight away. Otherwise it checks at most
     * two media on public, non-restricted paths. It returns false as soon as canAccessFileByUri
     * reports true for one of them, and true after two checks or when the list runs out.
     */
    fun isAccessible(mediaList: List<MediaData>): Boolean {
        if (!isAndroid11OrLater()) {
            return true
        }

        var checkCount = 0

        for (media in mediaList) {
            if (checkCount >= 2) {
                break
            }
            val path = media.path
            if (isPublicStorageFile(path) && !matchesRestrictedPath(path)) {
                if (canAccessFileByUri(path, media.uri)) {
                    return false
                }
                checkCount++
            }
        }

        return true
    }

    /**
     * Projection order matters: parseVideoCursor reads DATA, DATE_ADDED, DATE_MODIFIED, WIDTH,
     * HEIGHT and DURATION at indices 0, 1, 2, 4, 5 and 6, and the two color columns at 7 and 8 on
     * Android R and later. SIZE is appended last and read by name. Any exception yields null.
     */
    suspend fun queryVideo(
        context: Context,
        selection: String?,
        limit: Int?
    ): Cursor? {
        return try {
            val projection = arrayListOf(
                MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.VideoColumns.DATE_ADDED,
                MediaStore.Video.VideoColumns.DATE_MODIFIED,
                MediaStore.Video.VideoColumns._ID,
                MediaStore.Video.VideoColumns.WIDTH,
                MediaStore.Video.VideoColumns.HEIGHT,
                MediaStore.Video.VideoColumns.DURATION,
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                projection.add(MediaStore.Video.VideoColumns.COLOR_STANDARD)
                projection.add(MediaStore.Video.VideoColumns.COLOR_TRANSFER)
            }
            // SIZE is added under the same flag that makes isInvalidMedia read it, so the two must
            // stay in step.
            if (GalleryCommonConfig.getInstance().filterDbSizeError) {
                projection.add(MediaStore.Video.VideoColumns.SIZE)
            }
            query(
                context,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection.toTypedArray(),
                selection,
                null,
                null,
                limit
            ).apply {
                if (PerformanceManagerHelper.logEnabled) {
                    BLog.i("MediaDataLoader", LogFormatter.formatLog(
                        "MediaDataLoader", "queryVideo", Data("selection", selection ?: "", "content resolver query selection")
                    ))
                }
            }
        } catch (e: Exception) {
            BLog.e(
                "MediaDataLoader", LogFormatter.formatPerformanceLog(
                    "MediaDataLoader", "query video error",
                    e.toString(), "media select load no videos!"
                )
            )
            EnsureManager.ensureNotReachHere(e)
            ExceptionPrinter.print(e)
            null
        }
    }

    /**
     * Image projection in fixed order: DATA, DATE_ADDED, DATE_MODIFIED, _ID, WIDTH, HEIGHT, plus
     * SIZE under the size-filter flag. parseImageCursor depends on these positions. Exceptions
     * yield null.
     */
    suspend fun queryImage(
        context: Context,
        selection: String?,
        limit: Int?
    ): Cursor? {
        return try {
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = mutableListOf(
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.WIDTH,
                MediaStore.Images.ImageColumns.HEIGHT,
            ).apply {
                if (GalleryCommonConfig.getInstance().filterDbSizeError) {
                    add(MediaStore.Images.ImageColumns.SIZE)
                }
            }
            query(
                context,
                uri,
                projection.toTypedArray(),
                selection,
                null,
                null,
                limit
            )
        } catch (e: Exception) {
            EnsureManager.ensureNotReachHere(e)
            ExceptionPrinter.print(e)
            null
        }
    }

    /**
     * Flags a row to skip. With the size filter on, a row is invalid when both the database size
     * and the file length are 0 or less. With the duration filter on, any video with a database
     * duration of 0 or less is invalid, so those rows never reach the duration probes. Lookup
     * errors count as valid.
     */
    private fun isInvalidMedia(c: Cursor, path: String, mediaId: Long, isVideo: Boolean): Boolean {
        try {
            if (GalleryCommonConfig.getInstance().filterDbSizeError) {
                // 索引库大小为0且本地文件大小也为0时视为无效数据
                val dbSize = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
                if (dbSize <= 0 && PolarisFileWrapper(path).length() <= 0) {
                    GalleryLog.logError(
                        "MediaDataLoader",
                        "media: $path, $mediaId, size: $dbSize"
                    )
                    return true
                }
            }
            if (isVideo && GalleryCommonConfig.getInstance().filterDurationError) {
                val duration =
                    c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION))
                if (duration <= 0) {
                    GalleryLog.logError(
                        "MediaDataLoader",
                        "media: $path, $mediaId, duration: $duration"
                    )
                    return true
                }
            }
        } catch (e: Throwable) {
            BLog.printStack("MediaDataLoader", "get Size error", e)
        }
        return false
    }

    /**
     * Builds a quoted IN clause. Empty args give an empty string. duration only sizes the builder,
     * as characters per value. Example: ("_data", ["a'b", "c"], 60) gives _data in ('a''b','c'),
     * where the trailing comma is overwritten with ')'.
     */
    fun buildInClause(field: String, args: List<Any>, duration: Int): String {
        if (args.isEmpty()) return ""
        return StringBuilder(duration * args.size)
            .apply {
                append(field).append(" in (")
                args.forEach {
                    // 单引号转义，避免路径中的引号破坏查询语句
                    append('\'').append(it.toString().replace("'", "''")).append('\'').append(',')
                }
                setCharAt(length - 1, ')')
            }.toString()
    }

    /**
     * Writes cached durations on IO and removes the written entries only after every write
     * succeeds. A failed write leaves all entries for the next call.
     */
    private fun writeDurationToDataBase() {
        // Runs only when there is something to write, on a fresh IO scope that is not tied to any
        // caller.
        if (durationCache.isEmpty()) return
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                val written = HashMap(durationCache)
                for ((mediaId, duration) in written) {
                    mediaDataDao.insertMediaData(com.lemon.lv.database.dao.MediaData(mediaId, duration))
                }
                for ((mediaId, duration) in written) {
                    // Removal is by key and value, so a duration stored again for the same id
                    // while writing is in progress stays for the next call.
                    durationCache.remove(mediaId, duration)
                }
            }.onFailure {
                EnsureManager.ensureNotReachHere(it)
                ExceptionPrinter.print(it)
            }
        }
    }

    /**
     * Clears only the path caches. mediaGroups, durationCache and folderFileNames are left as they
     * are.
     */
    fun clearMediaCache() {
        BLog.d("MediaDataLoader", "clearMediaCache")
        imageCache.clear()
        videoCache.clear()
    }

    //获取缓存中的图片
    fun getCachedImages(): List<MediaData> {
        // Returns a snapshot copy of cached images, in ConcurrentHashMap iteration order, not by
        // time.
        return ArrayList<MediaData>().also { resp ->
            for (entry in imageCache.entries) {
                resp.add(entry.value)
            }
        }
    }

    // 兼容使用，查询所有素材
    fun getAllMediaCompat(): List<MediaData>? {
        // 先从缓存中取
        var result: List<MediaData>? = mediaGroups[allFolderName]
        // A non-empty cached all-folder list wins. An empty or missing list falls through to the
        // paged service.
        if (!result.isNullOrEmpty()) {
            return result
        }
        // fallback，走新接口
        try {
            // The fallback is used only when paged loading is enabled, and entries are mapped
            // through MediaDataPool. If it is disabled or fails, the cached value, which may be
            // null or empty, is returned.
            if (GalleryPagedConfig.config.enable) {
                val api = Broker.get().createAgent(IGalleryLocalApiService::class.java).first() as IGalleryLocalApiService
                val dataList = api.dispatcher?.mediaMap?.get(FolderKey.all)?.getOrCreateList(CategoryKey.all)
                result = dataList?.map {
                    MediaDataPool.getOrCreate(it)
                }
            }
        } catch (e: Exception) {
            GalleryLog.logError("MediaDataLoader", "getAllMediaCompat error", e)
        }
        return result
    }

    /**
     * Turns a full image cursor into MediaData, reusing cached entries by path and caching new
     * ones. A failing row is reported and skipped. A missing _ID column closes the cursor and
     * gives an empty list. Load counts and timing are reported, and time errors are reported when
     * any occurred.
     */
    private fun parseImageCursor(cursor: Cursor?): List<MediaData> {
        if (cursor == null) {
            return emptyList()
        }
        val images = ArrayList<MediaData>(cursor.count)
        try {
            val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
            val startTime = SystemClock.elapsedRealtime()
            var allEmptyPath = true
            var addTimeErrorCount = 0
            var modifyTimeErrorCount = 0
            var hasEmptyPath = false
            while (cursor.moveToNext()) {
                try {
                    val path = cursor.getString(0)
                    if (path.isNullOrEmpty()) {
                        hasEmptyPath = true
                        continue
                    }
                    allEmptyPath = false
                    var image = imageCache[path]
                    if (image != null) {
                        if (image.path !== image.sdcardPath) {
                            image = copyWithPath(image, path)
                            imageCache[path] = image
                        }
                        images.add(image)
                        continue
                    }
                    // Fixed indices match queryImage's projection: 1 DATE_ADDED, 2 DATE_MODIFIED,
                    // 4 WIDTH and 5 HEIGHT, while the id is looked up by name.
                    var dateAdded = cursor.getLong(1)
                    var dateModified = cursor.getLong(2)
                    val id = cursor.getLong(idIndex)
                    val width = cursor.getInt(4)
                    val height = cursor.getInt(5)
                    if (isInvalidMedia(cursor, path, id, false)) {
                        continue
                    }
                    val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    // A missing add time is replaced by the current time in milliseconds, and a
                    // missing modify time falls back to the add time. Each replacement is counted
                    // for the time-error report.
                    if (dateAdded <= 0L) {
                        addTimeErrorCount++
                        dateAdded = System.currentTimeMillis()
                    }
                    if (dateModified <= 0L) {
                        modifyTimeErrorCount++
                        dateModified = dateAdded
                    }
                    // With sort-time config on, the later of the two times is used, otherwise the
                    // earlier. Example: added 100 and modified 200 give 200 or 100.
                    val time = if (DataSortTimeConfig.isEnabled()) {
                        Math.max(dateAdded, dateModified)
                    } else {
                        Math.min(dateAdded, dateModified)
                    }
                    val mediaData = MediaData(0, path, path, time, contentUri.toString())
                    // Day, week and group labels are computed here only when lazy date computation
                    // is off. Otherwise they are left for later.
                    if (!GalleryFastConfig.getInstance().lazyDateCompute) {
                        mediaData.week = MediaDataUtil.getDayOfWeek(mediaData.time)
                        mediaData.day = MediaDataUtil.formatDate(mediaData.time)
                        mediaData.timeGroupName = MediaDataUtil.getTimeGroupName(mediaData.time)
                    }
                    mediaData.aspect = MediaAspect.fromSize(width, height)
                    mediaData.width = width
                    mediaData.height = height
                    if (DataSortTimeConfig.isEnabled()) {
                        mediaData.sortTime = dateModified
                    }
                    images.add(mediaData)
                    imageCache[path] = mediaData
                } catch (e: Exception) {
                    EnsureManager.ensureNotReachHere(e)
                    ExceptionPrinter.print(e)
                }
            }
            cursor.closeQuietly()
            val size = images.size
            if (size == 0 || hasEmptyPath || allEmptyPath) {
                BLog.e(
                    "MediaDataLoader",
                    "load image: imageCount:$size hasEmptyPath:$hasEmptyPath allEmptyPath:$allEmptyPath"
                )
            }
            ReportManagerWrapper.onEvent(
                "media_image_load",
                mapOf(
                    "count" to images.size.toString(),
                    "duration" to (SystemClock.elapsedRealtime() - startTime).toString()
                )
            )
            if (addTimeErrorCount > 0 || modifyTimeErrorCount > 0) {
                LocalTrace.report(
                    "gallery_media_time_error",
                    JSONObject()
                        .put("add_time_count", addTimeErrorCount)
                        .put("modify_time_count", modifyTimeErrorCount)
                        .put("count", images.size)
                        .put("type", "image")
                )
            }
        } catch (e: IllegalArgumentException) {
            cursor.closeQuietly()
            return emptyList()
        }
        return images
    }

    /**
     * Video counterpart of parseImageCursor that also fills durations. A database duration of 0 is
     * first looked up in the DAO and then probed by the retriever, but only while totalLoadingCost
     * is under 1500 ms. Probed values queue in durationCache and are written after the loop.
     * Unlike parseImageCursor, a failing row is not caught here.
     */
    private fun parseVideoCursor(cursor: Cursor?): List<MediaData> {
        if (cursor == null) {
            return emptyList()
        }
        val startTime = SystemClock.elapsedRealtime()
        val videos = ArrayList<MediaData>(cursor.count)
        val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID)
        // The probing budget is shared only within a single parse, so each call starts counting
        // from 0.
        totalLoadingCost = 0L
        var allEmptyPath = true
        var addTimeErrorCount = 0
        var modifyTimeErrorCount = 0
        var hasEmptyPath = false
        var durationZeroCount = 0
        while (cursor.moveToNext()) {
            val path = cursor.getString(0)
            if (path.isNullOrEmpty()) {
                hasEmptyPath = true
                continue
            }
            var video = videoCache[path]
            if (video != null) {
                // Besides the identity check used for images, the copy here also requires a
                // non-empty sdcardPath.
                if (video.path !== video.sdcardPath && video.sdcardPath.isNotEmpty()) {
                    video = copyWithPath(video, path)
                    videoCache[path] = video
                }
                videos.add(video)
            } else {
                var dateAdded = cursor.getLong(1)
                var dateModified = cursor.getLong(2)
                val id = cursor.getLong(idIndex)
                val width = cursor.getInt(4)
                val height = cursor.getInt(5)
                if (!isInvalidMedia(cursor, path, id, true)) {
                    val contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                    var duration = cursor.getLong(6)
                    if (duration == 0L && totalLoadingCost < 1500L) {
                        duration = getDurationFromDb(id)
                        if (duration == 0L) {
                            duration = getDurationWithTimeout(contentUri.toString())
                            // Every probe result is queued, including 0 from a timeout.
                            durationCache[id] = duration
                        }
                    }
                    if (duration == 0L) {
                        BLog.d("MediaDataLoader", "duration == 0L, path: $path")
                        durationZeroCount++
                    }
                    val colorStandard: Int
                    val colorTransfer: Int
                    // Color columns exist only in the Android R and later projection. Earlier rows
                    // use 0 for both before updateHDR.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        colorStandard = cursor.getInt(7)
                        colorTransfer = cursor.getInt(8)
                    } else {
                        colorStandard = 0
                        colorTransfer = 0
                    }
                    if (dateAdded <= 0L) {
                        addTimeErrorCount++
                        dateAdded = System.currentTimeMillis()
                    }
                    if (dateModified <= 0L) {
                        modifyTimeErrorCount++
                        dateModified = dateAdded
                    }
                    val time = if (DataSortTimeConfig.isEnabled()) {
                        Math.max(dateAdded, dateModified)
                    } else {
                        Math.min(dateAdded, dateModified)
                    }
                    val mediaData = MediaData(1, path, path, time, contentUri.toString())
                    mediaData.duration = duration
                    if (!GalleryFastConfig.getInstance().lazyDateCompute) {
                        mediaData.week = MediaDataUtil.getDayOfWeek(mediaData.time)
                        mediaData.day = MediaDataUtil.formatDate(mediaData.time)
                        mediaData.timeGroupName = MediaDataUtil.getTimeGroupName(mediaData.time)
                    }
                    mediaData.aspect = MediaAspect.fromSize(width, height)
                    mediaData.updateHDR(colorTransfer, colorStandard)
                    mediaData.width = width
                    mediaData.height = height
                    if (DataSortTimeConfig.isEnabled()) {
                        mediaData.sortTime = dateModified
                    }
                    videoCache[path] = mediaData
                    videos.add(mediaData)
                }
            }
            // Set for every row with a non-empty path, including cached and invalid rows, so it
            // stays true only when all paths were empty.
            allEmptyPath = false
        }
        cursor.closeQuietly()
        // Called after every parse, but it does nothing unless probes queued durations.
        writeDurationToDataBase()
        val size = videos.size
        if (size == 0 || hasEmptyPath || allEmptyPath) {
            BLog.e(
                "MediaDataLoader",
                "load video: videoCount:$size hasEmptyPath:$hasEmptyPath allEmptyPath:$allEmptyPath"
            )
        }
        ReportManagerWrapper.onEvent(
            "media_video_load",
            mapOf(
                "count" to videos.size.toString(),
                "duration" to (SystemClock.elapsedRealtime() - startTime).toString(),
                "duration_zero_count" to durationZeroCount.toString(),
                "total_loading_cost" to totalLoadingCost.toString()
            )
        )
        if (addTimeErrorCount > 0 || modifyTimeErrorCount > 0) {
            LocalTrace.report(
                "gallery_media_time_error",
                JSONObject()
                    .put("add_time_count", addTimeErrorCount)
                    .put("modify_time_count", modifyTimeErrorCount)
                    .put("count", videos.size)
                    .put("type", "video")
            )
        }
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i(
                "MediaDataLoader",
                LogFormatter.formatLog(
                    "MediaDataLoader",
                    "onVideoLoaded",
                    Data("count", videos.size.toString(), "count of videos loaded"),
                    Data("duration", (SystemClock.elapsedRealtime() - startTime).toString(), "count video cost time")
                )
            )
        }
        return videos
    }

    /**
     * Copies a cached entry under a new path, used as both path and sdcardPath. Only the fields
     * set here carry over: width, height, sortTime and HDR data are not copied, so any field that
     * must survive has to be added here.
     */
    private fun copyWithPath(mediaData: MediaData, path: String): MediaData {
        return MediaData(mediaData.type, path, path, mediaData.time, mediaData.uri).apply {
            gifFlag = mediaData.gifFlag
            duration = mediaData.duration
            week = mediaData.week
            day = mediaData.day
            timeGroupName = mediaData.timeGroupName
            aspect = mediaData.aspect
        }
    }
}
