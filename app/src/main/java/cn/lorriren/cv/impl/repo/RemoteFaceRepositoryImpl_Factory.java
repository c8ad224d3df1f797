/*
 * Builds RemoteFaceRepositoryImpl, which CVNetworkRepoModule binds to RemoteFaceRepository, from
 * providers of an AssetRepository, an AssetStore, a NetworkClientProxy and an ApiClient. The
 * factory holds these providers, and get() delegates to provideInstance, which resolves all four
 * and constructs a new repository on every call. newRemoteFaceRepositoryImpl builds one directly
 * from resolved dependencies, and create is the static entry that wraps providers.
 */
package cn.lorriren.cv.impl.repo;

import cn.lorriren.domain.core.model.AssetStore;
import cn.lorriren.domain.core.repository.AssetRepository;
import cn.lorriren.network.NetworkClientProxy;
import cn.lorriren.network.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteFaceRepositoryImpl_Factory implements Factory<RemoteFaceRepositoryImpl> {
  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<AssetStore> assetStoreProvider;

  private final Provider<NetworkClientProxy> networkClientProxyProvider;

  private final Provider<ApiClient> apiProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * does not create the network or asset objects.
   */
  public RemoteFaceRepositoryImpl_Factory(Provider<AssetRepository> assetRepositoryProvider,
      Provider<AssetStore> assetStoreProvider,
      Provider<NetworkClientProxy> networkClientProxyProvider, Provider<ApiClient> apiProvider) {
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.assetStoreProvider = assetStoreProvider;
    this.networkClientProxyProvider = networkClientProxyProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteFaceRepositoryImpl get() {
    return provideInstance(assetRepositoryProvider, assetStoreProvider, networkClientProxyProvider, apiProvider);
  }

  public static RemoteFaceRepositoryImpl_Factory create(
      Provider<AssetRepository> assetRepositoryProvider, Provider<AssetStore> assetStoreProvider,
      Provider<NetworkClientProxy> networkClientProxyProvider, Provider<ApiClient> apiProvider) {
    return new RemoteFaceRepositoryImpl_Factory(assetRepositoryProvider, assetStoreProvider, networkClientProxyProvider, apiProvider);
  }

  public static RemoteFaceRepositoryImpl newRemoteFaceRepositoryImpl(
      AssetRepository assetRepository, AssetStore assetStore, NetworkClientProxy networkClientProxy,
      ApiClient api) {
    return new RemoteFaceRepositoryImpl(assetRepository, assetStore, networkClientProxy, api);
  }

  public static RemoteFaceRepositoryImpl provideInstance(
      Provider<AssetRepository> assetRepositoryProvider, Provider<AssetStore> assetStoreProvider,
      Provider<NetworkClientProxy> networkClientProxyProvider, Provider<ApiClient> apiProvider) {
    // Each call resolves every provider again; whether that returns shared instances depends on
    // the providers' own scoping.
    return new RemoteFaceRepositoryImpl(assetRepositoryProvider.get(), assetStoreProvider.get(), networkClientProxyProvider.get(), apiProvider.get());
  }
}
