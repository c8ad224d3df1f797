package cn.lorriren.domain.core.model

import cn.lorriren.domain.core.entity.Asset
import cn.lorriren.domain.core.entity.LocalFileAsset
import cn.lorriren.domain.core.entity.LocalMedia
import cn.lorriren.domain.core.entity.Resource
import cn.lorriren.domain.core.repository.AssetExtraRepository
import cn.lorriren.domain.core.repository.ExifRepository
import cn.lorriren.domain.core.repository.ImportedPathRepository
import cn.lorriren.domain.core.repository.PathMd5Repository
import cn.lorriren.domain.di.SpaceContext
import cn.lorriren.utils.LogUtils

import com.bytedance.security.android.aopcheck.PolarisFileWrapper

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.ConcurrentHashMap

/**
 * The local files of one space, each path with the md5 that is its asset's localId. Paths come
 * from the device's media store while the store watches it, and from the paths that callers hand
 * in (getOrCreateAssetByPaths), which are remembered as imported paths. A path whose md5 is not
 * yet known is hashed once, recorded in the path-md5 table, and gets an asset when it has none.
 */
class LocalEntryStore(
    private val localMediaStore: LocalMediaStore,
    private val pathMd5Repository: PathMd5Repository,
    private val importedPathRepository: ImportedPathRepository,
    private val assetStore: AssetStore,
    private val exifRepository: ExifRepository,
    private val assetExtraRepository: AssetExtraRepository,
    private val spaceContext: SpaceContext
) {
    /** One local file: its path and the md5 of its content (the asset's localId). */
    class LocalEntry(val path: String, private val md5: String) {
        fun getMd52(): String = md5
    }

    private val tag = "LocalEntryStore" + spaceContext.spaceId
    private val md5ByPath = ConcurrentHashMap<String, String>()
    private val entriesSubject = BehaviorSubject.create<List<LocalEntry>>()
    /** True while new files are hashed and imported. */
    private val workingSubject = BehaviorSubject.createDefault(false)
    private val disposables = CompositeDisposable()
    private var loaded = false

    fun observeEntries(): Observable<List<LocalEntry>> {
        load()
        return entriesSubject
    }

    fun getWorkingSubject(): Observable<Boolean> = workingSubject

    fun getMd5ByPath(path: String): String? {
        return md5ByPath[path] ?: pathMd5Repository.getByPath(path)?.takeIf { it.exists }?.md5
    }

    /** Follows the media store: every media list it reports becomes this store's media paths. */
    @Synchronized
    fun startWatching() {
        if (disposables.size() > 0) return
        disposables.add(localMediaStore.observeMedias().subscribe({ medias -> onMedias(medias) },
            { LogUtils.logException(tag, it) }))
    }

    @Synchronized
    fun stopWatching() {
        disposables.clear()
    }

    /**
     * Returns one md5 a path, in the order of paths, null where the file can't be read. The
     * scanner hands its allowed MIME type indexes in boxIds (null allows every type): a file of
     * another type gets null. shareBoxOnly names no box here: every path belongs to this space.
     */
    fun getOrCreateAssetByPaths(paths: List<String>, boxIds: List<Int>?, shareBoxOnly: Boolean, save: Boolean): List<String?> {
        load()
        workingSubject.onNext(true)
        try {
            val md5s = paths.map {
                if (boxIds != null && LocalMedia(it, true).mime !in boxIds) null else getOrCreate(it, save)
            }
            notifyEntries()
            return md5s
        } finally {
            workingSubject.onNext(false)
        }
    }

    fun removePaths(paths: List<String>) {
        load()
        pathMd5Repository.deleteAll(paths)
        importedPathRepository.deleteAll(paths)
        paths.forEach { md5ByPath.remove(it) }
        notifyEntries()
    }

    /** Drops the paths whose file is gone and marks them missing in the path-md5 table. */
    fun refreshPaths(paths: List<String>) {
        val gone = paths.filter { !PolarisFileWrapper(it).exists() }
        if (gone.isEmpty()) return
        pathMd5Repository.batchUpdateFileExistsStatus(gone, false)
        gone.forEach { md5ByPath.remove(it) }
        notifyEntries()
    }

    fun release() {
        disposables.dispose()
    }

    @Synchronized
    private fun load() {
        if (loaded) return
        loaded = true
        val imported = importedPathRepository.getAll().map { it.path }
        if (imported.isNotEmpty()) {
            for (file in pathMd5Repository.getBatch(imported)) {
                if (file.exists) md5ByPath[file.path] = file.md5
            }
        }
        notifyEntries()
    }

    private fun onMedias(medias: List<LocalMedia>) {
        val paths = medias.map { it.path() }
        val known = pathMd5Repository.getBatch(paths).associateBy { it.path }
        workingSubject.onNext(true)
        try {
            for (path in paths) {
                val file = known[path]
                if (file != null && file.exists) md5ByPath[path] = file.md5 else getOrCreate(path, true)
            }
        } finally {
            workingSubject.onNext(false)
        }
        notifyEntries()
    }

    private fun getOrCreate(path: String, save: Boolean): String? {
        getMd5ByPath(path)?.let {
            md5ByPath[path] = it
            return it
        }
        val resource = try {
            Resource.createFromFile(path, null, null)
        } catch (e: Exception) {
            LogUtils.error(tag, "can't read $path: $e")
            return null
        }
        val md5 = resource.md5
        if (save) {
            pathMd5Repository.insert(LocalFileAsset(path, md5, resource.crc, resource.size, true, System.currentTimeMillis()))
            importedPathRepository.insert(path)
        }
        if (assetStore.getAsset(md5) == null) {
            assetStore.saveAssets(listOf(createAsset(md5, LocalMedia(path, false))))
        }
        md5ByPath[path] = md5
        return md5
    }

    private fun createAsset(md5: String, media: LocalMedia): Asset {
        val now = System.currentTimeMillis()
        return Asset(md5, 0L, media.type(), media.size(), media.taken(), 0L, now,
            media.duration(), media.orientation, media.mime, media.width, media.height,
            media.latitude, media.longitude, null, 0L, 0L, 0L, 0, 0L,
            null, LongArray(0), LongArray(0), 0, null, 0)
    }

    private fun notifyEntries() {
        entriesSubject.onNext(md5ByPath.entries.map { LocalEntry(it.key, it.value) })
    }
}
