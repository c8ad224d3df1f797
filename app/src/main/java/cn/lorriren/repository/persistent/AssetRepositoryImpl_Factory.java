/*
 * Builds AssetRepositoryImpl instances for the dependency-injection graph from four Providers.
 * create() only stores the providers and builds nothing. get() delegates to the static
 * provideInstance. That method asks every provider for a value at that moment and constructs a new
 * repository, so each get() call yields a distinct repository object, whatever the providers
 * return.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.domain.di.SpaceContext;
import cn.lorriren.network.NetworkClientProxy;
import cn.lorriren.network.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetRepositoryImpl_Factory implements Factory<AssetRepositoryImpl> {
  private final Provider<SpaceDatabase> dbProvider;

  private final Provider<SpaceContext> spaceContextProvider;

  private final Provider<NetworkClientProxy> networkClientProxyProvider;

  private final Provider<ApiClient> apiProvider;

  public AssetRepositoryImpl_Factory(Provider<SpaceDatabase> dbProvider,
      Provider<SpaceContext> spaceContextProvider,
      Provider<NetworkClientProxy> networkClientProxyProvider, Provider<ApiClient> apiProvider) {
    this.dbProvider = dbProvider;
    this.spaceContextProvider = spaceContextProvider;
    this.networkClientProxyProvider = networkClientProxyProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AssetRepositoryImpl get() {
    return provideInstance(dbProvider, spaceContextProvider, networkClientProxyProvider, apiProvider);
  }

  public static AssetRepositoryImpl_Factory create(Provider<SpaceDatabase> dbProvider,
      Provider<SpaceContext> spaceContextProvider,
      Provider<NetworkClientProxy> networkClientProxyProvider, Provider<ApiClient> apiProvider) {
    return new AssetRepositoryImpl_Factory(dbProvider, spaceContextProvider, networkClientProxyProvider, apiProvider);
  }

  /**
   * The argument order must match the repository constructor: database, space context, network
   * proxy, then API client. All four providers are queried before the constructor runs.
   */
  public static AssetRepositoryImpl provideInstance(Provider<SpaceDatabase> dbProvider,
      Provider<SpaceContext> spaceContextProvider,
      Provider<NetworkClientProxy> networkClientProxyProvider, Provider<ApiClient> apiProvider) {
    return new AssetRepositoryImpl(dbProvider.get(), spaceContextProvider.get(), networkClientProxyProvider.get(), apiProvider.get());
  }
}
