/*
 * Builds the gallery's folder list from media-store cursors, one FolderKey per folder key, with
 * item counts and the first and last item of each media type. query starts one IO coroutine per
 * supported type. Each type either reads a folder cursor and runs one filtered media query per
 * folder, or runs one grouped count query plus one query over all media and slices that by folder.
 * Both ways fill the mutable count, firstMedia and lastMedia fields of SimpleFolder objects in
 * place. Only after every fill has been awaited does mapToFolderKey merge the image and video
 * folders that share a key.
 */
package com.mimenix.gallery.local.repo.provider

import android.os.SystemClock
import com.mimenix.gallery.api.local.repo.function.CursorProvider
import com.mimenix.gallery.api.local.repo.function.MediaDataMaker
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.model.LocalMediaData.Type
import com.mimenix.gallery.api.local.repo.param.QueryParam
import com.mimenix.gallery.local.repo.api.DataProvider
import com.mimenix.gallery.local.repo.ext.isAndroidQOrLater
import com.mimenix.gallery.local.trace.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * comparator orders the per-type first and last items inside each FolderKey. A type missing from
 * folderQueryParams or mediaQueryParams makes that type's query throw. isQueryFolderOptimize
 * selects the single-pass path (together with QueryParam.isROrLater) and also throttles the
 * per-folder path.
 */
