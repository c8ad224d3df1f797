/*
 * Contract for saving similarity feature blobs per asset, reading them back by count or by asset
 * ids, and observing the row count.
 */
package cn.lorriren.repository.persistent;

import io.reactivex.Flowable;

import java.util.List;

public interface SimilarityDao {
    List<Long> insert(List<DbSimilarityFeature> features);

    List<DbSimilarityFeature> get(int size);

    List<DbSimilarityFeature> get(List<String> assetIds);

    void insert(DbSimilarityFeature feature);

    Flowable<Integer> getCount();
}
