/*
 * Caches tags by id in memory and passes tag writes through to the wrapped TagRepository, while
 * changes to which assets carry a tag go to AssetStore as edit requests. Construction schedules
 * two background jobs: one inserts Tag.categories, the other loads every repository tag into the
 * cache. Each cache change pushes the tag collection into tagsSubject, and each asset edit pushes
 * a tick into tagAssetMapSubject. Both are BehaviorSubjects, so a new subscriber gets the latest
 * value at once.
 */
package cn.lorriren.domain.core.model

import cn.lorriren.domain.core.entity.AssetTagsRelation
import cn.lorriren.domain.core.entity.AssetsEditReq
import cn.lorriren.domain.core.entity.Tag
import cn.lorriren.domain.core.entity.TagAssetRelation
import cn.lorriren.domain.core.repository.TagRepository
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.concurrent.EpSchedulers
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

class TagStore(private val assetStore: AssetStore, val tagRepository: TagRepository) : TagRepository {
    private val tagMap: MutableMap<Long, Tag> = ConcurrentHashMap()
    /**
     * Holds the last tag collection pushed by notifyTagsChanged and replays it to observeTags
     * subscribers.
     */
    private val tagsSubject: Subject<Collection<Tag>> = BehaviorSubject.create()
    /**
     * Only the arrival of a value matters here; every emission is 0L.
     */
    private val tagAssetMapSubject: Subject<Long> = BehaviorSubject.create()
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        initTags()
        // Seeds tagAssetMapSubject so observeAssetByTag subscribers get a first emission without
        // waiting for an edit.
        notifyAssetsChanged()
        cacheTags()
    }

    fun observeTags(): Observable<Collection<Tag>> {
        return tagsSubject
    }

    private fun notifyTagsChanged() {
        // Emits the live values view of the ConcurrentHashMap rather than a copy, so observers
        // iterating it later see later cache changes.
        tagsSubject.onNext(tagMap.values)
    }

    private fun notifyAssetsChanged() {
        tagAssetMapSubject.onNext(0L)
    }

    override fun getAllTags(): List<Tag> {
        // Copies the values so callers get a snapshot that later cache changes do not alter.
        return ArrayList(tagMap.values)
    }

    private fun initTags() {
        Observable.just(0)
            .doOnNext {
                val tags = ArrayList<Tag>()
                val categories = Tag.categories
                tags.addAll(categories)
                // insertTags writes the categories to the repository and then to the cache, which
                // emits the updated collection.
                insertTags(tags)
            }
            .subscribeOn(EpSchedulers.scheduler())
            .subscribe(object : Observer<Int> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(i: Int) {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    private fun cacheTags() {
        Observable.just(0)
            .doOnNext {
                // Loads every stored tag; entries with an id already cached are replaced by the
                // repository version.
                val tags = tagRepository.allTags
                updateCacheTags(tags)
            }
            .subscribeOn(EpSchedulers.scheduler())
            .subscribe(object : Observer<Any> {
                override fun onComplete() {
                    LogUtils.debug(TAG, "cacheTags.onComplete")
                }

                override fun onSubscribe(d: Disposable) {
                    LogUtils.debug(TAG, "cacheTags.onSubscribe")
                }

                override fun onNext(o: Any) {
                }

                override fun onError(e: Throwable) {
                    LogUtils.error(TAG, "cacheTags.onError:$e")
                }
            })
    }

    fun observeAssetByTag(tagId: Long): Observable<Int> {
        // Maps every asset-change tick to 0, starting with the latest tick that the
        // BehaviorSubject replays.
        return tagAssetMapSubject.map { 0 }
    }

    fun getTag(tagId: Long): Tag? {
        return tagMap[tagId]
    }

    override fun insertTags(tags: List<Tag>) {
        tagRepository.insertTags(tags)
        updateCacheTags(tags)
    }

    fun setActive(active: Boolean) {
        if (!active) {
            disposables.dispose()
        }
    }

    fun addTagToAlbum(tagAssetRelation: TagAssetRelation) {
        val albumAdd = AssetsEditReq.AddToAlbum(tagAssetRelation.assetIds, tagAssetRelation.tagId)
        assetStore.applyEditReqs(listOf(albumAdd))
        notifyAssetsChanged()
    }

    fun removeTagFromAssets(tagAssetRelation: TagAssetRelation) {
        // Type 100 is among the types that removeTagAssets turns into a RemoveTag request, not a
        // RemoveCategoryTag request.
        removeTagAssets(tagAssetRelation, 100)
    }

    override fun insertTag(tag: Tag) {
        tagRepository.insertTag(tag)
        // The repository is written first, and the cache is updated and observers notified only
        // after that call returns.
        tagMap[tag.id] = tag
        notifyTagsChanged()
    }

    fun getTagsByType(type: Int): List<Tag> {
        val tags = ArrayList<Tag>()
        for (tag in tagMap.values) {
            if (tag.type == type) {
                tags.add(tag)
            }
        }
        return tags
    }

    fun getAssetLocalIdsByTag(tagId: Long): Set<String> {
        val localIds = HashSet<String>()
        val assets = assetStore.getAssets(false)
        for (asset in assets) {
            if (asset.hasTag(tagId)) {
                localIds.add(asset.localId)
            }
        }
        return localIds
    }

    override fun deleteTag(id: Long) {
        // Returns without touching the repository when the id is not in the cache.
        val tagById = getTag(id) ?: return
        tagRepository.deleteTag(id)
        val assets = assetStore.getAssets(true)
        val assetLocalIds = assets.filter { it.hasTag(id) }.map { it.localId }
        if (assetLocalIds.isNotEmpty()) {
            // The deleted tag's own type decides which kind of removal request is sent.
            removeTagAssets(TagAssetRelation(id, assetLocalIds), tagById.type)
        }
        tagMap.remove(id)
        notifyTagsChanged()
        // When assets carried the tag, removeTagAssets has already sent a tick, so observers get
        // two in that case.
        tagAssetMapSubject.onNext(0L)
    }

    fun addCategoryTags(assetTagsRelation: AssetTagsRelation) {
        val stringList = listOf(assetTagsRelation.assetId)
        val update = AssetsEditReq.AddCategoryTags(stringList, assetTagsRelation.tagIds)
        assetStore.applyEditReqs(listOf(update))
        notifyAssetsChanged()
    }

    fun addCategoryTagsBatch(assetTagsRelations: List<AssetTagsRelation>) {
        // Builds one AddCategoryTags request per relation but applies them in a single
        // applyEditReqs call with one notification.
        val updates = ArrayList<AssetsEditReq.AddCategoryTags>(assetTagsRelations.size)
        for (relation in assetTagsRelations) {
            val stringList = listOf(relation.assetId)
            val update = AssetsEditReq.AddCategoryTags(stringList, relation.tagIds)
            updates.add(update)
        }
        assetStore.applyEditReqs(updates)
        notifyAssetsChanged()
    }

    fun addCategoryTag(tagAssetRelation: TagAssetRelation) {
        val tagIds = listOf(tagAssetRelation.tagId)
        val update = AssetsEditReq.AddCategoryTags(tagAssetRelation.assetIds, tagIds)
        assetStore.applyEditReqs(listOf(update))
        notifyAssetsChanged()
    }

    /**
     * Upserts by id and keeps cached tags that are not in the list; an empty list still emits the
     * current collection.
     */
    fun updateCacheTags(tags: List<Tag>) {
        LogUtils.verbose(TAG, "updateCacheTags:" + tags.size + this)
        for (tag in tags) {
            tagMap[tag.id] = tag
        }
        notifyTagsChanged()
    }

    private fun removeTagAssets(tagAssetRelation: TagAssetRelation, type: Int) {
        // Types 3, 5, 100, 101, 103 and 104 give RemoveTag, and any other type gives
        // RemoveCategoryTag. For example, type 100 from removeTagFromAssets gives RemoveTag.
        val removeTag = if (type == 3 || type == 5 || type == 100 || type == 101 || type == 103 || type == 104) {
            AssetsEditReq.RemoveTag(tagAssetRelation.assetIds, tagAssetRelation.tagId)
        } else {
            AssetsEditReq.RemoveCategoryTag(tagAssetRelation.assetIds, tagAssetRelation.tagId)
        }
        assetStore.applyEditReqs(listOf(removeTag))
        notifyAssetsChanged()
    }

    companion object {
        private const val TAG = "TagStore"
    }
}
