/*
 * Turns face-to-cluster relations into DbFaceCluster rows, either singly or as an array in the
 * list's order, and pulls the face ids back out of stored rows. Only faceId and clusterId are
 * carried across.
 */
package cn.lorriren.cv.impl.repo.mappers;

import cn.lorriren.cv.domain.people.entity.FaceClusterRelation;
import cn.lorriren.repository.persistent.DbFaceCluster;

import java.util.ArrayList;
import java.util.List;

public class FaceClusterRelationMapper {
    public static DbFaceCluster map(FaceClusterRelation relation) {
        DbFaceCluster faceCluster = new DbFaceCluster();
        faceCluster.faceId = relation.faceId;
        faceCluster.clusterId = relation.clusterId;
        return faceCluster;
    }

    /**
     * Keeps the input order and keeps duplicates, so a face id stored in two rows appears twice.
     */
    public static List<Long> mapToFaceIds(List<DbFaceCluster> dbFaceClusters) {
        List<Long> faceIds = new ArrayList<>();
        for (DbFaceCluster cluster : dbFaceClusters) {
            faceIds.add(cluster.faceId);
        }
        return faceIds;
    }

    /**
     * Builds each row inline with the same two fields as the single-relation map, writing slot i
     * from element i.
     */
    public static DbFaceCluster[] map(List<FaceClusterRelation> relations) {
        DbFaceCluster[] faceClusters = new DbFaceCluster[relations.size()];
        for (int i = 0; i < relations.size(); i++) {
            DbFaceCluster faceCluster = new DbFaceCluster();
            faceCluster.faceId = relations.get(i).faceId;
            faceCluster.clusterId = relations.get(i).clusterId;
            faceClusters[i] = faceCluster;
        }
        return faceClusters;
    }
}
