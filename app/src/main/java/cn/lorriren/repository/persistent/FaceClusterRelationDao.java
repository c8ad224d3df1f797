package cn.lorriren.repository.persistent;

import java.util.List;

/**
 * The face-to-cluster relation table; FaceClusterRelationDao_Impl is Room's implementation and
 * runs upsert in one transaction.
 */
public abstract class FaceClusterRelationDao {

    /**
     * Inserts the rows that are new (existing ones are ignored), then updates the given rows.
     */
    public void upsert(DbFaceCluster... cluster) {
        insert(cluster);
        update(cluster);
    }

    public abstract void insert(DbFaceCluster... dbFaceClusters);

    public abstract void update(DbFaceCluster... dbFaceClusters);

    public abstract void deleteAll();

    public abstract DbFaceCluster getClusterIdByFaceId(long faceId);

    public abstract List<DbFaceCluster> getFaceIdsByClusterId(long clusterId);
}
