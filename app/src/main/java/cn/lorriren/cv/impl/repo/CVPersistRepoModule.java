/*
 * Dagger module mapping four persistence repository interfaces (records, faces, similarity and
 * face-cluster relations) to their database-backed implementations. Each @Binds method only
 * aliases an interface to its Impl, which Dagger builds through that class's own injectable
 * constructor.
 */
package cn.lorriren.cv.impl.repo;

import cn.lorriren.cv.domain.people.repository.CvRecordRepository;
import cn.lorriren.cv.domain.people.repository.FaceClusterRelationRepository;
import cn.lorriren.cv.domain.people.repository.FaceRepository;
import cn.lorriren.cv.domain.people.repository.SimilarityRepository;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CVPersistRepoModule {

    @Binds
    public abstract CvRecordRepository bindCvRecordRepository(CvRecordRepositoryImpl repository);

    @Binds
    public abstract FaceRepository bindFeatureRepository(FaceRepositoryImpl repository);

    @Binds
    public abstract SimilarityRepository bindSimilarityRepository(SimilarityRepositoryImpl repository);

    @Binds
    public abstract FaceClusterRelationRepository bindFaceClusterRelationRepository(FaceClusterRelationRepoImpl repository);
}
