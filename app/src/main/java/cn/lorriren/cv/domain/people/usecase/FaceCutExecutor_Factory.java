/*
 * Dagger Factory that builds a FaceCutExecutor from a FaceRepository, an AssetStore and an
 * AssetEntryMgr. get delegates to provideInstance, which asks each of the three providers for a
 * value on every call, so each get constructs a new executor.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.repository.FaceRepository;
import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.AssetStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceCutExecutor_Factory implements Factory<FaceCutExecutor> {
  private final Provider<FaceRepository> faceRepositoryProvider;

  private final Provider<AssetStore> assetStoreProvider;

  private final Provider<AssetEntryMgr> assetEntryMgrProvider;

  /**
   * Keeps the providers unresolved until get is called.
   */
  public FaceCutExecutor_Factory(
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<AssetStore> assetStoreProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider) {
    this.faceRepositoryProvider = faceRepositoryProvider;
    this.assetStoreProvider = assetStoreProvider;
    this.assetEntryMgrProvider = assetEntryMgrProvider;
  }

  @Override
  public FaceCutExecutor get() {
    return provideInstance(faceRepositoryProvider, assetStoreProvider, assetEntryMgrProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same three providers.
   */
  public static FaceCutExecutor_Factory create(
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<AssetStore> assetStoreProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider) {
    return new FaceCutExecutor_Factory(
        faceRepositoryProvider, assetStoreProvider, assetEntryMgrProvider);
  }

  /**
   * Builds the executor from instances the caller already holds, in the constructor's argument
   * order.
   */
  public static FaceCutExecutor newFaceCutExecutor(
      FaceRepository faceRepository, AssetStore assetStore, AssetEntryMgr assetEntryMgr) {
    return new FaceCutExecutor(faceRepository, assetStore, assetEntryMgr);
  }

  /**
   * Provider values are fetched in argument order: repository first, then store, then entry
   * manager.
   */
  public static FaceCutExecutor provideInstance(
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<AssetStore> assetStoreProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider) {
    return new FaceCutExecutor(
        faceRepositoryProvider.get(), assetStoreProvider.get(), assetEntryMgrProvider.get());
  }
}
