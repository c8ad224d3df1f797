/*
 * Builds RemoteCvInfoRepositoryImpl, the implementation bound to RemoteCvInfoRepository, from four
 * providers: an AssetRepository, an AssetStore, a NetworkClientProxy and an ApiClient. create
 * packages the providers into a factory. get() hands them to provideInstance, which resolves each
 * one and calls the constructor, so every get() yields a new repository.
 * newRemoteCvInfoRepositoryImpl is the path for callers that already hold resolved instances.
 */
package cn.lorriren.cv.impl.repo;

import cn.lorriren.domain.core.model.AssetStore;
import cn.lorriren.domain.core.repository.AssetRepository;
import cn.lorriren.network.NetworkClientProxy;
import cn.lorriren.network.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCvInfoRepositoryImpl_Factory implements Factory<RemoteCvInfoRepositoryImpl> {
  /**
   * All four providers are stored unresolved; nothing is fetched until get() or provideInstance
   * runs.
   */
  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<AssetStore> assetStoreProvider;

  private final Provider<NetworkClientProxy> networkClientProxyProvider;

  private final Provider<ApiClient> apiProvider;

  public RemoteCvInfoRepositoryImpl_Factory(Provider<AssetRepository> assetRepositoryProvider,
      Provider<AssetStore> assetStoreProvider,
      Provider<NetworkClientProxy> networkClientProxyProvider, Provider<ApiClient> apiProvider) {
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.assetStoreProvider = assetStoreProvider;
    this.networkClientProxyProvider = networkClientProxyProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteCvInfoRepositoryImpl get() {
    return provideInstance(assetRepositoryProvider, assetStoreProvider, networkClientProxyProvider, apiProvider);
  }

  public static RemoteCvInfoRepositoryImpl_Factory create(
      Provider<AssetRepository> assetRepositoryProvider, Provider<AssetStore> assetStoreProvider,
      Provider<NetworkClientProxy> networkClientProxyProvider, Provider<ApiClient> apiProvider) {
    return new RemoteCvInfoRepositoryImpl_Factory(assetRepositoryProvider, assetStoreProvider, networkClientProxyProvider, apiProvider);
  }

  public static RemoteCvInfoRepositoryImpl newRemoteCvInfoRepositoryImpl(
      AssetRepository assetRepository, AssetStore assetStore, NetworkClientProxy networkClientProxy,
      ApiClient api) {
    return new RemoteCvInfoRepositoryImpl(assetRepository, assetStore, networkClientProxy, api);
  }

  public static RemoteCvInfoRepositoryImpl provideInstance(
      Provider<AssetRepository> assetRepositoryProvider, Provider<AssetStore> assetStoreProvider,
      Provider<NetworkClientProxy> networkClientProxyProvider, Provider<ApiClient> apiProvider) {
    // The argument order must match the constructor's parameter order. The providers are resolved
    // left to right, the asset repository first and the API client last.
    return new RemoteCvInfoRepositoryImpl(assetRepositoryProvider.get(), assetStoreProvider.get(), networkClientProxyProvider.get(), apiProvider.get());
  }
}
