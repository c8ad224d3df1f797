/*
 * Builds StartCluster use-case instances for the Dagger graph from three providers: a CvStore, a
 * FaceRepository and a CvSdkRepository. The get() path passes the providers to provideInstance,
 * which resolves them at call time, so every get() yields a new StartCluster. create wraps
 * providers into a factory, while newStartCluster takes dependencies that are already resolved.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.cv.domain.people.repository.FaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartCluster_Factory implements Factory<StartCluster> {
  /**
   * Providers are held rather than their values, so no dependency is resolved until get() runs.
   */
  private final Provider<CvStore> cvStoreProvider;

  private final Provider<FaceRepository> faceRepositoryProvider;

  private final Provider<CvSdkRepository> cvSdkRepositoryProvider;

  public StartCluster_Factory(Provider<CvStore> cvStoreProvider,
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    this.cvStoreProvider = cvStoreProvider;
    this.faceRepositoryProvider = faceRepositoryProvider;
    this.cvSdkRepositoryProvider = cvSdkRepositoryProvider;
  }

  @Override
  public StartCluster get() {
    return provideInstance(cvStoreProvider, faceRepositoryProvider, cvSdkRepositoryProvider);
  }

  public static StartCluster_Factory create(Provider<CvStore> cvStoreProvider,
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    return new StartCluster_Factory(cvStoreProvider, faceRepositoryProvider, cvSdkRepositoryProvider);
  }

  public static StartCluster newStartCluster(CvStore cvStore, FaceRepository faceRepository,
      CvSdkRepository cvSdkRepository) {
    return new StartCluster(cvStore, faceRepository, cvSdkRepository);
  }

  public static StartCluster provideInstance(Provider<CvStore> cvStoreProvider,
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    // Java evaluates the arguments left to right, so the CvStore is obtained first, then the
    // FaceRepository, then the CvSdkRepository.
    return new StartCluster(cvStoreProvider.get(), faceRepositoryProvider.get(), cvSdkRepositoryProvider.get());
  }
}
