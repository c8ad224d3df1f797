/*
 * Dagger factory for GetVideoSummary that stores providers for AssetStore, AssetEntryMgr and
 * CvSdkRepository. Each get() builds a new GetVideoSummary, so every instance has its own progress
 * subject, frame counter and summary list. The statics offer the same construction from providers
 * or from ready objects.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.AssetStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoSummary_Factory implements Factory<GetVideoSummary> {
  private final Provider<AssetStore> assetStoreProvider;

  private final Provider<AssetEntryMgr> assetEntryMgrProvider;

  private final Provider<CvSdkRepository> cvSdkRepositoryProvider;

  public GetVideoSummary_Factory(Provider<AssetStore> assetStoreProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    this.assetStoreProvider = assetStoreProvider;
    this.assetEntryMgrProvider = assetEntryMgrProvider;
    this.cvSdkRepositoryProvider = cvSdkRepositoryProvider;
  }

  @Override
  public GetVideoSummary get() {
    return provideInstance(assetStoreProvider, assetEntryMgrProvider, cvSdkRepositoryProvider);
  }

  /**
   * Returns a new factory around the three providers without reading them.
   */
  public static GetVideoSummary_Factory create(Provider<AssetStore> assetStoreProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    return new GetVideoSummary_Factory(assetStoreProvider, assetEntryMgrProvider, cvSdkRepositoryProvider);
  }

  public static GetVideoSummary newGetVideoSummary(AssetStore assetStore,
      AssetEntryMgr assetEntryMgr, CvSdkRepository cvSdkRepository) {
    return new GetVideoSummary(assetStore, assetEntryMgr, cvSdkRepository);
  }

  /**
   * Reads the providers in constructor order: asset store, entry manager, then SDK repository.
   * Each result is a fresh object, so callers that need shared progress must keep hold of one
   * instance.
   */
  public static GetVideoSummary provideInstance(Provider<AssetStore> assetStoreProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider,
      Provider<CvSdkRepository> cvSdkRepositoryProvider) {
    return new GetVideoSummary(assetStoreProvider.get(), assetEntryMgrProvider.get(), cvSdkRepositoryProvider.get());
  }
}
