/*
 * Declares the face-table operations that a concrete subclass must implement: inserts, lookups by
 * asset or face ids, a limited fetch, a count, and an RxJava Flowable of Integer values from
 * getAllOb.
 */
package cn.lorriren.repository.persistent;

import io.reactivex.Flowable;

import java.util.List;

public abstract class FaceDao {
    public FaceDao() {

    }

    public abstract void insertAll(DbFace... face);

    public abstract void insert(List<DbFace> faces);

    public abstract List<DbFace> getAll();

    public abstract List<DbFace> getFacesByAssetId(String assetId);

    public abstract List<DbFace> getFacesByAssetIds(List<String> assetId);

    public abstract List<String> getAssetIdsbyFaceIds(List<Long> faceIds);

    /**
     * Looks faces up by a primitive array of ids, while getAssetIdsbyFaceIds takes a List<Long>.
     */
    public abstract List<DbFace> getFaces(long[] faceIds);

    public abstract DbFace getFace(long faceId);

    public abstract List<DbFace> get(int num);

    public abstract int count();

    public abstract Flowable<Integer> getAllOb();
}
