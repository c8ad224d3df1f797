/*
 * Saves SimilarityFeature records one at a time or as a list, reads them by count or by id list,
 * and returns the count as an RxJava Observable.
 */
package cn.lorriren.cv.domain.people.repository;

import cn.lorriren.cv.domain.people.entity.SimilarityFeature;

import io.reactivex.Observable;

import java.util.List;

public interface SimilarityRepository {
    void insert(SimilarityFeature similarityFeature);
    void insert(List<SimilarityFeature> similarityFeatures);

    List<SimilarityFeature> get(int count);
    List<SimilarityFeature> get(List<String> ids);

    Observable<Integer> getCount();
}
