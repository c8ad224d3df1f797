/*
 * Supplies an ApiClient for Dagger injection. Each get reads HostData from its provider and passes
 * it to ApiClientModule.createApiClient, rejecting a null result. Nothing is stored in this class,
 * so whether calls share one client depends on createApiClient.
 */
package cn.lorriren.network.repository;

import cn.lorriren.network.HostData;
import cn.lorriren.network.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientModule_BindApiClientFactory implements Factory<ApiClient> {
  private final ApiClientModule module;

  private final Provider<HostData> hostDataProvider;

  public ApiClientModule_BindApiClientFactory(ApiClientModule module,
      Provider<HostData> hostDataProvider) {
    this.module = module;
    this.hostDataProvider = hostDataProvider;
  }

  @Override
  public ApiClient get() {
    return provideApiClient();
  }

  public ApiClient provideApiClient() {
    return provideInstance(module, hostDataProvider);
  }

  public static ApiClientModule_BindApiClientFactory create(ApiClientModule module,
      Provider<HostData> hostDataProvider) {
    return new ApiClientModule_BindApiClientFactory(module, hostDataProvider);
  }

  public static ApiClient proxyProvideApiClient(ApiClientModule instance, HostData hostData) {
    // A null from createApiClient becomes a NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.createApiClient(hostData), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiClient provideInstance(ApiClientModule instance, Provider<HostData> hostDataProvider) {
    // The HostData provider is queried on every call, not once at construction.
    return proxyProvideApiClient(instance, hostDataProvider.get());
  }

}
