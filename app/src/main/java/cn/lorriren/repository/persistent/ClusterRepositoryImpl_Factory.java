/*
 * Supplies ClusterRepositoryImpl instances to the injection graph from a database provider and an
 * AssetEntryMgr provider. get() delegates to the static provideInstance, which asks both providers
 * for a value and constructs a new repository each time. create() only stores the two providers.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.domain.core.model.AssetEntryMgr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClusterRepositoryImpl_Factory implements Factory<ClusterRepositoryImpl> {
  private final Provider<SpaceDatabase> dbProvider;

  private final Provider<AssetEntryMgr> assetEntryMgrProvider;

  public ClusterRepositoryImpl_Factory(Provider<SpaceDatabase> dbProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider) {
    this.dbProvider = dbProvider;
    this.assetEntryMgrProvider = assetEntryMgrProvider;
  }

  @Override
  public ClusterRepositoryImpl get() {
    return provideInstance(dbProvider, assetEntryMgrProvider);
  }

  public static ClusterRepositoryImpl_Factory create(Provider<SpaceDatabase> dbProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider) {
    return new ClusterRepositoryImpl_Factory(dbProvider, assetEntryMgrProvider);
  }

  public static ClusterRepositoryImpl provideInstance(Provider<SpaceDatabase> dbProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider) {
    // The arguments go in the order database then AssetEntryMgr, matching the repository
    // constructor.
    return new ClusterRepositoryImpl(dbProvider.get(), assetEntryMgrProvider.get());
  }
}
