/*
 * Builds CvMgr instances from sixteen dependency providers through dagger's Factory interface.
 * get() passes the stored providers to provideInstance, which calls get() on each and hands the
 * results to the CvMgr constructor. Every call therefore builds a new CvMgr and resolves its
 * dependencies only at that moment. create wraps the constructor, and newCvMgr takes ready
 * instances instead of providers.
 */
package cn.lorriren.cv.domain.people.entity;

import cn.lorriren.cv.domain.people.repository.CvRecordRepository;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.cv.domain.people.repository.FaceRepository;
import cn.lorriren.cv.domain.people.repository.RemoteCvInfoRepository;
import cn.lorriren.cv.domain.people.repository.RemoteFaceRepository;
import cn.lorriren.cv.domain.people.repository.SimilarityRepository;
import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.AssetQueryMgr;
import cn.lorriren.domain.core.model.AssetStore;
import cn.lorriren.domain.core.model.LocalMediaStore;
import cn.lorriren.domain.core.model.TagStore;
import cn.lorriren.domain.core.repository.AssetExtraRepository;
import cn.lorriren.domain.di.SpaceContext;
import cn.lorriren.domain.people.entity.PeopleMgr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CvMgr_Factory implements Factory<CvMgr> {
    /**
     * The providers are held unresolved, in the order of CvMgr's constructor parameters. None is
     * checked for null, so a null one fails with NullPointerException only when get() runs.
     */
    private final Provider<SpaceContext> spaceContextProvider;
    private final Provider<AssetQueryMgr> queryMgrProvider;
    private final Provider<AssetEntryMgr> assetEntryMgrProvider;
    private final Provider<TagStore> tagStoreProvider;
    private final Provider<AssetStore> assetStoreProvider;
    private final Provider<PeopleMgr> peopleMgrProvider;
    private final Provider<AssetExtraRepository> assetExtraRepositoryProvider;
    private final Provider<SimilarityRepository> similarityRepositoryProvider;
    private final Provider<RemoteFaceRepository> remoteFaceRepositoryProvider;
    private final Provider<RemoteCvInfoRepository> remoteCvInfoRepositoryProvider;
    private final Provider<FaceRepository> faceRepositoryProvider;
    private final Provider<ClusterExecutor> clusterExecutorProvider;
    private final Provider<ClusterSimilarExecutor> clusterSimilarExecutorProvider;
    private final Provider<CvSdkRepository> cvSdkRepositoryProvider;
    private final Provider<LocalMediaStore> localMediaStoreProvider;
    private final Provider<CvRecordRepository> cvRecordRepositoryProvider;

    /**
     * Nothing is cached: each call returns a separate CvMgr, so any sharing must come from the
     * providers themselves.
     */
    @Override
    public CvMgr get() {
        return provideInstance(spaceContextProvider, queryMgrProvider, assetEntryMgrProvider, tagStoreProvider, assetStoreProvider, peopleMgrProvider, assetExtraRepositoryProvider, similarityRepositoryProvider, remoteFaceRepositoryProvider, remoteCvInfoRepositoryProvider, faceRepositoryProvider, clusterExecutorProvider, clusterSimilarExecutorProvider, cvSdkRepositoryProvider, localMediaStoreProvider, cvRecordRepositoryProvider);
    }

    /**
     * Only stores references and calls no provider, so creating the factory never builds any
     * dependency.
     */
    public CvMgr_Factory(Provider<SpaceContext> spaceContextProvider, Provider<AssetQueryMgr> queryMgrProvider, Provider<AssetEntryMgr> assetEntryMgrProvider, Provider<TagStore> tagStoreProvider, Provider<AssetStore> assetStoreProvider, Provider<PeopleMgr> peopleMgrProvider, Provider<AssetExtraRepository> assetExtraRepositoryProvider, Provider<SimilarityRepository> similarityRepositoryProvider, Provider<RemoteFaceRepository> remoteFaceRepositoryProvider, Provider<RemoteCvInfoRepository> remoteCvInfoRepositoryProvider, Provider<FaceRepository> faceRepositoryProvider, Provider<ClusterExecutor> clusterExecutorProvider, Provider<ClusterSimilarExecutor> clusterSimilarExecutorProvider, Provider<CvSdkRepository> cvSdkRepositoryProvider, Provider<LocalMediaStore> localMediaStoreProvider, Provider<CvRecordRepository> cvRecordRepositoryProvider) {
        this.spaceContextProvider = spaceContextProvider;
        this.queryMgrProvider = queryMgrProvider;
        this.assetEntryMgrProvider = assetEntryMgrProvider;
        this.tagStoreProvider = tagStoreProvider;
        this.assetStoreProvider = assetStoreProvider;
        this.peopleMgrProvider = peopleMgrProvider;
        this.assetExtraRepositoryProvider = assetExtraRepositoryProvider;
        this.similarityRepositoryProvider = similarityRepositoryProvider;
        this.remoteFaceRepositoryProvider = remoteFaceRepositoryProvider;
        this.remoteCvInfoRepositoryProvider = remoteCvInfoRepositoryProvider;
        this.faceRepositoryProvider = faceRepositoryProvider;
        this.clusterExecutorProvider = clusterExecutorProvider;
        this.clusterSimilarExecutorProvider = clusterSimilarExecutorProvider;
        this.cvSdkRepositoryProvider = cvSdkRepositoryProvider;
        this.localMediaStoreProvider = localMediaStoreProvider;
        this.cvRecordRepositoryProvider = cvRecordRepositoryProvider;
    }

    /**
     * Static entry point equal to the constructor, taking the same sixteen providers in the same
     * order.
     */
    public static CvMgr_Factory create(Provider<SpaceContext> spaceContextProvider, Provider<AssetQueryMgr> queryMgrProvider, Provider<AssetEntryMgr> assetEntryMgrProvider, Provider<TagStore> tagStoreProvider, Provider<AssetStore> assetStoreProvider, Provider<PeopleMgr> peopleMgrProvider, Provider<AssetExtraRepository> assetExtraRepositoryProvider, Provider<SimilarityRepository> similarityRepositoryProvider, Provider<RemoteFaceRepository> remoteFaceRepositoryProvider, Provider<RemoteCvInfoRepository> remoteCvInfoRepositoryProvider, Provider<FaceRepository> faceRepositoryProvider, Provider<ClusterExecutor> clusterExecutorProvider, Provider<ClusterSimilarExecutor> clusterSimilarExecutorProvider, Provider<CvSdkRepository> cvSdkRepositoryProvider, Provider<LocalMediaStore> localMediaStoreProvider, Provider<CvRecordRepository> cvRecordRepositoryProvider) {
        return new CvMgr_Factory(spaceContextProvider, queryMgrProvider, assetEntryMgrProvider, tagStoreProvider, assetStoreProvider, peopleMgrProvider, assetExtraRepositoryProvider, similarityRepositoryProvider, remoteFaceRepositoryProvider, remoteCvInfoRepositoryProvider, faceRepositoryProvider, clusterExecutorProvider, clusterSimilarExecutorProvider, cvSdkRepositoryProvider, localMediaStoreProvider, cvRecordRepositoryProvider);
    }

    /**
     * Skips providers: the given instances go straight to the CvMgr constructor, so each call
     * still builds a new CvMgr but resolves nothing.
     */
    public static CvMgr newCvMgr(SpaceContext spaceContext, AssetQueryMgr queryMgr, AssetEntryMgr assetEntryMgr, TagStore tagStore, AssetStore assetStore, PeopleMgr peopleMgr, AssetExtraRepository assetExtraRepository, SimilarityRepository similarityRepository, RemoteFaceRepository remoteFaceRepository, RemoteCvInfoRepository remoteCvInfoRepository, FaceRepository faceRepository, ClusterExecutor clusterExecutor, ClusterSimilarExecutor clusterSimilarExecutor, CvSdkRepository cvSdkRepository, LocalMediaStore localMediaStore, CvRecordRepository cvRecordRepository) {
        return new CvMgr(spaceContext, queryMgr, assetEntryMgr, tagStore, assetStore, peopleMgr, assetExtraRepository, similarityRepository, remoteFaceRepository, remoteCvInfoRepository, faceRepository, clusterExecutor, clusterSimilarExecutor, cvSdkRepository, localMediaStore, cvRecordRepository);
    }

    /**
     * Java evaluates the arguments left to right, so each provider is called exactly once in
     * declaration order. If one throws, no CvMgr is built and the exception reaches the caller of
     * get().
     */
    public static CvMgr provideInstance(Provider<SpaceContext> spaceContextProvider, Provider<AssetQueryMgr> queryMgrProvider, Provider<AssetEntryMgr> assetEntryMgrProvider, Provider<TagStore> tagStoreProvider, Provider<AssetStore> assetStoreProvider, Provider<PeopleMgr> peopleMgrProvider, Provider<AssetExtraRepository> assetExtraRepositoryProvider, Provider<SimilarityRepository> similarityRepositoryProvider, Provider<RemoteFaceRepository> remoteFaceRepositoryProvider, Provider<RemoteCvInfoRepository> remoteCvInfoRepositoryProvider, Provider<FaceRepository> faceRepositoryProvider, Provider<ClusterExecutor> clusterExecutorProvider, Provider<ClusterSimilarExecutor> clusterSimilarExecutorProvider, Provider<CvSdkRepository> cvSdkRepositoryProvider, Provider<LocalMediaStore> localMediaStoreProvider, Provider<CvRecordRepository> cvRecordRepositoryProvider) {
        // All sixteen parameter types differ, so arguments out of order fail to compile instead of
        // being wired wrongly. Adding a CvMgr dependency means changing the fields, constructor,
        // create, newCvMgr, provideInstance and get together.
        return new CvMgr(spaceContextProvider.get(), queryMgrProvider.get(), assetEntryMgrProvider.get(), tagStoreProvider.get(), assetStoreProvider.get(), peopleMgrProvider.get(), assetExtraRepositoryProvider.get(), similarityRepositoryProvider.get(), remoteFaceRepositoryProvider.get(), remoteCvInfoRepositoryProvider.get(), faceRepositoryProvider.get(), clusterExecutorProvider.get(), clusterSimilarExecutorProvider.get(), cvSdkRepositoryProvider.get(), localMediaStoreProvider.get(), cvRecordRepositoryProvider.get());
    }
}
