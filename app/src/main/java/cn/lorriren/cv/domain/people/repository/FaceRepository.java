/*
 * Persists Face records and reads them by id, by asset, in bulk or up to a limit; it also maps
 * face ids to asset ids and exposes an Observable of integers through getFacesChange.
 */
package cn.lorriren.cv.domain.people.repository;

import cn.lorriren.cv.domain.people.entity.Face;

import io.reactivex.Observable;

import java.util.List;

public interface FaceRepository {
    void insert(Face face);

    List<Face> getFaces();

    List<Face> getFaces(List<Long> faceIds);

    int getFacesCount();

    Observable<Integer> getFacesChange();

    void upsert(List<Face> faces);

    Face getFace(long id);

    List<Face> getFaceByAsset(String assetId);

    List<Face> getFaceByAssets(List<String> assetIds);

    List<String> getAssetIdsbyFaceIds(List<Long> faceIds);

    List<Face> getFaces(int limits);
}
