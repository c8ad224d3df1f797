/*
 * Implements ClusterRepository on the clusterDao of SpaceDatabase, using ClusterMapper to convert
 * between domain Cluster objects and rows. getAllOb turns the DAO's getChange result into an
 * RxJava Observable<Int> with toObservable. The writes hand straight through to the DAO, and the
 * list insert returns the DAO's per-row results.
 */
package cn.lorriren.repository.persistent

import cn.lorriren.domain.core.model.AssetEntryMgr
import cn.lorriren.domain.people.entity.Cluster
import cn.lorriren.domain.people.repository.ClusterRepository
import cn.lorriren.repository.persistent.mappers.ClusterMapper
import cn.lorriren.utils.LogUtils

import io.reactivex.Observable

class ClusterRepositoryImpl(
    private val db: SpaceDatabase,
    private val assetEntryMgr: AssetEntryMgr
) : ClusterRepository {

    override fun getAll(): List<Cluster> {
        return ClusterMapper.map(db.clusterDao().getAll())
    }

    override fun getAllOb(): Observable<Int> {
        return db.clusterDao().getChange().toObservable()
    }

    override fun delete(clusterId: Long) {
        db.clusterDao().delete(clusterId)
    }

    /**
     * A single cluster is converted with ClusterMapper.map, while the list overload uses mapToDb.
     */
    override fun insert(cluster: Cluster): Long {
        LogUtils.verbose("ClusterRepositoryImpl", "insertTags")
        return db.clusterDao().insert(ClusterMapper.map(cluster))
    }

    override fun insert(clusters: List<Cluster>): List<Long> {
        return db.clusterDao().insert(ClusterMapper.mapToDb(clusters))
    }
}