class FolderKeysProvider(
    private val comparator: Comparator<LocalMediaData>,
    private val folderQueryParams: Map<Type, QueryParam>,
    private val mediaQueryParams: Map<Type, QueryParam>,
    private val supportedMediaTypes: Array<Type>,
    private val cursorProvider: CursorProvider,
    private val mediaDataMakers: Map<Type, MediaDataMaker>,
    private val isQueryFolderOptimize: Boolean,
) : DataProvider<Unit, List<FolderKey>> {

    /**
     * One folder of a single media type as read from a cursor. count, firstMedia and lastMedia
     * start empty and are written later by queryFolderDetail or createSimpleFoldersOptimize2, so
     * the object is shared mutable state until query has awaited every fill.
     */
    inner class SimpleFolder(
        val type: Type,
        val relativePath: String,
        val bucketId: Int,
        val bucketDisplayName: String,
        var count: Int = 0,
        var firstMedia: LocalMediaData? = null,
        var lastMedia: LocalMediaData? = null,
    ) {
        // 安卓10及以上用relativePath作为文件夹key，否则用bucketDisplayName
        val folderUniqueKey by lazy {
            // Computed once per instance on first access; on the optimized path it is compared
            // with each row's path to find the folder that row belongs to.
            if (isAndroidQOrLater()) relativePath else bucketDisplayName
        }

        override fun toString(): String {
            return "Folder(type=${type.name}," +
                    "path=$relativePath," +
                    "bucketId=$bucketId," +
                    "bucketDisplayName=$bucketDisplayName," +
                    "count=$count," +
                    "firstMedia=${firstMedia?.path})"
        }
    }

    /**
     * Groups by the same key as folderUniqueKey, so the image and video folders of one directory
     * land in one entry. Only the first folder of each type in a group is used, and a group with
     * neither an image nor a video folder is logged and dropped.
     */
    private fun mapToFolderKey(folderList: List<SimpleFolder>): List<FolderKey> {
        val groupFolders = folderList.groupBy {
            if (isAndroidQOrLater()) it.relativePath else it.bucketDisplayName
        }
        return groupFolders.mapNotNullTo(mutableListOf()) { entry ->
            val path = entry.key
            val folders = entry.value

            val imageFolder = folders.firstOrNull { it.type == Type.IMAGE }
            val videoFolder = folders.firstOrNull { it.type == Type.VIDEO }

            if (imageFolder == null && videoFolder == null) {
                Logger.debug(TAG, "path: $path, all type folder is empty!")
                return@mapNotNullTo null
            }

            val folderPathMap = mutableMapOf<Type, String>()
            if (imageFolder != null) {
                folderPathMap[Type.IMAGE] = imageFolder.bucketDisplayName
            }
            if (videoFolder != null) {
                folderPathMap[Type.VIDEO] = videoFolder.bucketDisplayName
            }
            if (imageFolder != null && videoFolder != null) {
                // Logs through Logger.ensure only when the two types report different display
                // names for the same key; the FolderKey is built either way.
                Logger.ensure(TAG, imageFolder.bucketDisplayName == videoFolder.bucketDisplayName) {
                    "path: $path, imageFolder: $imageFolder, videoFolder: $videoFolder"
                }
            }
            // Both types are always present, with 0 for a type the folder lacks, so readers get a
            // count for either type without a null check.
            val folderCountMap = mutableMapOf(
                Type.IMAGE to (imageFolder?.count ?: 0),
                Type.VIDEO to (videoFolder?.count ?: 0),
            )
            // The pairs are sorted with the item comparator and collected into a LinkedHashMap,
            // which keeps that order. The first entry is the type whose first item the comparator
            // ranks first, and a type with no item has no entry.
            val firstMediaMap = listOfNotNull(
                imageFolder?.firstMedia?.let { Type.IMAGE to it },
                videoFolder?.firstMedia?.let { Type.VIDEO to it },
            ).sortedWith { p1, p2 ->
                comparator.compare(p1.second, p2.second)
            }.toMap(LinkedHashMap<Type, LocalMediaData>())
            val lastMediaMap = listOfNotNull(
                imageFolder?.lastMedia?.let { Type.IMAGE to it },
                videoFolder?.lastMedia?.let { Type.VIDEO to it },
            ).sortedWith { p1, p2 ->
                comparator.compare(p1.second, p2.second)
            }.toMap(LinkedHashMap<Type, LocalMediaData>())
            // Each flag starts true only when that type has at least one item; as an AtomicBoolean
            // it can be changed later by whoever holds the FolderKey without rebuilding the map.
            val folderHasMoreMap = mapOf(
                Type.IMAGE to AtomicBoolean((folderCountMap[Type.IMAGE] ?: 0) > 0),
                Type.VIDEO to AtomicBoolean((folderCountMap[Type.VIDEO] ?: 0) > 0),
            )
            FolderKey(
                path,
                firstMediaMap,
                lastMediaMap,
                folderCountMap,
                folderHasMoreMap
            )
        }
    }

    /**
     * The per-type lists are flattened in supportedMediaTypes order before grouping, so within a
     * group the folders keep that type order.
     */
    override suspend fun query(param: Unit): List<FolderKey> = coroutineScope {
        // 1. 先解析文件夹列表
        val simpleFolders = if (isQueryFolderOptimize && QueryParam.isROrLater) {
            supportedMediaTypes.map { type ->
                async(Dispatchers.IO) {
                    createSimpleFoldersOptimize2(type)
                }
            }.awaitAll().flatten()
        } else {
            supportedMediaTypes.map { type ->
                async(Dispatchers.IO) {
                    createSimpleFolders(type)
                }
            }.awaitAll().flatten()
        }

        // This launch is a child of the enclosing coroutineScope, so query returns only after
        // every folder has been logged, even though the result is already computed.
        launch(Dispatchers.IO) {
            simpleFolders.forEach {
                Logger.info(TAG, it.toString())
            }
        }

        // 2. 映射folder按文件夹名称分组
        val result = mapToFolderKey(simpleFolders)
        result
    }

    /**
     * Returns the same list that createFolders produced, after each folder's count, firstMedia and
     * lastMedia have been filled by the awaited detail queries.
     */
    internal suspend fun createSimpleFolders(type: Type) = coroutineScope {
        // 2.1 解析所有的文件夹
        val start = SystemClock.uptimeMillis()
        val folders = createFolders(type)
        Logger.info(TAG, "createFolders: $type, cost: ${SystemClock.uptimeMillis() - start}")
        // 2.2 按文件夹分开查询面板数据
        val promises = if (isQueryFolderOptimize) {
            // With the optimize flag on, at most three detail queries run at once and each is
            // timed by queryFolderInternal; otherwise every folder's query starts at once without
            // timing.
            val semaphore = Semaphore(3)
            folders.map { folder ->
                async(Dispatchers.IO) {
                    semaphore.withPermit {
                        queryFolderInternal(folder)
                    }
                }
            }
        } else {
            folders.map { folder ->
                async(Dispatchers.IO) {
                    queryFolderDetail(folder)
                }
            }
        }
        // 2.3 可以同时触发查询，最后再统一等待
        promises.awaitAll()
        folders
    }

    /**
     * Timing wrapper around queryFolderDetail. The log falls back to the display name when
     * relativePath is empty, which holds for every folder created while isAndroidQOrLater is
     * false.
     */
    internal suspend fun queryFolderInternal(folder: SimpleFolder) {
        val start = System.currentTimeMillis()
        queryFolderDetail(folder)
        val cost = System.currentTimeMillis() - start
        val path = folder.relativePath.ifEmpty {
            folder.bucketDisplayName
        }
        val queryCount = folder.count
        Logger.info(TAG, "queryFolderDetail: $path, $queryCount cost: $cost")
    }

    private suspend fun queryFolderDetail(folder: SimpleFolder) {
        // Throws IllegalArgumentException when the type has no media query param. The copy keeps
        // everything but the selection, so rows come back in the item list's configured order.
        val mediaQueryParam = mediaQueryParams[folder.type] ?: throw IllegalArgumentException(
            "Not config ${folder.type} media query param!"
        )
        // 专门生成一次参数，方便在不同文件夹下复用排序等条件；
        val finalMediaParam = if (isAndroidQOrLater()) {
            mediaQueryParam.copy(
                selection = "relative_path=?",
                selectionArgs = listOf(folder.relativePath),
            )
        } else {
            mediaQueryParam.copy(
                selection = "bucket_display_name=?",
                selectionArgs = listOf(folder.bucketDisplayName),
            )
        }

        // 一次查询拿到count，首个item，最后一个item；
        val mediaCursor = cursorProvider.queryCursor(queryParam = finalMediaParam)

        // 用use避免异常场景下忘记释放Cursor
        mediaCursor.use { cursor ->
            val mediaCount = cursor?.count ?: 0
            // A null cursor gives count 0 and leaves both items null; a missing maker for the type
            // keeps the count but leaves both items null.
            val maker = mediaDataMakers[folder.type]
            var firstMedia: LocalMediaData? = null
            if (cursor != null && cursor.moveToFirst() && maker != null) {
                firstMedia = maker.makeMedia(finalMediaParam, cursor)
            }
            var lastMedia: LocalMediaData? = null
            // For a one-row cursor moveToLast lands on the same row, so firstMedia and lastMedia
            // describe the same item.
            if (cursor != null && cursor.moveToLast() && maker != null) {
                lastMedia = maker.makeMedia(finalMediaParam, cursor)
            }
            // The fields are written only after both reads succeed. If makeMedia throws, use still
            // closes the cursor and the folder keeps its earlier values.
            folder.count = mediaCount
            folder.firstMedia = firstMedia
            folder.lastMedia = lastMedia
        }
    }

    /**
     * Throws IllegalArgumentException when the type has no folder query param, and returns an
     * empty list when the provider gives no cursor.
     */
    private suspend fun createFolders(type: Type): List<SimpleFolder> {
        // 2.1 查询mediaFolder cursor信息
        val queryParams = folderQueryParams[type] ?: throw IllegalArgumentException(
            "Not config $type folder query param!"
        )
        val folderCursor = cursorProvider.queryCursor(queryParams) ?: return emptyList()
        // 2.2 解析cursor信息
        val result = mutableListOf<SimpleFolder>()

        val bucketDisplayNameIndex = folderCursor.getColumnIndexOrThrow("bucket_display_name")
        val bucketIdIndex = folderCursor.getColumnIndexOrThrow("bucket_id")
        // folderCursor确保在场景下都需要正确的手动释放，这里使用use自动释放
        folderCursor.use { cursor ->
            while (cursor.moveToNext()) {
                // While isAndroidQOrLater is false the relative path is not read and stays empty,
                // and the display name serves as the key.
                val path = if (isAndroidQOrLater()) {
                    val pathColumnIndex = cursor.getColumnIndexOrThrow("relative_path")
                    (if (cursor.isNull(pathColumnIndex)) null else cursor.getString(pathColumnIndex)) ?: ""
                } else {
                    ""
                }
                // Null columns become "" for names and -1 for the bucket id. Each row becomes its
                // own SimpleFolder; rows with the same key are not merged here.
                val bucketDisplayName = (if (cursor.isNull(bucketDisplayNameIndex)) null else cursor.getString(
                    bucketDisplayNameIndex
                )) ?: ""
                val bucketId = (if (cursor.isNull(bucketIdIndex)) null else cursor.getInt(
                    bucketIdIndex
                )) ?: -1
                val folder = SimpleFolder(
                    type,
                    path,
                    bucketId,
                    bucketDisplayName,
                )
                result.add(folder)
            }
        }
        return result
    }

    /**
     * 按path分组查询，保证字段相同
     * 排序、分页条件等保持与item相同，从而可以以列表第一个item为文件夹面板信息，最后一个item为文件夹后续查询信息
     */
    internal suspend fun createSimpleFoldersOptimize2(type: Type): List<SimpleFolder> {
        val start = SystemClock.uptimeMillis()
        val result = mutableListOf<SimpleFolder>()
        // Yields one row per folder. The grouped COUNT(_id) gives the folder's item count
        // directly, and grouping by relative_path (or display name) matches the key that
        // folderUniqueKey later compares against.
        val folderQueryColumns = mutableListOf<String>().apply {
            add("COUNT(_id)")
            add("bucket_display_name")
            if (isAndroidQOrLater()) {
                add("relative_path")
            }
        }
        val folderQueryOrders = if (isAndroidQOrLater()) {
            "relative_path"
        } else {
            "bucket_display_name"
        }
        // Only type, columns and groupBy are set here, so the item list's selection and sort order
        // are not copied into the count query.
        val countQueryParam = QueryParam(
            mediaType = type,
            columns = folderQueryColumns.toList(),
            groupBy = folderQueryOrders,
        )
        val countFolderCursor = cursorProvider.queryCursor(queryParam = countQueryParam) ?: return emptyList()
        countFolderCursor.use { cursor ->
            // 2.2 解析cursor信息
            Logger.info(TAG, "$type, countFolderCursor count: ${cursor.count}")
            val pathColumnIndex = cursor.getColumnIndex("relative_path")
            val bucketDisplayNameIndex = cursor.getColumnIndexOrThrow("bucket_display_name")
            val countColumnIndex = cursor.getColumnIndexOrThrow("COUNT(_id)")
            while (cursor.moveToNext()) {
                // 通过aggregate函数查询返回的字段接收方式
                val count = (if (cursor.isNull(countColumnIndex)) null else cursor.getInt(
                    countColumnIndex
                )) ?: 0
                val path = if (isAndroidQOrLater() && pathColumnIndex >= 0) {
                    (if (cursor.isNull(pathColumnIndex)) null else cursor.getString(pathColumnIndex)) ?: ""
                } else {
                    ""
                }
                val bucketDisplayName = (if (cursor.isNull(bucketDisplayNameIndex)) null else cursor.getString(
                    bucketDisplayNameIndex
                )) ?: ""
                // bucketId is -1 on this path because the grouped query does not select bucket_id.
                val folder = SimpleFolder(
                    type,
                    path,
                    -1,
                    bucketDisplayName,
                    count,
                )
                result.add(folder)
            }
        }
        Logger.info(TAG, "query $type count folder cost: ${SystemClock.uptimeMillis() - start}")
        Logger.info(TAG, "query $type count folder result: ${result.joinToString {
            it.folderUniqueKey
        }}")

        // The !! throws when the type has no media query param, unlike the
        // IllegalArgumentException of the per-folder path.
        val queryParams = mediaQueryParams[type]!!
        // Putting relative_path ASC first keeps every folder's rows contiguous. The configured
        // order, or date_modified DESC then _id DESC when none is set, still decides the order
        // inside a folder, so a folder's first row is its first item.
        val sortOrders = buildList {
            add("relative_path ASC")
            addAll(queryParams.sortOrders ?: listOf("date_modified DESC", "_id DESC"))
        }

        val queryParam = queryParams.copy(
            sortOrders = sortOrders
        )
        val queryAllCursor = cursorProvider.queryCursor(queryParam) ?: return emptyList()

        queryAllCursor.use { cursor ->
            Logger.info(TAG, "$type, queryAllCursor count: ${cursor.count}")
            // 遍历整个cursor解析到relative_path->firstMedia,lastMedia信息
            val pathColumnIndex = cursor.getColumnIndex("relative_path")
            val bucketDisplayNameIndex = cursor.getColumnIndexOrThrow("bucket_display_name")
            // Each outer step should land on the first row of a folder's block; rows whose path
            // matches no counted folder are skipped one at a time.
            while (cursor.moveToNext()) {
                val path = if (isAndroidQOrLater() && pathColumnIndex >= 0) {
                    (if (cursor.isNull(pathColumnIndex)) null else cursor.getString(pathColumnIndex)) ?: ""
                } else {
                    (if (cursor.isNull(bucketDisplayNameIndex)) null else cursor.getString(bucketDisplayNameIndex)) ?: ""
                }
                // 按文件夹分组，按面板排序获取面板媒体项的信息
                val existFolder = result.firstOrNull {
                    // Linear search over all counted folders for each row that starts a block.
                    it.folderUniqueKey == path
                }

                if (existFolder == null) {
                    continue
                }

                val maker = mediaDataMakers[type]!!
                val firstMedia = maker.makeMedia(queryParam = queryParam, cursor = cursor)
                existFolder.firstMedia = firstMedia

                // 根据count偏移到对应列表位置，取最后一个item信息
                val startPosition = cursor.position
                // Jumps to where the block should end: start + count - 1, capped at the last row
                // and never before start. Example: start 10 and count 3 in 100 rows gives row 12;
                // start 98 and count 5 gives row 99; count 0 stays at row 10.
                cursor.moveToPosition(
                    maxOf(startPosition, minOf(startPosition + existFolder.count - 1, cursor.count - 1))
                )
                // Steps back until the row's path matches again, for when fewer rows of the folder
                // remain than were counted. It stops at the block's first row at the latest, so
                // lastMedia then reads the same row as firstMedia.
                while (cursor.position > startPosition) {
                    val lastPath = if (isAndroidQOrLater() && pathColumnIndex >= 0) {
                        (if (cursor.isNull(pathColumnIndex)) null else cursor.getString(pathColumnIndex)) ?: ""
                    } else {
                        (if (cursor.isNull(bucketDisplayNameIndex)) null else cursor.getString(bucketDisplayNameIndex)) ?: ""
                    }
                    if (lastPath == path) break
                    cursor.moveToPrevious()
                }
                // The cursor is left on this row, so the outer moveToNext continues with the row
                // right after this folder's block.
                val lastMedia = maker.makeMedia(queryParam = queryParam, cursor = cursor)
                existFolder.lastMedia = lastMedia

                // This logs when the last media read carries a folder key other than this
                // folder's key.
                if (lastMedia?.folderKey != existFolder.folderUniqueKey) {
                    Logger.log(
                        TAG,
                        "$type, ${existFolder.folderUniqueKey} find other folder, lastMediaFolderKey: ${lastMedia?.folderKey}"
                    )
                }
            }
        }
        // The elapsed time covers both the count query and the full media scan, since start was
        // taken before the first query.
        Logger.info(TAG, "query $type all folder cost: ${SystemClock.uptimeMillis() - start}")
        // 3. 按文件夹去整个列表查询第一个和最后一个，按item的时间填充（或者按配置的排序方式）到folder信息中
        return result
    }

    companion object {
        private const val TAG = "FolderKeysProvider"
    }
}
