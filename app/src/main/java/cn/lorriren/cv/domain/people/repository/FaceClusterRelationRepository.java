/*
 * Stores FaceClusterRelation links and looks them up both ways: one cluster id per face, and a
 * list of face ids per cluster.
 */
package cn.lorriren.cv.domain.people.repository;

import cn.lorriren.cv.domain.people.entity.FaceClusterRelation;

import java.util.List;

public interface FaceClusterRelationRepository {

    void upsert(List<FaceClusterRelation> datas);

    void deleteAll();

    long getClusterIdByFaceId(long faceId);

    List<Long> getFaceIdByClusterId(long clusterId);
}
