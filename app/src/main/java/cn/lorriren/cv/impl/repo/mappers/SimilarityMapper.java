/*
 * Converts similarity features between the domain SimilarityFeature and the stored
 * DbSimilarityFeature, carrying the asset id and the feature data. The domain object is built
 * through SimilarityFeature.create from the stored feature, and the asset id is set afterwards.
 * The private constructor leaves the class as static methods only.
 */
package cn.lorriren.cv.impl.repo.mappers;

import cn.lorriren.cv.domain.people.entity.SimilarityFeature;
import cn.lorriren.repository.persistent.DbSimilarityFeature;

import java.util.ArrayList;
import java.util.List;

public final class SimilarityMapper {
    private SimilarityMapper() {
    }

    public static SimilarityFeature map(DbSimilarityFeature dbFeature) {
        SimilarityFeature feature = SimilarityFeature.create(dbFeature.feature);
        feature.assetId = dbFeature.assetId;
        return feature;
    }

    public static DbSimilarityFeature map(SimilarityFeature feature) {
        DbSimilarityFeature dbFeature = new DbSimilarityFeature();
        dbFeature.assetId = feature.assetId;
        dbFeature.feature = feature.feature;
        return dbFeature;
    }

    /**
     * Repeats the single-record map inline for each element, so a change to
     * map(DbSimilarityFeature) must be mirrored here.
     */
    public static List<SimilarityFeature> mapAll(List<DbSimilarityFeature> list) {
        List<SimilarityFeature> features = new ArrayList<>(list.size());
        for (DbSimilarityFeature feature : list) {
            SimilarityFeature similarityFeature = SimilarityFeature.create(feature.feature);
            similarityFeature.assetId = feature.assetId;
            features.add(similarityFeature);
        }
        return features;
    }

    /**
     * Output order matches input order, and a null list throws at size().
     */
    public static List<DbSimilarityFeature> mapToDb(List<SimilarityFeature> features) {
        List<DbSimilarityFeature> dbFeatures = new ArrayList<>(features.size());
        for (SimilarityFeature feature : features) {
            dbFeatures.add(map(feature));
        }
        return dbFeatures;
    }
}
