/*
 * Dagger factory that builds GetColorParse from a CvStore provider and a CV SDK repository
 * provider, asking each provider for an instance every time its own get() runs.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetColorParse_Factory implements Factory<GetColorParse> {
  private final Provider<CvStore> cvStoreProvider;

  private final Provider<CvSdkRepository> cvSdkRepositoryProvider;

  public GetColorParse_Factory(Provider<CvStore> cvStoreProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    this.cvStoreProvider = cvStoreProvider;
    this.cvSdkRepositoryProvider = cvSdkRepositoryProvider;
  }

  @Override
  public GetColorParse get() {
    // No caching happens here, so every call yields a new GetColorParse with its own isWorking
    // flag.
    return provideInstance(cvStoreProvider, cvSdkRepositoryProvider);
  }

  /**
   * Only wraps the providers; nothing is requested from them until get() is called.
   */
  public static GetColorParse_Factory create(Provider<CvStore> cvStoreProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    return new GetColorParse_Factory(cvStoreProvider, cvSdkRepositoryProvider);
  }

  /**
   * Constructs directly from ready instances, bypassing the providers.
   */
  public static GetColorParse newGetColorParse(CvStore cvStore, CvSdkRepository cvSdkRepository) {
    return new GetColorParse(cvStore, cvSdkRepository);
  }

  public static GetColorParse provideInstance(Provider<CvStore> cvStoreProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    return new GetColorParse(cvStoreProvider.get(), cvSdkRepositoryProvider.get());
  }
}
