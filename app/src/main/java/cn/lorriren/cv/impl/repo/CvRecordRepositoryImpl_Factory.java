/*
 * Supplies CvRecordRepositoryImpl instances to the Dagger graph around a single SpaceDatabase
 * dependency. get() resolves the database provider on each call and constructs a new repository,
 * while newCvRecordRepositoryImpl skips providers when a database is already at hand.
 */
package cn.lorriren.cv.impl.repo;

import cn.lorriren.repository.persistent.SpaceDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CvRecordRepositoryImpl_Factory implements Factory<CvRecordRepositoryImpl> {
  private final Provider<SpaceDatabase> dbProvider;

  public CvRecordRepositoryImpl_Factory(Provider<SpaceDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CvRecordRepositoryImpl get() {
    return provideInstance(dbProvider);
  }

  public static CvRecordRepositoryImpl_Factory create(Provider<SpaceDatabase> dbProvider) {
    return new CvRecordRepositoryImpl_Factory(dbProvider);
  }

  public static CvRecordRepositoryImpl newCvRecordRepositoryImpl(SpaceDatabase db) {
    return new CvRecordRepositoryImpl(db);
  }

  public static CvRecordRepositoryImpl provideInstance(Provider<SpaceDatabase> dbProvider) {
    // The factory caches nothing, so whether repositories share one database depends on how the
    // provider is scoped.
    return new CvRecordRepositoryImpl(dbProvider.get());
  }
}
