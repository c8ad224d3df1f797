/*
 * Dagger Factory that builds a ConfigRepositoryImpl from a Provider of SpaceDatabase. Both get()
 * and the static provideInstance ask the provider for a database on every call and wrap it in a
 * new repository, so this class never caches an instance.
 */
package cn.lorriren.repository.persistent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<SpaceDatabase> dbProvider;

  public ConfigRepositoryImpl_Factory(Provider<SpaceDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    return provideInstance(dbProvider);
  }

  public static ConfigRepositoryImpl_Factory create(Provider<SpaceDatabase> dbProvider) {
    return new ConfigRepositoryImpl_Factory(dbProvider);
  }

  public static ConfigRepositoryImpl provideInstance(Provider<SpaceDatabase> dbProvider) {
    return new ConfigRepositoryImpl(dbProvider.get());
  }
}
