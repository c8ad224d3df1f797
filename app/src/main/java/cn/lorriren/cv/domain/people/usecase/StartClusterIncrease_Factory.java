/*
 * Dagger factory for StartClusterIncrease that keeps providers for CvStore and FaceRepository.
 * get() makes a new StartClusterIncrease each time and reads both providers at that moment. The
 * statics let callers build one from providers or from objects they already hold.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.repository.FaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartClusterIncrease_Factory implements Factory<StartClusterIncrease> {
  private final Provider<CvStore> cvStoreProvider;

  private final Provider<FaceRepository> faceRepositoryProvider;

  public StartClusterIncrease_Factory(Provider<CvStore> cvStoreProvider,
      Provider<FaceRepository> faceRepositoryProvider) {
    this.cvStoreProvider = cvStoreProvider;
    this.faceRepositoryProvider = faceRepositoryProvider;
  }

  @Override
  public StartClusterIncrease get() {
    return provideInstance(cvStoreProvider, faceRepositoryProvider);
  }

  /**
   * Stores the providers only; no dependency is fetched until get() or provideInstance runs.
   */
  public static StartClusterIncrease_Factory create(Provider<CvStore> cvStoreProvider,
      Provider<FaceRepository> faceRepositoryProvider) {
    return new StartClusterIncrease_Factory(cvStoreProvider, faceRepositoryProvider);
  }

  public static StartClusterIncrease newStartClusterIncrease(CvStore cvStore,
      FaceRepository faceRepository) {
    return new StartClusterIncrease(cvStore, faceRepository);
  }

  public static StartClusterIncrease provideInstance(Provider<CvStore> cvStoreProvider,
      Provider<FaceRepository> faceRepositoryProvider) {
    // Reads CvStore first, matching the constructor's parameter order, and returns a distinct
    // object on every call.
    return new StartClusterIncrease(cvStoreProvider.get(), faceRepositoryProvider.get());
  }
}
