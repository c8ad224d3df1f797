/*
 * Creates RemoteRepositoryImpl instances for injection. get, provideRemoteRepository and the
 * static provideInstance all end in one constructor call fed by the ApiClient provider. No
 * instance is stored, so every get returns a new repository.
 */
package cn.lorriren.network.repository;

import cn.lorriren.network.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepositoryImpl_Factory implements Factory<RemoteRepositoryImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public RemoteRepositoryImpl_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public RemoteRepositoryImpl provideRemoteRepository() {
    return provideInstance(apiClientProvider);
  }

  @Override
  public RemoteRepositoryImpl get() {
    return provideRemoteRepository();
  }

  public static RemoteRepositoryImpl_Factory create(Provider<ApiClient> apiClientProvider) {
    return new RemoteRepositoryImpl_Factory(apiClientProvider);
  }

  public static RemoteRepositoryImpl provideInstance(Provider<ApiClient> apiClientProvider) {
    // The provider is read on each call, so each repository gets whatever client the provider
    // returns at that moment.
    return new RemoteRepositoryImpl(apiClientProvider.get());
  }
}
