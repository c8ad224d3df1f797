/*
 * Reads and writes face-to-cluster links through the face-cluster relation DAO of SpaceDatabase,
 * converting between domain FaceClusterRelation objects and database rows with
 * FaceClusterRelationMapper. Lookups go from face to cluster or from cluster to faces, writes are
 * batch upserts, and deleteAll clears every link.
 */
package cn.lorriren.cv.impl.repo;

import cn.lorriren.cv.domain.people.entity.FaceClusterRelation;
import cn.lorriren.cv.domain.people.repository.FaceClusterRelationRepository;
import cn.lorriren.cv.impl.repo.mappers.FaceClusterRelationMapper;
import cn.lorriren.repository.persistent.DbFaceCluster;
import cn.lorriren.repository.persistent.SpaceDatabase;
import cn.lorriren.utils.LogUtils;

import java.util.List;

import javax.inject.Inject;

public class FaceClusterRelationRepoImpl implements FaceClusterRelationRepository {

    private SpaceDatabase db;

    @Inject
    public FaceClusterRelationRepoImpl(SpaceDatabase db) {
        this.db = db;
    }

    @Override
    public List<Long> getFaceIdByClusterId(long clusterId) {
        return FaceClusterRelationMapper.mapToFaceIds(db.faceClusterRelationDao().getFaceIdsByClusterId(clusterId));
    }

    @Override
    public long getClusterIdByFaceId(long faceId) {
        DbFaceCluster relation;
        relation = db.faceClusterRelationDao().getClusterIdByFaceId(faceId);
        if (relation == null) {
            // -1 signals that the face has no cluster row, so callers must check for it before
            // using the result as a cluster id.
            return -1;
        } else {
            return relation.clusterId;
        }

    }

    @Override
    public void upsert(List<FaceClusterRelation> relations) {
        // A null list is logged and ignored, so the DAO is never called; an empty list still goes
        // through the mapper and the DAO.
        if (relations == null) {
            LogUtils.e("FaceClusterRelationRepoImpl", "invoke upsert() but params: relations is null");
            return;
        }
        final DbFaceCluster[] dbFaceClusters = FaceClusterRelationMapper.map(relations);
        db.faceClusterRelationDao().upsert(dbFaceClusters);
    }

    @Override
    public void deleteAll() {
        db.faceClusterRelationDao().deleteAll();
    }
}
