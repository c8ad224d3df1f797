/*
 * Dagger factory for RunAssetRecognition, which takes four dependencies: a CvMgrNew, an
 * AssetEntryMgr and two other use cases, GetSimilarAssets and GetAssetCvInfo. The factory instance
 * stores a provider for each and builds a new RunAssetRecognition on get(). The statics expose the
 * same construction from providers or from finished objects.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvMgrNew;
import cn.lorriren.domain.core.model.AssetEntryMgr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunAssetRecognition_Factory implements Factory<RunAssetRecognition> {
  private final Provider<CvMgrNew> cvMgrNewProvider;

  private final Provider<AssetEntryMgr> assetEntryMgrProvider;

  /**
   * The use cases also arrive through providers. Each get() may therefore receive newly built
   * GetSimilarAssets and GetAssetCvInfo objects, depending on how those providers are bound.
   */
  private final Provider<GetSimilarAssets> getSimilarAssetsProvider;

  private final Provider<GetAssetCvInfo> getAssetCvInfoProvider;

  public RunAssetRecognition_Factory(Provider<CvMgrNew> cvMgrNewProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider,
      Provider<GetSimilarAssets> getSimilarAssetsProvider,
      Provider<GetAssetCvInfo> getAssetCvInfoProvider) {
    this.cvMgrNewProvider = cvMgrNewProvider;
    this.assetEntryMgrProvider = assetEntryMgrProvider;
    this.getSimilarAssetsProvider = getSimilarAssetsProvider;
    this.getAssetCvInfoProvider = getAssetCvInfoProvider;
  }

  @Override
  public RunAssetRecognition get() {
    // Delegates to provideInstance so the instance path and the static path build objects the same
    // way.
    return provideInstance(cvMgrNewProvider, assetEntryMgrProvider, getSimilarAssetsProvider, getAssetCvInfoProvider);
  }

  public static RunAssetRecognition_Factory create(Provider<CvMgrNew> cvMgrNewProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider,
      Provider<GetSimilarAssets> getSimilarAssetsProvider,
      Provider<GetAssetCvInfo> getAssetCvInfoProvider) {
    return new RunAssetRecognition_Factory(cvMgrNewProvider, assetEntryMgrProvider, getSimilarAssetsProvider, getAssetCvInfoProvider);
  }

  public static RunAssetRecognition newRunAssetRecognition(CvMgrNew cvMgrNew,
      AssetEntryMgr assetEntryMgr, GetSimilarAssets getSimilarAssets,
      GetAssetCvInfo getAssetCvInfo) {
    return new RunAssetRecognition(cvMgrNew, assetEntryMgr, getSimilarAssets, getAssetCvInfo);
  }

  /**
   * Argument order must match the constructor: CvMgrNew, AssetEntryMgr, GetSimilarAssets,
   * GetAssetCvInfo. Each provider is read once per call.
   */
  public static RunAssetRecognition provideInstance(Provider<CvMgrNew> cvMgrNewProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider,
      Provider<GetSimilarAssets> getSimilarAssetsProvider,
      Provider<GetAssetCvInfo> getAssetCvInfoProvider) {
    return new RunAssetRecognition(cvMgrNewProvider.get(), assetEntryMgrProvider.get(), getSimilarAssetsProvider.get(), getAssetCvInfoProvider.get());
  }
}
