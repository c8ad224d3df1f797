package cn.lorriren.cv.domain.people.entity;

/**
 * Which cluster a face belongs to.
 */
public class FaceClusterRelation {
    public long faceId;
    public long clusterId;

    public static FaceClusterRelation create(long faceId, long clusterId) {
        FaceClusterRelation relation = new FaceClusterRelation();
        relation.faceId = faceId;
        relation.clusterId = clusterId;
        return relation;
    }
}
