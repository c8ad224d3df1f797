/*
 * Supplies GetAssetCvInfo objects to Dagger's injection graph from three providers: a CV record
 * repository, a face repository and an asset extra repository. The constructor stores the
 * providers. Each get() call asks every provider for its current instance and passes the three
 * results, in that order, to the GetAssetCvInfo constructor.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.repository.CvRecordRepository;
import cn.lorriren.cv.domain.people.repository.FaceRepository;
import cn.lorriren.domain.core.repository.AssetExtraRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAssetCvInfo_Factory implements Factory<GetAssetCvInfo> {
  private final Provider<CvRecordRepository> cvRecordRepositoryProvider;

  private final Provider<FaceRepository> faceRepositoryProvider;

  private final Provider<AssetExtraRepository> assetExtraRepositoryProvider;

  public GetAssetCvInfo_Factory(
      Provider<CvRecordRepository> cvRecordRepositoryProvider,
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<AssetExtraRepository> assetExtraRepositoryProvider) {
    this.cvRecordRepositoryProvider = cvRecordRepositoryProvider;
    this.faceRepositoryProvider = faceRepositoryProvider;
    this.assetExtraRepositoryProvider = assetExtraRepositoryProvider;
  }

  @Override
  public GetAssetCvInfo get() {
    // Nothing is cached here, so each call constructs a new GetAssetCvInfo and calls get() on all
    // three providers again.
    return provideInstance(cvRecordRepositoryProvider, faceRepositoryProvider, assetExtraRepositoryProvider);
  }

  public static GetAssetCvInfo_Factory create(
      Provider<CvRecordRepository> cvRecordRepositoryProvider,
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<AssetExtraRepository> assetExtraRepositoryProvider) {
    return new GetAssetCvInfo_Factory(cvRecordRepositoryProvider, faceRepositoryProvider, assetExtraRepositoryProvider);
  }

  /**
   * Builds the use case directly from instances the caller already holds, skipping the providers
   * entirely.
   */
  public static GetAssetCvInfo newGetAssetCvInfo(CvRecordRepository cvRecordRepository,
      FaceRepository faceRepository, AssetExtraRepository assetExtraRepository) {
    return new GetAssetCvInfo(cvRecordRepository, faceRepository, assetExtraRepository);
  }

  public static GetAssetCvInfo provideInstance(
      Provider<CvRecordRepository> cvRecordRepositoryProvider,
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<AssetExtraRepository> assetExtraRepositoryProvider) {
    return new GetAssetCvInfo(cvRecordRepositoryProvider.get(), faceRepositoryProvider.get(), assetExtraRepositoryProvider.get());
  }
}
