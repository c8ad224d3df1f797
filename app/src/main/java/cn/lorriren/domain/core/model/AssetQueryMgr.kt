/*
 * Filters the in-memory list of asset entries against an AssetQuery and exposes both a one-shot
 * query and a stream that re-emits results when stored data changes. queryAll loads every entry,
 * then applyFilters turns each set criterion of the query into a CountingPredicate and keeps the
 * entries that pass all of them, up to the query's count limit. Each filter factory returns null
 * when its criterion is unset, so only active criteria are checked. Several factories read
 * tagStore, peopleStore or configStore while the predicates are being built, so a filtered list
 * reflects store state at that moment. The auto-backup whitelist filter combines path, people and
 * tag rules with OR through matchesAnyRule.
 */
package cn.lorriren.domain.core.model

import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.domain.core.entity.AssetQuery
import cn.lorriren.domain.core.entity.AssetQueryResult
import cn.lorriren.domain.core.entity.AutoBackupWhiteList
import cn.lorriren.domain.core.entity.TimeRange
import cn.lorriren.domain.people.entity.PeopleStore
import cn.lorriren.utils.ImportUtil
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.debug.CountingPredicate
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import java.util.Locale
import java.util.concurrent.TimeUnit

class AssetQueryMgr(
        private val assetEntryMgr: AssetEntryMgr,
        private val tagStore: TagStore,
        private val peopleStore: PeopleStore,
        private val configStore: ConfigStore
) {
    companion object {
        private const val TAG = "AssetQueryMgr"
    }

    /**
     * combineLatest emits only after both sources have emitted at least once. The count it yields
     * is discarded, and every emission becomes a new AssetQueryResult holding this manager and the
     * same query. Tag changes must be quiet for 5 seconds before they pass, and a burst of
     * combined changes within 500 ms yields a single result.
     */
    fun observeQuery(query: AssetQuery): Observable<AssetQueryResult> {
        return Observable.combineLatest(tagStore.observeAssetByTag(0).debounce(5, TimeUnit.SECONDS), assetEntryMgr.observeEntryCount().toObservable(),
                BiFunction<Any, Int, Int?> { _, count -> count })
                .debounce(500, TimeUnit.MILLISECONDS)
                .map { AssetQueryResult(this, query) }
    }

    /**
     * A null predicate means the criterion is unset, so nothing is added. The name travels with
     * the wrapper, and several criteria share the name "tags".
     */
    private fun addPredicate(predicateList: MutableList<CountingPredicate<AssetEntry>>, predicate: Predicate<AssetEntry>?, name: String) {
        predicate?.run { predicateList.add(CountingPredicate(this, name)) }
    }

    /**
     * Stops at the first failing predicate, so later predicates are neither tested nor recorded
     * for that entry. An empty list accepts every entry.
     */
    private fun matchesAll(predicateList: List<CountingPredicate<AssetEntry>>, entry: AssetEntry): Boolean {
        for (p in predicateList) {
            // 如果没通过检查，返回false
            if (!p.testAndRecord(entry)) {
                return false
            }
        }
        return true
    }

    /**
     * 这个方法里的每个predicate只要满足一个就返回true
     */
    fun matchesAnyRule(entry: AssetEntry, paths: Set<String>, peoples: Set<Long>, tags: Set<Long>): Boolean {
        // Kotlin's infix `or` does not short-circuit, so all three checks run even after an
        // earlier one matches. If all three sets are empty, the result is false.
        return isTopFolderIn(entry.resourcePath, paths) or matchesAnyPeople(entry, peoples) or hasAnyTag(entry, tags)
    }

    private fun hasAnyTag(entry: AssetEntry, tags: Set<Long>): Boolean {
        for (tag in tags) {
            if (entry.asset.hasTag(tag)) {
                return true
            }
        }
        return false
    }

    /**
     * Only the segment before the first '/' is compared, lowercased with the default locale, so
     * entries in folders must be lowercase to match. For example, "DCIM/Camera/a.jpg" gives
     * "dcim", and a path with no slash is compared whole.
     */
    private fun isTopFolderIn(path: String?, folders: Set<String>): Boolean {
        if (path == null || path.isEmpty()) {
            return false
        }
        val firstPath = path.substringBefore('/').lowercase(Locale.getDefault())
        return folders.contains(firstPath)
    }

    /**
     * The person is looked up again for every id and every entry. An exception for one id is
     * printed and the loop moves on. A missing person yields a reject-all predicate, and id 0
     * yields null, which `== true` treats as no match.
     */
    private fun matchesAnyPeople(entry: AssetEntry, peoples: Set<Long>): Boolean {
        for (pid in peoples) {
            try {
                if (peopleFilter(pid)?.test(entry) == true) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Unlike isTopFolderIn, this is an exact, case-sensitive match on the whole path.
     */
    fun containsExactPath(path: String?, pathSet: Set<String>): Boolean {
        if (path == null || path.isEmpty()) {
            return false
        }
        return pathSet.contains(path)
    }

    /**
     * All factories run up front, even when the list is empty. Matches keep their input order. The
     * size check comes after the add, so a countLimit of 0 or less still returns the first match.
     */
    private fun applyFilters(list: List<AssetEntry>, query: AssetQuery): List<AssetEntry> {
        val resList = arrayListOf<AssetEntry>()
        val predicateList = ArrayList<CountingPredicate<AssetEntry>>()
        addPredicate(predicateList, locationFilter(query.locationId), "location")
        addPredicate(predicateList, statusFilter(query.cloudStatus), "cloudStatus")
        addPredicate(predicateList, tagFilter(query.tagId), "tags")
        addPredicate(predicateList, pornTagFilter(query.filterPorn), "tags")
        addPredicate(predicateList, bigBroTagFilter(query.filterBigBro), "tags")
        addPredicate(predicateList, bizTagFilter(query.bizTagId), "tags")
        addPredicate(predicateList, peopleFilter(query.peopleId), "peoples")
        addPredicate(predicateList, assetIdsFilter(query.assetIds), "assetIds")
        addPredicate(predicateList, typeVideoFilter(query.isExcludeVideo), "excludeVideo")
        addPredicate(predicateList, typeImageFilter(query.isExcludeImage), "excludeImage")
        addPredicate(predicateList, onlyCloudIdFilter(query.filterOnlyCloudId), "filterOnlyCloudId")
        addPredicate(predicateList, cloudSourceFilter(query.hasCloud), "cloudSource")
        addPredicate(predicateList, localSourceFilter(query.hasLocal), "localSource")
        addPredicate(predicateList, folderPathFilter(query.pathDir), "path")
        addPredicate(predicateList, pathKeysFilter(query.pathKeys), "pathContainKeys")
        addPredicate(predicateList, needAutoBackupFilter(query.isNeedAutoBackup), "needAutoBackup")
        addPredicate(predicateList, autoBackupWhiteListFilter(query.backupPathWhiteList), "backupPathWhiteList")
        addPredicate(predicateList, photoLibFilter(query.filterPhotoLibWhiteList), "photoLibWhiteList")
        addPredicate(predicateList, noTagFilter(query.isNoTags), "noTag")
        addPredicate(predicateList, screenShotFilter(query.filterScreenShot), "screenShot")
        addPredicate(predicateList, mimeFilter(query.mime), "mime")
        addPredicate(predicateList, timeFilter(query.timeRange), "time")
        addPredicate(predicateList, videoFilter(query.filterVideo), "video")
        addPredicate(predicateList, gifFilter(query.isGif), "gif")
        addPredicate(predicateList, hideAddedToAlbumFilter(query.isHideAssetsWhichAddedToAlbum), "hideAssetsWhichAddedToAlbum")
        addPredicate(predicateList, shouldExcludeDeletedFilter(query.shouldExcludeDeleted()), "shouldExcludeDeleted")
        addPredicate(predicateList, deletedAfterFilter(query.deletedAfterMs), "shouldExcludeDeletedAfter")
        addPredicate(predicateList, privacyFilter(query.isIncludePrivacy), "privacy")

        // If a predicate throws partway through, the matches collected so far are returned instead
        // of an error.
        try {
            for (entry in list) {
                if (matchesAll(predicateList, entry)) {
                    resList.add(entry)
                    if (resList.size >= query.countLimit) {
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.error(TAG, "applyFilterErr:$e")
        }
        return resList
    }

    private fun timeFilter(timeRange: TimeRange?): Predicate<AssetEntry>? {
        return if (timeRange == null) null else Predicate { entry: AssetEntry -> timeRange.isInRange(entry.asset.generatedAt) }
    }

    private fun gifFilter(gif: Boolean?): Predicate<AssetEntry>? {
        // Like the other Boolean? factories here, this has three states. true keeps entries whose
        // mimeIndex is 2, false keeps all others, and null disables the check.
        return if (gif == null) null else Predicate { entry: AssetEntry -> (entry.asset.mimeIndex == 2) == gif }
    }

    /**
     * A tag id of 0 means no tag criterion, and the same holds for bizTagId below.
     */
    private fun tagFilter(tagId: Long): Predicate<AssetEntry>? {
        return if (tagId == 0L) null else Predicate { entry: AssetEntry -> entry.asset.hasTag(tagId) }
    }

    private fun bizTagFilter(bizTagId: Long): Predicate<AssetEntry>? {
        return if (bizTagId == 0L) null else Predicate { entry: AssetEntry -> entry.asset.hasBizTag(bizTagId) }
    }

    private fun onlyCloudIdFilter(onlyCloudId: Boolean?): Predicate<AssetEntry>? {
        onlyCloudId ?: return null
        return Predicate { entry: AssetEntry -> entry.hasCloudId() == onlyCloudId }
    }

    private fun cloudSourceFilter(cloudSource: Boolean?): Predicate<AssetEntry>? {
        return if (cloudSource == null) null else Predicate { entry: AssetEntry -> entry.hasCloud() == cloudSource }
    }

    private fun localSourceFilter(localSource: Boolean?): Predicate<AssetEntry>? {
        return if (localSource == null) null else Predicate { entry: AssetEntry -> entry.hasLocal() == localSource }
    }

    private fun pornTagFilter(pornTag: Boolean?): Predicate<AssetEntry>? {
        // true keeps only entries carrying tag 84, false keeps only entries without it.
        return if (pornTag == null) null else Predicate { entry: AssetEntry -> entry.asset.hasTag(84) == pornTag }
    }

    private fun bigBroTagFilter(bigBroTag: Boolean?): Predicate<AssetEntry>? {
        return if (bigBroTag == null) null else Predicate { entry: AssetEntry -> entry.asset.hasTag(88) == bigBroTag }
    }

    private fun screenShotFilter(screenShot: Boolean?): Predicate<AssetEntry>? {
        // An entry counts as a screenshot if either the path check or tag 2 says so. That combined
        // flag must equal the requested value.
        return if (screenShot == null) null else Predicate { entry: AssetEntry -> (ImportUtil.isScreenshot(entry.resourcePath) || entry.asset.hasTag(2)) == screenShot }
    }

    private fun deletedAfterFilter(deletedAfterMs: Long): Predicate<AssetEntry>? {
        // The comparison is strict, so an entry deleted exactly at deletedAfterMs is rejected. A
        // value of 0 or below disables the check.
        return if (deletedAfterMs <= 0) null else Predicate { entry: AssetEntry -> entry.asset.deletedAt > deletedAfterMs }
    }

    private fun statusFilter(cloudStatus: Int?): Predicate<AssetEntry>? {
        return if (cloudStatus == null) null else Predicate { entry: AssetEntry -> entry.asset.cloudStatus == cloudStatus }
    }

    private fun videoFilter(video: Boolean?): Predicate<AssetEntry>? {
        return if (video == null) null else Predicate { entry: AssetEntry ->
            (entry.asset.isVideo || entry.asset.isVideoClip) == video
        }
    }

    private fun needAutoBackupFilter(isNeedAutoBackup: Boolean): Predicate<AssetEntry>? {
        return if (!isNeedAutoBackup) null else Predicate { entry: AssetEntry ->
            entry.needAutoBackup()
        }
    }

    private fun noTagFilter(isNoTags: Boolean): Predicate<AssetEntry>? {
        return if (!isNoTags) null else Predicate { entry: AssetEntry ->
            val tags = entry.asset.tagsArray
            // A null tags array and an empty one both count as having no tags.
            tags == null || tags.isEmpty()
        }
    }

    private fun typeVideoFilter(isExcludeVideo: Boolean): Predicate<AssetEntry>? {
        return if (!isExcludeVideo) null else Predicate { entry: AssetEntry -> !(entry.asset.isVideo || entry.asset.isVideoClip) }
    }

    private fun typeImageFilter(isExcludeImage: Boolean): Predicate<AssetEntry>? {
        return if (!isExcludeImage) null else Predicate { entry: AssetEntry -> !entry.asset.isImage }
    }

    private fun shouldExcludeDeletedFilter(shouldExcludeDeleted: Boolean): Predicate<AssetEntry>? {
        // Keeps only entries that still have a local or a cloud copy.
        return if (!shouldExcludeDeleted) null else Predicate { entry: AssetEntry -> entry.hasLocal() || entry.hasCloud() }
    }

    private fun mimeFilter(mime: Int?): Predicate<AssetEntry>? {
        return if (mime == null) null else Predicate { entry: AssetEntry -> entry.asset.mimeIndex == mime }
    }

    /**
     * The person's cluster ids are tested as tag ids. Id 0 disables the filter, but an unknown id
     * produces a predicate that rejects every entry.
     */
    private fun peopleFilter(id: Long): Predicate<AssetEntry>? {
        if (id == 0L) {
            return null
        }
        val p = peopleStore.getPeople(id)
        return if (p != null) {
            val assetIds: LongArray = p.getClusterIds().toLongArray()
            Predicate { entry: AssetEntry -> entry.asset.hasTags(assetIds) }
        } else Predicate { false }
    }

    private fun locationFilter(locationSet: Set<String>?): Predicate<AssetEntry>? {
        // A non-null but empty set rejects every entry, whereas null disables the filter.
        return if (locationSet == null) null else Predicate { entry: AssetEntry -> locationSet.contains(entry.asset.locationId) }
    }

    private fun privacyFilter(inPrivacy: Boolean?): Predicate<AssetEntry>? {
        inPrivacy ?: return null
        // The ids of type-101 tags are read once, when the predicate is built. true keeps entries
        // carrying any of them, and false keeps entries carrying none.
        val privacyTagIds = tagStore.getTagsByType(101).map { it.id }.toLongArray()
        return Predicate { entry -> inPrivacy == entry.asset.hasTags(privacyTagIds) }
    }

    private fun pathKeysFilter(pathKeys: Set<String>?): Predicate<AssetEntry>? {
        // An empty set is treated like null here, unlike locationFilter.
        if (pathKeys.isNullOrEmpty()) {
            return null
        }
        return Predicate { entry: AssetEntry ->
            val path = entry.resourcePath
            if (path.isNullOrEmpty()) {
                return@Predicate false
            }
            // This is a case-sensitive substring test, and any key suffices. For example, the key
            // "Screenshots" matches "DCIM/Screenshots/x.png".
            pathKeys.any { path.contains(it) }
        }
    }

    private fun photoLibFilter(filterPhotoLibWhiteList: Boolean): Predicate<AssetEntry>? {
        return if (!filterPhotoLibWhiteList) null else Predicate { entry -> !entry.isHidden }
    }

    private fun assetIdsFilter(assetIds: List<String?>?): Predicate<AssetEntry>? {
        return assetIds?.let { list ->
            val assetIdSet = HashSet(list)
            Predicate { assetIdSet.contains(it.asset.localId) }
        }
    }

    private fun folderPathFilter(pathDir: Set<String>?): Predicate<AssetEntry>? {
        if (pathDir.isNullOrEmpty()) {
            return null
        }
        // The predicate works on its own copy, so later changes to the query's set do not affect
        // it.
        val copy = pathDir.toSet()
        return Predicate { containsExactPath(it.folder?.path, copy) }
    }

    private fun hideAddedToAlbumFilter(isHideAssetsWhichAddedToAlbum: Boolean): Predicate<AssetEntry>? {
        if (!isHideAssetsWhichAddedToAlbum) {
            return null
        }
        // Collects the ids of all tags whose type is 100, 104 or 101. Entries carrying any of
        // those tags are dropped.
        val assetIds: LongArray = tagStore.allTags
                .filter { it.type == 100 || it.type == 104 || it.type == 101 }
                .map { it.id }.toLongArray()
        return Predicate { entry ->
            !entry.asset.hasTags(assetIds)
        }
    }

    /**
     * Only whitelist items whose isAutoBackup equals enable are used. Keys of path items are kept
     * as strings, while people items and every other type have their keys parsed as Long. The sets
     * are built once, before any entry is tested.
     */
    private fun autoBackupWhiteListFilter(enable: Boolean?): Predicate<AssetEntry>? {
        enable ?: return null
        val paths = HashSet<String>()
        val peoples = HashSet<Long>()
        val tags = HashSet<Long>()
        configStore.autoBackupWhiteLists.forEach { p ->
            if (p.isAutoBackup == enable) {
                when (p.type) {
                    AutoBackupWhiteList.TYPE_PATH -> {
                        paths.add(p.key)
                    }
                    AutoBackupWhiteList.TYPE_PEOPLE -> {
                        peoples.add(p.key.toLong())
                    }
                    else -> {
                        tags.add(p.key.toLong())
                    }
                }
            }
        }
        return Predicate { matchesAnyRule(it, paths, peoples, tags) }
    }

    fun queryAll(query: AssetQuery): List<AssetEntry> {
        LogUtils.verbose(TAG, "getAllOneTime.query: $query")
        // isDistinctEntry chooses between allEntries and allEntriesWithOthers.
        val all = loadEntries(query.isDistinctEntry)
        LogUtils.info(TAG, "getAllOneTime.allEntries.size: ${all.size}")
        val list = applyFilters(all, query)
        LogUtils.info(TAG, "getAllOneTime.filtered.size: ${list.size}")
        return list
    }

    private fun loadEntries(distinct: Boolean): List<AssetEntry> {
        return if (distinct) {
            assetEntryMgr.allEntries
        } else {
            assetEntryMgr.allEntriesWithOthers
        }
    }
}
