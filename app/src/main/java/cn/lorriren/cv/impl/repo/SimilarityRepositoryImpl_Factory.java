/*
 * Supplies SimilarityRepositoryImpl, bound to SimilarityRepository in CVPersistRepoModule, from a
 * SpaceDatabase provider. get() delegates to provideInstance, which resolves the database and
 * constructs a new repository on each call. create and newSimilarityRepositoryImpl are the static
 * entries for provider-based and direct construction.
 */
package cn.lorriren.cv.impl.repo;

import cn.lorriren.repository.persistent.SpaceDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarityRepositoryImpl_Factory implements Factory<SimilarityRepositoryImpl> {
  private final Provider<SpaceDatabase> dbProvider;

  public SimilarityRepositoryImpl_Factory(Provider<SpaceDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SimilarityRepositoryImpl get() {
    return provideInstance(dbProvider);
  }

  public static SimilarityRepositoryImpl_Factory create(Provider<SpaceDatabase> dbProvider) {
    return new SimilarityRepositoryImpl_Factory(dbProvider);
  }

  public static SimilarityRepositoryImpl newSimilarityRepositoryImpl(SpaceDatabase db) {
    return new SimilarityRepositoryImpl(db);
  }

  public static SimilarityRepositoryImpl provideInstance(Provider<SpaceDatabase> dbProvider) {
    return new SimilarityRepositoryImpl(dbProvider.get());
  }
}
