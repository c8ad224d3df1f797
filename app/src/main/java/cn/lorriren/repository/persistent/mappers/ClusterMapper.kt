/*
 * Maps clusters between the domain Cluster and DbCluster in both directions, one element at a time
 * for lists. updateTime is stored in the coverFaceId column and read back from it.
 */
package cn.lorriren.repository.persistent.mappers

import cn.lorriren.domain.people.entity.Cluster
import cn.lorriren.domain.people.entity.PeopleCover
import cn.lorriren.repository.persistent.DbCluster
import cn.lorriren.utils.LogUtils

object ClusterMapper {

    @JvmStatic
    fun mapToDb(clusters: List<Cluster>): List<DbCluster> =
            clusters.map { map(it) }

    fun map(dbCluster: DbCluster): Cluster {
        return Cluster().also {
            it.id = dbCluster.id
            it.updateTime = dbCluster.coverFaceId
            // A cover is built only when coverRegion is present; otherwise the Cluster keeps its
            // default cover.
            if (dbCluster.coverRegion != null) {
                it.cover = PeopleCover(dbCluster.coverRegion, dbCluster.coverAssetId, dbCluster.coverUri)
            }
            it.center = dbCluster.center
        }
    }

    @JvmStatic
    fun map(clusters: List<DbCluster>): List<Cluster> {
        LogUtils.debug("ClusterMapper", "map db to clusters:${clusters.size}")
        return clusters.map { map(it) }
    }

    fun map(cluster: Cluster): DbCluster {
        return DbCluster().also {
            it.id = cluster.id
            it.coverFaceId = cluster.updateTime
            // With no cover, all three cover columns become null, so mapping back leaves the cover
            // unset.
            it.coverRegion = cluster.cover?.region
            it.coverAssetId = cluster.cover?.assetId
            it.coverUri = cluster.cover?.uri
            it.center = cluster.center
        }
    }

}
