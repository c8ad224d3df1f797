/*
 * Dagger factory that builds a PeopleMarkRepositoryImpl from a provider of SpaceDatabase.
 */
package cn.lorriren.repository.persistent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleMarkRepositoryImpl_Factory implements Factory<PeopleMarkRepositoryImpl> {
  private final Provider<SpaceDatabase> dbProvider;

  public PeopleMarkRepositoryImpl_Factory(Provider<SpaceDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PeopleMarkRepositoryImpl get() {
    // Each get builds a new repository and asks the provider for the database every time.
    return provideInstance(dbProvider);
  }

  public static PeopleMarkRepositoryImpl_Factory create(Provider<SpaceDatabase> dbProvider) {
    return new PeopleMarkRepositoryImpl_Factory(dbProvider);
  }

  public static PeopleMarkRepositoryImpl provideInstance(Provider<SpaceDatabase> dbProvider) {
    // This static form lets callers build an instance without holding a factory object.
    return new PeopleMarkRepositoryImpl(dbProvider.get());
  }
}
