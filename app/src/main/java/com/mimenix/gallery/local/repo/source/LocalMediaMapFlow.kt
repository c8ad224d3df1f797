/*
 * Keeps a map from folder to categorized media lists. The map is changed in place under one lock
 * and published to collectors as copies through a StateFlow. In putFolderData, new data is mapped
 * outside the lock, spread to the other folders when the key is the all folder, then merged per
 * category with duplicate uris removed and the result sorted. applyMap runs every change on the
 * working map; call and execute wrap a change and then emit, so collectors see the map only after
 * a whole change is done. The lock must be reentrant because applyMap and emit take it again
 * inside call.
 */
package com.mimenix.gallery.local.repo.source

import android.net.Uri
import android.os.SystemClock
import com.mimenix.gallery.api.local.repo.function.ICategoryGroupStrategy
import com.mimenix.gallery.api.local.repo.function.IFolderGroupStrategy
import com.mimenix.gallery.api.local.repo.function.IMediaDataStrategy
import com.mimenix.gallery.api.local.repo.function.MediaDataMapper
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.common.ext.folderKeyName
import com.mimenix.gallery.local.repo.api.LocalMediaMapHolder
import com.mimenix.gallery.local.trace.LogMediaDataMapper
import com.mimenix.gallery.local.trace.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class LocalMediaMapFlow(
    override val folderStrategy: IFolderGroupStrategy,
    override val categoryStrategy: ICategoryGroupStrategy,
    override val mediaDataStrategy: IMediaDataStrategy,
    private val state: MutableStateFlow<Map<FolderKey, LocalMediaCategoryModel>> =
        MutableStateFlow(ConcurrentHashMap())
) : LocalMediaMapHolder, Flow<Map<FolderKey, LocalMediaCategoryModel>> {

    /**
     * Null when the strategy has no mapper; preHandleResult then passes data through unchanged.
     */
    private val mediaMapper by lazy {
        mediaDataStrategy.dataMapper?.let {
            LogMediaDataMapper(it)
        }
    }

    /**
     * When this is null, checkFileValid returns without taking the lock.
     */
    private val invalidFileFilter by lazy {
        mediaDataStrategy.dataFilter?.let { LogMediaDataMapper(it) }
    }

    /**
     * The working map that every change acts on. It starts as the very object state holds at
     * creation, so until the first emit, getFolderMap returns this live map; after that, changes
     * here stay unseen until the next emit.
     */
    private var folderMap = state.value as MutableMap<FolderKey, LocalMediaCategoryModel>

    // 可重入锁，保证对folderMap的修改与emit的原子性
    private val lock = ReentrantLock()

    override fun getFolderMap(): Map<FolderKey, LocalMediaCategoryModel> {
        return state.value
    }

    private fun getMediaMapper(): MediaDataMapper? = mediaMapper

    private fun getInvalidFileFilter(): MediaDataMapper? {
        return invalidFileFilter
    }

    /**
     * Builds a new outer map holding each model's copy(), so the emitted value is a separate map
     * from folderMap; how deep each copy goes depends on LocalMediaCategoryModel.copy.
     */
    private fun deepCopyMap(
        map: Map<FolderKey, LocalMediaCategoryModel>
    ): Map<FolderKey, LocalMediaCategoryModel> {
        val result = mutableMapOf<FolderKey, LocalMediaCategoryModel>()
        map.forEach { (folderKey, categoryModel) ->
            result[folderKey] = categoryModel.copy()
        }
        return result
    }

    fun groupByFolder(
        key: FolderKey,
        list: List<LocalMediaData>
    ): Map<FolderKey, List<LocalMediaData>> {
        val result = mutableMapOf(key to list)
        // 同步到当前所有文件夹中
        if (key == FolderKey.all) {
            val folderKeys = folderMap.keys.filter {
                it != FolderKey.all
            }
            result.putAll(folderStrategy.groupByFolder(folderKeys, list))
        }
        return result
    }

    override suspend fun checkFileValid() {
        val mediaMapper = getInvalidFileFilter() ?: return
        applyMap("checkFileValid") { folderMap ->
            val cache = mutableMapOf<Uri, Boolean>()
            folderMap.values.forEach { model ->
                categoryStrategy.categoryKeys.forEach { categoryKey ->
                    val list = model.getOrCreateList(categoryKey)
                    model.putList(categoryKey, list.filter {
                        cache.getOrPut(it.uri) {
                            mediaMapper.map(it)?.let { true } ?: false
                        }
                    })
                }
            }
        }
    }

    override suspend fun clean() {
        // Does not emit, so collectors keep the old snapshot until emit is called.
        applyMap("clean") { folderMap ->
            folderMap.clear()
        }
        Logger.info(TAG, "clean, done")
    }

    override suspend fun emit() {
        lock.lock()
        try {
            val start = System.currentTimeMillis()
            // The lock stops an applyMap change from running mid-copy. The logged time covers both
            // the copy and the emit.
            val dataToEmit = deepCopyMap(folderMap)
            state.emit(dataToEmit)
            System.currentTimeMillis().let {
                val deepCopyDuration = it - start
                if (deepCopyDuration >= SLOW_THRESHOLD) {
                    Logger.errorFunc(TAG, "emit", "deepCopyDuration: $deepCopyDuration")
                }
            }
        } finally {
            lock.unlock()
        }
    }

    override suspend fun putAllFolderKey(list: List<FolderKey>) {
        applyMap("putAllFolderKey") { folderMap ->
            Logger.info(TAG, "putAllFolderKey, start, size: ${list.size}")
            // Rebuilds the map to hold exactly the listed keys. Existing models are kept, new keys
            // get an empty model, unlisted keys are dropped, and a repeated key ends up once.
            val newFolderMap = mutableMapOf<FolderKey, LocalMediaCategoryModel>()
            list.forEach {
                newFolderMap[it] = folderMap[it] ?: LocalMediaCategoryModel()
            }
            folderMap.clear()
            folderMap.putAll(newFolderMap)
        }
    }

    override suspend fun putFolderData(key: FolderKey, list: List<LocalMediaData>) {
        if (list.isEmpty()) {
            Logger.info(TAG, "putFolderData, data is empty!")
            return
        }
        Logger.info(TAG, "putFolderData, start, key: $key, data size: ${list.size}")
        // 在锁前处理数据
        val start = SystemClock.uptimeMillis()
        // Mapping runs before the lock so slow per-item work does not block other writers; items
        // the mapper turns into null are dropped.
        val mappedList = preHandleResult(list)
        val mappingData = SystemClock.uptimeMillis() - start
        Logger.info(TAG, "putFolderData, mappingData cost:$mappingData")

        applyMap("putFolderData") { folderMap ->
            Logger.info(TAG, "putFolderData, ${key.folderKeyName()} enter lock!")
            val mapByFolderKey = groupByFolder(
                key,
                mappedList
            )
            mapByFolderKey.forEach { (folderKey, list) ->
                val model = folderMap[folderKey] ?: LocalMediaCategoryModel()
                folderMap[folderKey] = buildCategoryGroupModel(folderKey, list, model)
            }
        }

        val end = SystemClock.uptimeMillis()
        val dur = end - start
        Logger.info(TAG, "putFolderData, end duration: $dur")
    }

    suspend fun applyMap(
        from: String,
        doAction: (MutableMap<FolderKey, LocalMediaCategoryModel>) -> Unit
    ) {
        lock.withLock {
            // An exception from doAction is logged and not rethrown, so edits made before it stay
            // in folderMap and the caller returns normally.
            try {
                val start = System.currentTimeMillis()
                doAction(folderMap)
                System.currentTimeMillis().let {
                    val applyDuration = it - start
                    if (applyDuration >= SLOW_THRESHOLD) {
                        Logger.errorFunc(TAG, "applyMap", "$from apply, applyDuration: $applyDuration")
                    }
                }
            } catch (e: Throwable) {
                Logger.log(TAG, "applyMap", e)
            }
        }
    }

    override suspend fun call(
        from: String,
        shouldEmit: Boolean,
        doAction: suspend (LocalMediaMapHolder) -> Unit
    ) {
        // The lock is held across the action and the emit, so another caller cannot slip its
        // changes in between.
        lock.lock()
        try {
            try {
                Logger.infoFunc(TAG, "call", "from: $from, start!")
                doAction(this)
                Logger.infoFunc(TAG, "call", "from: $from, func end")
                if (shouldEmit) {
                    emit()
                }
                Logger.infoFunc(TAG, "call", "from: $from, end! emit: $shouldEmit")
            } catch (t: Throwable) {
                throw t
            }
        } finally {
            lock.unlock()
        }
    }

    override suspend fun execute(
        visitorName: String,
        block: (MutableMap<FolderKey, LocalMediaCategoryModel>) -> Unit
    ) = call(visitorName, true) { applyMap(visitorName, block) }

    override suspend fun collect(collector: FlowCollector<Map<FolderKey, LocalMediaCategoryModel>>) {
        state.collect(collector)
    }

    suspend fun preHandleResult(list: List<LocalMediaData>): List<LocalMediaData> {
        val data = getMediaMapper()?.let {
            list.mapNotNull { data -> it.map(data) }
        } ?: list
        Logger.info(TAG, "preHandleResult, size: ${list.size} -> ${data.size}")
        return data
    }

    /**
     * 更新LocalMediaCategoryModel
     * @param folder 文件夹类型
     * @param newList 原始新数据
     * @param categoryModel 原model
     */
    fun buildCategoryGroupModel(
        folder: FolderKey,
        newList: List<LocalMediaData>,
        categoryModel: LocalMediaCategoryModel
    ): LocalMediaCategoryModel {
        categoryStrategy.groupByCategory(newList).forEach {
            val key = it.key
            val oldList = categoryModel.getOrCreateList(key)
            // Old entries come first, so distinctBy keeps the old item when old and new share a
            // uri. Example: old [u1, u2] and new [u2', u3] give u1, u2 (old), u3, then sorted by
            // the comparator. Categories absent from newList are left as they are, and the model
            // passed in is changed and returned, not copied.
            val resultList = oldList.toMutableList().also { list ->
                list.addAll(it.value)
            }.distinctBy { data ->
                data.uri
            }.sortedWith(mediaDataStrategy.comparator)

            Logger.infoFunc(TAG, "buildCategoryGroupModel", "${folder.folderKeyName()}-${key.name} old: ${oldList.size} -> new: ${resultList.size}")
            categoryModel.putList(key, resultList)
        }

        return categoryModel
    }

    companion object {

        private const val TAG = "LocalMediaMapFlow"

        /**
         * In milliseconds; applyMap and emit log an error at or above it.
         */
        private const val SLOW_THRESHOLD = 500L
    }
}
