/*
 * Builds AssetExtraRepositoryImpl instances for Dagger: each get call takes a SpaceDatabase from
 * the stored provider and passes it to a new repository.
 */
package cn.lorriren.repository.persistent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetExtraRepositoryImpl_Factory implements Factory<AssetExtraRepositoryImpl> {
  private final Provider<SpaceDatabase> dbProvider;

  public AssetExtraRepositoryImpl_Factory(Provider<SpaceDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AssetExtraRepositoryImpl get() {
    return provideInstance(dbProvider);
  }

  public static AssetExtraRepositoryImpl_Factory create(Provider<SpaceDatabase> dbProvider) {
    return new AssetExtraRepositoryImpl_Factory(dbProvider);
  }

  /**
   * Nothing is cached here; how many databases the repositories share depends on the provider
   * passed in.
   */
  public static AssetExtraRepositoryImpl provideInstance(Provider<SpaceDatabase> dbProvider) {
    return new AssetExtraRepositoryImpl(dbProvider.get());
  }
}
