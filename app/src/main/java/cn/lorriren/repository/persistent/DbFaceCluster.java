package cn.lorriren.repository.persistent;

/**
 * A stored face-to-cluster relation row.
 */
public class DbFaceCluster {
    public long faceId;
    public long clusterId;
}
