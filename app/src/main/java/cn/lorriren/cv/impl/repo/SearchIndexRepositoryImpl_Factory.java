/*
 * Supplies SearchIndexRepositoryImpl instances for injection from a SpaceDatabase provider. Each
 * get() passes through provideInstance, which resolves the database and constructs a new
 * repository. newSearchIndexRepositoryImpl builds one from a database the caller already has, and
 * create wraps a provider into a factory.
 */
package cn.lorriren.cv.impl.repo;

import cn.lorriren.repository.persistent.SpaceDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchIndexRepositoryImpl_Factory implements Factory<SearchIndexRepositoryImpl> {
  private final Provider<SpaceDatabase> dbProvider;

  public SearchIndexRepositoryImpl_Factory(Provider<SpaceDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchIndexRepositoryImpl get() {
    return provideInstance(dbProvider);
  }

  public static SearchIndexRepositoryImpl_Factory create(Provider<SpaceDatabase> dbProvider) {
    return new SearchIndexRepositoryImpl_Factory(dbProvider);
  }

  public static SearchIndexRepositoryImpl newSearchIndexRepositoryImpl(SpaceDatabase db) {
    return new SearchIndexRepositoryImpl(db);
  }

  public static SearchIndexRepositoryImpl provideInstance(Provider<SpaceDatabase> dbProvider) {
    return new SearchIndexRepositoryImpl(dbProvider.get());
  }
}
