/*
 * Dagger factory for GetCvRecord that keeps a CV record repository provider and an asset extra
 * repository provider. On each get() it asks both providers for their instances and passes them,
 * in that order, to the GetCvRecord constructor.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.repository.CvRecordRepository;
import cn.lorriren.domain.core.repository.AssetExtraRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCvRecord_Factory implements Factory<GetCvRecord> {
  private final Provider<CvRecordRepository> cvRecordRepositoryProvider;

  private final Provider<AssetExtraRepository> assetExtraRepositoryProvider;

  public GetCvRecord_Factory(Provider<CvRecordRepository> cvRecordRepositoryProvider,
      Provider<AssetExtraRepository> assetExtraRepositoryProvider) {
    this.cvRecordRepositoryProvider = cvRecordRepositoryProvider;
    this.assetExtraRepositoryProvider = assetExtraRepositoryProvider;
  }

  @Override
  public GetCvRecord get() {
    // Nothing is cached, so each call creates a separate GetCvRecord and calls get() on both
    // providers again.
    return provideInstance(cvRecordRepositoryProvider, assetExtraRepositoryProvider);
  }

  public static GetCvRecord_Factory create(Provider<CvRecordRepository> cvRecordRepositoryProvider,
      Provider<AssetExtraRepository> assetExtraRepositoryProvider) {
    return new GetCvRecord_Factory(cvRecordRepositoryProvider, assetExtraRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both repositories, skipping the
   * providers.
   */
  public static GetCvRecord newGetCvRecord(CvRecordRepository cvRecordRepository,
      AssetExtraRepository assetExtraRepository) {
    return new GetCvRecord(cvRecordRepository, assetExtraRepository);
  }

  public static GetCvRecord provideInstance(
      Provider<CvRecordRepository> cvRecordRepositoryProvider,
      Provider<AssetExtraRepository> assetExtraRepositoryProvider) {
    return new GetCvRecord(cvRecordRepositoryProvider.get(), assetExtraRepositoryProvider.get());
  }
}
