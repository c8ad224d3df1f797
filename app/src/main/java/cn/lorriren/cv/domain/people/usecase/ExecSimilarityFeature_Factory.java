/*
 * Dagger Factory for ExecSimilarityFeature that holds one provider per constructor argument. get
 * delegates to provideInstance, which calls get on all eight providers each time and passes the
 * results to the constructor in its parameter order. Every call therefore yields a new instance
 * with its own working flag and subject, while whether the dependencies themselves are shared
 * depends on how their providers are bound. create wraps providers for later use, and
 * newExecSimilarityFeature builds directly from instances.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.ClusterSimilarExecutor;
import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.repository.CvRecordRepository;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.AssetQueryMgr;
import cn.lorriren.domain.core.repository.AssetExtraRepository;
import cn.lorriren.domain.di.SpaceContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecSimilarityFeature_Factory implements Factory<ExecSimilarityFeature> {
  /**
   * Supplies the space context that getSimilars uses to build its asset query.
   */
  private final Provider<SpaceContext> spaceContextProvider;

  private final Provider<CvStore> cvStoreProvider;

  private final Provider<CvSdkRepository> cvSdkRepositoryProvider;

  private final Provider<CvRecordRepository> cvRecordRepositoryProvider;

  private final Provider<AssetQueryMgr> assetQueryMgrProvider;

  /**
   * Supplies the ClusterSimilarExecutor that the constructor stores as similarMgr, which resets
   * and updates similar ids.
   */
  private final Provider<ClusterSimilarExecutor> similarExecutorProvider;

  private final Provider<AssetEntryMgr> assetEntryMgrProvider;

  private final Provider<AssetExtraRepository> assetExtraRepositoryProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get runs.
   */
  public ExecSimilarityFeature_Factory(
      Provider<SpaceContext> spaceContextProvider,
      Provider<CvStore> cvStoreProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider,
      Provider<CvRecordRepository> cvRecordRepositoryProvider,
      Provider<AssetQueryMgr> assetQueryMgrProvider,
      Provider<ClusterSimilarExecutor> similarExecutorProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider,
      Provider<AssetExtraRepository> assetExtraRepositoryProvider) {
    this.spaceContextProvider = spaceContextProvider;
    this.cvStoreProvider = cvStoreProvider;
    this.cvSdkRepositoryProvider = cvSdkRepositoryProvider;
    this.cvRecordRepositoryProvider = cvRecordRepositoryProvider;
    this.assetQueryMgrProvider = assetQueryMgrProvider;
    this.similarExecutorProvider = similarExecutorProvider;
    this.assetEntryMgrProvider = assetEntryMgrProvider;
    this.assetExtraRepositoryProvider = assetExtraRepositoryProvider;
  }

  @Override
  public ExecSimilarityFeature get() {
    // The argument order mirrors the constructor. Because every provider has a distinct type, a
    // swap fails to compile, but a new dependency has to be added in the same slot in every method
    // here.
    return provideInstance(
        spaceContextProvider,
        cvStoreProvider,
        cvSdkRepositoryProvider,
        cvRecordRepositoryProvider,
        assetQueryMgrProvider,
        similarExecutorProvider,
        assetEntryMgrProvider,
        assetExtraRepositoryProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static ExecSimilarityFeature_Factory create(
      Provider<SpaceContext> spaceContextProvider,
      Provider<CvStore> cvStoreProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider,
      Provider<CvRecordRepository> cvRecordRepositoryProvider,
      Provider<AssetQueryMgr> assetQueryMgrProvider,
      Provider<ClusterSimilarExecutor> similarExecutorProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider,
      Provider<AssetExtraRepository> assetExtraRepositoryProvider) {
    return new ExecSimilarityFeature_Factory(
        spaceContextProvider,
        cvStoreProvider,
        cvSdkRepositoryProvider,
        cvRecordRepositoryProvider,
        assetQueryMgrProvider,
        similarExecutorProvider,
        assetEntryMgrProvider,
        assetExtraRepositoryProvider);
  }

  /**
   * Skips the providers and builds the feature from eight instances already in hand, in
   * constructor order.
   */
  public static ExecSimilarityFeature newExecSimilarityFeature(
      SpaceContext spaceContext,
      CvStore cvStore,
      CvSdkRepository cvSdkRepository,
      CvRecordRepository cvRecordRepository,
      AssetQueryMgr assetQueryMgr,
      ClusterSimilarExecutor similarMgr,
      AssetEntryMgr assetEntryMgr,
      AssetExtraRepository assetExtraRepository) {
    return new ExecSimilarityFeature(
        spaceContext,
        cvStore,
        cvSdkRepository,
        cvRecordRepository,
        assetQueryMgr,
        similarMgr,
        assetEntryMgr,
        assetExtraRepository);
  }

  /**
   * Resolves each provider once per call, in argument order, before the constructor runs; a
   * provider that throws stops construction.
   */
  public static ExecSimilarityFeature provideInstance(
      Provider<SpaceContext> spaceContextProvider,
      Provider<CvStore> cvStoreProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider,
      Provider<CvRecordRepository> cvRecordRepositoryProvider,
      Provider<AssetQueryMgr> assetQueryMgrProvider,
      Provider<ClusterSimilarExecutor> similarExecutorProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider,
      Provider<AssetExtraRepository> assetExtraRepositoryProvider) {
    return new ExecSimilarityFeature(
        spaceContextProvider.get(),
        cvStoreProvider.get(),
        cvSdkRepositoryProvider.get(),
        cvRecordRepositoryProvider.get(),
        assetQueryMgrProvider.get(),
        similarExecutorProvider.get(),
        assetEntryMgrProvider.get(),
        assetExtraRepositoryProvider.get());
  }
}
