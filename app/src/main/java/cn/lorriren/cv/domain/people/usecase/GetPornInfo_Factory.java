/*
 * Dagger factory for GetPornInfo that keeps providers for CvStore and CvSdkRepository. get()
 * builds a new GetPornInfo each time from whatever the providers return at that moment. create
 * wraps providers in a factory, and newGetPornInfo takes objects that are already built.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPornInfo_Factory implements Factory<GetPornInfo> {
  private final Provider<CvStore> cvStoreProvider;

  private final Provider<CvSdkRepository> cvSdkRepositoryProvider;

  public GetPornInfo_Factory(Provider<CvStore> cvStoreProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    this.cvStoreProvider = cvStoreProvider;
    this.cvSdkRepositoryProvider = cvSdkRepositoryProvider;
  }

  @Override
  public GetPornInfo get() {
    return provideInstance(cvStoreProvider, cvSdkRepositoryProvider);
  }

  public static GetPornInfo_Factory create(Provider<CvStore> cvStoreProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    return new GetPornInfo_Factory(cvStoreProvider, cvSdkRepositoryProvider);
  }

  public static GetPornInfo newGetPornInfo(CvStore cvStore, CvSdkRepository cvSdkRepository) {
    return new GetPornInfo(cvStore, cvSdkRepository);
  }

  /**
   * Pulls both dependencies at call time in constructor order, the store first and then the SDK
   * repository. If a provider throws, the object is never constructed.
   */
  public static GetPornInfo provideInstance(Provider<CvStore> cvStoreProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    return new GetPornInfo(cvStoreProvider.get(), cvSdkRepositoryProvider.get());
  }
}
