/*
 * Handles edits to people marks and keeps the published people list in step with them. handleEdit
 * routes each request to a create, update, mark or delete path. Each successful write to
 * peopleMarkRepository is followed by a peopleStore rebuild and a change description published
 * through changeMgr. Marking links a mark to every cluster whose center matches any of the mark's
 * centers. startWorking also rebuilds the store whenever the asset entry count settles.
 */
package cn.lorriren.domain.people.entity

import cn.lorriren.domain.core.model.AssetEntryMgr
import cn.lorriren.domain.core.model.ChangeMgr
import cn.lorriren.domain.people.repository.ClusterRepository
import cn.lorriren.domain.people.repository.PeopleMarkRepository
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.concurrent.EpSchedulers
import cn.lorriren.utils.entity.Result
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PeopleMgr(
        private val clusterRepository: ClusterRepository,
        private val peopleStore: PeopleStore,
        private val changeMgr: ChangeMgr,
        private val assetEntryMgr: AssetEntryMgr,
        private val peopleMarkRepository: PeopleMarkRepository) {

    /**
     * Set from onSubscribe in startWorking. stopWorking disposes it but keeps the reference, so
     * startWorking checks isDisposed as well as null to allow a restart.
     */
    var workingSubscription: Disposable? = null

    fun stopWorking() {
        workingSubscription?.dispose()
    }

    fun refreshPeoples() {
        peopleStore.rebuild()
    }

    /**
     * Synchronized so two full passes cannot interleave. Every mark gets its clusterIds recomputed
     * first, then the store is rebuilt once at the end.
     */
    @Synchronized
    fun refreshAllClusters() {
        val list = peopleMarkRepository.getAll()
        LogUtils.verbose(LogTag, "refreshAllClusters:${list.size}")
        list.forEach { updateClusters(it) }
        refreshPeoples()
    }

    fun startWorking() {
        // Only one subscription runs at a time; while one is live, this call only logs and
        // returns.
        if (workingSubscription == null || workingSubscription!!.isDisposed) {
            // The debounce waits for 30 quiet seconds, so a burst of entry-count changes causes
            // one rebuild on the io scheduler, after the last change.
            assetEntryMgr.observeEntryCount()
                    .toObservable()
                    .debounce(30, TimeUnit.SECONDS, EpSchedulers.io())
                    .observeOn(EpSchedulers.io())
                    .doOnNext { r ->
                        LogUtils.verbose(LogTag, "cluster or entry.change(): ${r}")
                    }
                    .doOnNext {
                        // The rebuild happens here, so onNext has nothing left to do.
                        refreshPeoples()
                    }
                    .subscribe(object : Observer<Any> {
                        override fun onSubscribe(d: Disposable) {
                            workingSubscription = d
                        }

                        override fun onNext(t: Any) {
                        }

                        // An error terminates the stream, so it triggers no further rebuilds.
                        override fun onError(e: Throwable) {
                            LogUtils.error(LogTag, "startWorking.onErr:$e")
                            e.printStackTrace()
                        }

                        override fun onComplete() {
                        }
                    })
        } else {
            LogUtils.debug(LogTag, "peopleMgr is working! skip")
        }
    }

    /**
     * Applies the edit first. Cluster links are recomputed only when that succeeded, which
     * includes the case where the edit changed nothing.
     */
    private fun handleMarkPeople(req: PeopleEditReq): Result {
        val r = handleUpdate(req)
        if (!r.isOk) {
            return r
        }

        updateClusters(req.mark)
        refreshPeoples()

        return r
    }

    /**
     * Reports success whatever delete returns, and rebuilds the store before announcing the
     * change.
     */
    private fun handleDelete(req: PeopleEditReq): Result {
        peopleMarkRepository.delete(req.mark.id)
        refreshPeoples()
        changeMgr.publishChange(req.describe())
        return Result(true)
    }

    /**
     * Clusters with no center cannot be compared and are skipped.
     */
    private fun findMatchingClusters(center: ClusterCenter): List<Cluster> {
        return clusterRepository.getAll().filter {
            it.center != null
        }.filter {
            ClusterCalculator.isSameCluster(it.center!!, center)
        }.toList()
    }

    private fun handleUpdate(req: PeopleEditReq): Result {
        // apply returns false when the request leaves the mark unchanged. That counts as success,
        // with no write, rebuild or change event.
        if (!req.apply(req.mark)) {
            LogUtils.debug(LogTag, "no change, return")
            return Result(true)
        }

        val count = peopleMarkRepository.update(req.mark)
        // A zero row count means nothing was updated, so the store is not rebuilt and no change is
        // published.
        if (count <= 0) {
            return Result(false, "update fail")
        }

        refreshPeoples()
        changeMgr.publishChange(req.describe())
        return Result(true)
    }

    private fun updateClusters(mark: PeopleMark) {
        val clusters = ArrayList<Cluster>()
        mark.centers.forEach { center ->
            clusters += findMatchingClusters(center)
        }
        // Largest cluster first: clusters with 12, 5 and 3 faces give clusterIds in that order.
        val list = clusters.toList().sortedByDescending {
            it.faceIds.size
        }
        LogUtils.debug(LogTag, "updateClusters for id:${mark.id},centers:${mark.centers.size},clusters:${list.size}")
        // Written as a copy with only clusterIds replaced. The update's row count is not checked,
        // and no change is published from here.
        val depeopleMark = mark.copy(clusterIds = list.map { it.id })
        peopleMarkRepository.update(depeopleMark)
    }

    private fun handleCreate(req: PeopleEditReq): Result {
        val r = peopleMarkRepository.insert(req.mark)
        if (r <= 0) {
            return Result(false, "insert fail")
        }

        refreshPeoples()
        changeMgr.publishChange(req.describe())
        return Result(true)
    }

    /**
     * Create, the four plain field edits, the two marking requests and DeleteTest each have a
     * handler. Any other request type is logged and rejected with a failed Result.
     */
    fun handleEdit(req: PeopleEditReq): Result {
        return when (req) {
            is PeopleEditReq.Create -> handleCreate(req)
            is PeopleEditReq.UpdateName, is PeopleEditReq.UpdateRelation, is PeopleEditReq.Hide, is PeopleEditReq.Show -> handleUpdate(req)
            is PeopleEditReq.MarkPeopleIs, is PeopleEditReq.UnMarkPeople -> handleMarkPeople(req)
            is PeopleEditReq.DeleteTest -> handleDelete(req)
            else -> {
                LogUtils.error(LogTag, "req not support:${req.javaClass}")
                Result(false, "req not support")
            }
        }
    }

    companion object {
        private const val LogTag = "PeopleMgr"
    }
}
