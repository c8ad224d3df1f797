/*
 * Groups a space's asset entries into folders keyed by path and keeps each entry's folder field up
 * to date. init subscribes once to the space's asset query and throttles it to one sampled result
 * per second on a private single-thread scheduler. Each result rebuilds the folder map from
 * scratch. Local entries are placed by their resource path, and remote ones by the source path in
 * their extra records. Each rebuilt chunk is pushed to foldersSubject, and every delivered result
 * calls markFullLoaded.
 */
package cn.lorriren.domain.core.model

import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.domain.core.entity.AssetQuery
import cn.lorriren.domain.core.entity.Folder
import cn.lorriren.domain.core.repository.AssetExtraRepository
import cn.lorriren.domain.di.SpaceContext
import cn.lorriren.utils.AbsLoadingStateEntity
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.PathUtils
import cn.lorriren.utils.SimpleThreadFactory

import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils

import io.reactivex.BackpressureStrategy
import io.reactivex.FlowableSubscriber
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

import org.reactivestreams.Subscription

/**
 * asset folder
 */
class AssetFolderMgr(private val spaceContext: SpaceContext,
                     private val assetQueryMgr: AssetQueryMgr,
                     private val assetExtraRepository: AssetExtraRepository) : AbsLoadingStateEntity() {
    /**
     * Backed by a one-thread pool, so sampling and every stream-driven handleAssets call run one
     * at a time, in arrival order.
     */
    private lateinit var scheduler: Scheduler

    /**
     * Keyed by folder path; cleared and refilled by every handleAssets call, so it reflects only
     * the latest asset snapshot.
     */
    private val folders: MutableMap<String, Folder> = mutableMapOf()

    private var initialized: Boolean = false

    /**
     * BehaviorSubject replays the last emitted map to new subscribers; notifyFolders emits the
     * live map instance itself.
     */
    private val foldersSubject: Subject<Map<String, Folder>> = BehaviorSubject.create()

    /**
     * Holds the query subscription added in onSubscribe; disposing it cancels the stream.
     */
    val disposables = CompositeDisposable()

    private val tag = "AssetFolderMgr" + spaceContext.spaceId

    init {
        initScheduler()
    }

    /**
     * Returns the map's live values view, so its contents change as handleAssets rebuilds folders.
     */
    fun getFolders(): MutableCollection<Folder> {
        return folders.values
    }

    private fun initScheduler() {
        scheduler = Schedulers.from(PThreadExecutorsUtils.newFixedThreadPool(1,
            SimpleThreadFactory("AssetFolderMgr" + spaceContext.spaceType, false)))
    }

    private fun notifyFolders() {
        LogUtils.verbose(tag, "notifyFolders:${folders.size}")
        foldersSubject.onNext(folders)
    }

    /**
     * Synchronized together with the initialized flag so repeated calls subscribe only once; later
     * calls return immediately.
     */
    @Synchronized
    override fun init() {
        if (this.initialized) {
            return
        }

        this.initialized = true

        LogUtils.debug(tag, "space:${spaceContext.spaceId} init")

        // LATEST backpressure plus an observeOn buffer of one keeps only the newest query result
        // when processing lags, and sample then forwards at most one result per second.
        val observeAssets = assetQueryMgr.observeQuery(AssetQuery.create(spaceContext)).toFlowable(BackpressureStrategy.LATEST)
        observeAssets
            .observeOn(scheduler, false, 1)
            .sample(1L, TimeUnit.SECONDS, scheduler)
            .map { it.get() }
            .doOnNext { handleAssets(it) }
            .subscribe(object : FlowableSubscriber<Any> {
                override fun onComplete() {
                    LogUtils.error(tag, "onComplete")
                }

                override fun onError(t: Throwable) {
                    LogUtils.logException(tag, t)

                }

                override fun onNext(dataSnapShot: Any) {
                    markFullLoaded()
                    LogUtils.verbose(tag, "onNext")
                }

                // Requests without limit because upstream LATEST and sample already drop surplus
                // results.
                override fun onSubscribe(s: Subscription) {
                    s.request(Long.MAX_VALUE)
                    LogUtils.debug(tag, "onSubscribe")
                    disposables.add(Disposables.fromSubscription(s))
                }
            })
    }

    /**
     * Looks up the folder registered under the parent directory of path, not under path itself;
     * returns null when PathUtils yields no parent.
     */
    private fun findFolder(path: String): Folder? {
        val parentPath = PathUtils.getParentPath(path)
        return parentPath?.let { folders[it] }
    }

    /**
     * Chunks of 900 are handled in turn, and observers are notified after each one. For example,
     * 2000 assets give three emissions (900, 900, 200), and the first two show only part of the
     * folders.
     */
    fun handleAssets(assets: List<AssetEntry>) {
        folders.clear()

        LogUtils.debug(tag, "batchHandleAssets:${assets.size}")
        assets.chunked(900).forEach {
            handleAssetBatch(it)
        }
        LogUtils.debug(tag, "batchHandleAssets.finished:${getFolders().size}")
    }

    /**
     * Local entries with a non-empty resourcePath are placed by that path. All others are treated
     * as remote and placed by the sourcePath of their extra records, which are fetched in one
     * batch by id.
     */
    private fun handleAssetBatch(assets: List<AssetEntry>) {
        var localEntries = assets.filter {it.hasLocal()}
        // Handle the local folder
        localEntries = localEntries.filter { !it.resourcePath.isNullOrEmpty() }
        localEntries.forEach {
            val path = it.resourcePath!!
            val localAssetId = it.asset.localId
            it.folder = getOrCreateFolder(path, localAssetId)
        }
        val remoteAssets = assets.filter { !it.hasLocal() }
        val remoteIds = remoteAssets.map { it.id }
        val extras = assetExtraRepository.getBatch(remoteIds)
        val map = mutableMapOf<String, Folder?>()
        // handle the cloud folder
        extras.forEach {
            val path = it.sourcePath
            if (path.isNullOrEmpty()) {
                return@forEach
            }
            // Every source path starting with "ios:" is collapsed into one fixed folder path
            // instead of its own directory.
            val sourcePath: String = if (path.startsWith("ios:")) {
                "iOS备份/xxx"
            } else {
                path
            }
            val folder = this.getOrCreateFolder(sourcePath, it.assetId)
            map[it.assetId] = folder
        }
        // Remote entries with no matching extra, or whose extra has no source path, keep their
        // existing folder value.
        remoteAssets.forEach {
            val folder = map[it.asset.localId]
            if (folder != null) {
                it.folder = folder
            }
        }

        // trigger callback
        this.notifyFolders()
    }

    /**
     * Uses the folder found by findFolder, or else creates one and registers it under its own
     * path. Either way the given asset becomes the cover, so the last asset handled for a folder
     * wins.
     */
    private fun getOrCreateFolder(path: String, localAssetId: String): Folder {
        val folder = this.findFolder(path) ?: Folder(path).also { folders[it.path] = it }

        // use the latest asset as cover
        folder.coverAssetId = localAssetId
        return folder
    }
}
