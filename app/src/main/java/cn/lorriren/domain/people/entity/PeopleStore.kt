/*
 * Builds the in-memory list of people from marks and clusters and publishes it to observers.
 * rebuild reads both repositories and pairs each mark with its clusters. It turns every cluster
 * that no mark claims into its own unmarked person, then fills in asset counts and cluster ranks.
 * Finally, publish replaces the id map and emits the list. Counts use tagStore to find a cluster's
 * assets and assetEntryMgr to keep only those with a cloud or local copy.
 */
package cn.lorriren.domain.people.entity

import cn.lorriren.domain.core.model.AssetEntryMgr
import cn.lorriren.domain.core.model.TagStore
import cn.lorriren.domain.people.repository.ClusterRepository
import cn.lorriren.domain.people.repository.PeopleMarkRepository
import cn.lorriren.utils.LogUtils
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

class PeopleStore(
        private val clusterRepository: ClusterRepository,
        private val peopleMarkRepository: PeopleMarkRepository,
        private val tagStore: TagStore,
        private val assetEntryMgr: AssetEntryMgr) {

    companion object {
        private const val TAG = "PeopleStore"
    }

    /**
     * Keyed by People.localId; replaced wholesale in publish and read by getPeople.
     */
    private val peoplesById: MutableMap<Long, People> = ConcurrentHashMap()
    /**
     * As a BehaviorSubject, it hands a new observer the latest list at once. Nothing is emitted
     * before the first rebuild.
     */
    private val peoplesSubject: Subject<List<People>> = BehaviorSubject.create<List<People>>()

    fun observePeoples(): Observable<List<People>> {
        return peoplesSubject
    }

    fun rebuild() {
        val clusters = clusterRepository.getAll()
        // Marks with no clusterIds are left out entirely. Any of a mark's clusterIds that match no
        // cluster are simply absent from its People.
        val markPeoples = peopleMarkRepository.getAll()
                .filter { it.clusterIds.isNotEmpty() }
                .map { mark ->
                    People(mark, clusters.filter { mark.clusterIds.contains(it.id) })
                }
        LogUtils.verbose(TAG, "markedPeoples.size(): ${markPeoples.size}")

        val clusterIds = markPeoples.flatMap { it.getClusterIds() }.toSet()
        // Example: clusters A, B and C with one mark holding A and B give a marked person with A
        // and B, plus an unmarked person for C.
        val unMarkCluster = clusters.filter {
            !clusterIds.contains(it.id)
        }
        val nMarkPeoples = unMarkCluster.map {
            People(it)
        }
        LogUtils.debug(TAG, "unMarkedPeoples.size(): ${nMarkPeoples.size}")

        val list = markPeoples + nMarkPeoples
        updateCounts(list)
        updateClusterCounts(list)
        publish(list)
    }

    fun getPeople(id: Long): People? = peoplesById[id]

    private fun updateCounts(peoples: Collection<People>) {
        peoples.forEach { updateCount(it) }
    }

    @Synchronized
    private fun publish(peoples: Collection<People>) {
        // Synchronized so concurrent rebuilds cannot mix their entries. When two people share a
        // localId, the later one in the list wins.
        peoplesById.clear()
        peoples.forEach { it ->
            peoplesById[it.localId] = it
        }
        // Emits a copy of the map's values, so the order follows the map rather than the
        // marked-then-unmarked order built in rebuild.
        peoplesSubject.onNext(ArrayList(peoplesById.values))
        LogUtils.debug(TAG, "notify peoples size = ${peoplesById.values.size}")
    }

    private fun updateCount(people: People) {
        val assetIds = people.getClusterIds().flatMap { clusterIds ->
            tagStore.getAssetLocalIdsByTag(clusterIds)
        }
        // Reset before counting so a rebuild never adds to a stale value. An asset is counted only
        // when its entry has a cloud or local copy.
        people.count = 0

        if (assetIds.isEmpty()) {
            LogUtils.verbose(TAG, "updateCount:${people.localId} assetCount:0 tags:${people.getClusterIds()}")
            return
        }

        assetIds.forEach { assetId ->
            val entry = assetEntryMgr.getEntry(assetId)
            if (entry?.hasCloud() == true || entry?.hasLocal() == true) {
                people.count++
            }
        }
        LogUtils.verbose(TAG, "updateCount:${people.localId} assetCount::${people.count}")
    }

    private fun updateClusterCounts(peoples: Collection<People>) {
        peoples.forEach { people ->
            if (!people.isMarked()) {
                return@forEach
            }
            val clusters = people.markedClusters
            if (clusters != null && clusters.size > 1) {
                clusters.forEach { cluster ->
                    val assetLocalIds = tagStore.getAssetLocalIdsByTag(cluster.id)
                    // rank is the number of assets of this cluster that still exist in the cloud or locally
                    cluster.rank = assetLocalIds.mapNotNull { assetEntryMgr.getEntry(it) }
                            .filter { it.hasCloud() || it.hasLocal() }
                            .size
                }
                // Sorting runs only after every cluster of this person has its rank set.
                people.sortMarkedClusters()
            }
        }
    }
}
