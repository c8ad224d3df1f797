/*
 * Dagger Factory that builds GetAlgorithmInfo from four dependencies: an AssetExtraRepository, a
 * SimilarityRepository, a CvMgrNew and an AlgorithmManager. Each get goes through provideInstance,
 * which resolves all four providers anew and calls the constructor, so every call returns a
 * separate instance. create and newGetAlgorithmInfo are the static routes for providers and for
 * ready instances respectively.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.algorithm.AlgorithmManager;
import cn.lorriren.cv.domain.people.entity.CvMgrNew;
import cn.lorriren.cv.domain.people.repository.SimilarityRepository;
import cn.lorriren.domain.core.repository.AssetExtraRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlgorithmInfo_Factory implements Factory<GetAlgorithmInfo> {
  private final Provider<AssetExtraRepository> assetExtraRepositoryProvider;

  private final Provider<SimilarityRepository> similarityRepositoryProvider;

  /**
   * Supplies the third constructor argument, a CvMgrNew.
   */
  private final Provider<CvMgrNew> cvMgrProvider;

  private final Provider<AlgorithmManager> algorithmManagerProvider;

  /**
   * Nothing is resolved here; the four providers are read only when get or provideInstance runs.
   */
  public GetAlgorithmInfo_Factory(
      Provider<AssetExtraRepository> assetExtraRepositoryProvider,
      Provider<SimilarityRepository> similarityRepositoryProvider,
      Provider<CvMgrNew> cvMgrProvider,
      Provider<AlgorithmManager> algorithmManagerProvider) {
    this.assetExtraRepositoryProvider = assetExtraRepositoryProvider;
    this.similarityRepositoryProvider = similarityRepositoryProvider;
    this.cvMgrProvider = cvMgrProvider;
    this.algorithmManagerProvider = algorithmManagerProvider;
  }

  @Override
  public GetAlgorithmInfo get() {
    return provideInstance(
        assetExtraRepositoryProvider,
        similarityRepositoryProvider,
        cvMgrProvider,
        algorithmManagerProvider);
  }

  public static GetAlgorithmInfo_Factory create(
      Provider<AssetExtraRepository> assetExtraRepositoryProvider,
      Provider<SimilarityRepository> similarityRepositoryProvider,
      Provider<CvMgrNew> cvMgrProvider,
      Provider<AlgorithmManager> algorithmManagerProvider) {
    return new GetAlgorithmInfo_Factory(
        assetExtraRepositoryProvider,
        similarityRepositoryProvider,
        cvMgrProvider,
        algorithmManagerProvider);
  }

  /**
   * Takes the dependencies directly, in the same order as the constructor: extra repository,
   * similarity repository, CvMgrNew, then algorithm manager.
   */
  public static GetAlgorithmInfo newGetAlgorithmInfo(
      AssetExtraRepository assetExtraRepository,
      SimilarityRepository similarityRepository,
      CvMgrNew cvMgrNew,
      AlgorithmManager algorithmManager) {
    return new GetAlgorithmInfo(
        assetExtraRepository, similarityRepository, cvMgrNew, algorithmManager);
  }

  /**
   * Calls get on each provider once per invocation, in parameter order; a provider that throws
   * aborts construction before the constructor runs.
   */
  public static GetAlgorithmInfo provideInstance(
      Provider<AssetExtraRepository> assetExtraRepositoryProvider,
      Provider<SimilarityRepository> similarityRepositoryProvider,
      Provider<CvMgrNew> cvMgrProvider,
      Provider<AlgorithmManager> algorithmManagerProvider) {
    return new GetAlgorithmInfo(
        assetExtraRepositoryProvider.get(),
        similarityRepositoryProvider.get(),
        cvMgrProvider.get(),
        algorithmManagerProvider.get());
  }
}
