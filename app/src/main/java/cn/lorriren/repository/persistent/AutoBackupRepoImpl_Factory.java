/*
 * Creates AutoBackupRepoImpl for the injection graph. get() and provideInstance ask the provider
 * for the database and build a new repository on every call, while create() only stores the
 * provider.
 */
package cn.lorriren.repository.persistent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoBackupRepoImpl_Factory implements Factory<AutoBackupRepoImpl> {
  private final Provider<SpaceDatabase> dbProvider;

  public AutoBackupRepoImpl_Factory(Provider<SpaceDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AutoBackupRepoImpl get() {
    return provideInstance(dbProvider);
  }

  public static AutoBackupRepoImpl_Factory create(Provider<SpaceDatabase> dbProvider) {
    return new AutoBackupRepoImpl_Factory(dbProvider);
  }

  public static AutoBackupRepoImpl provideInstance(Provider<SpaceDatabase> dbProvider) {
    return new AutoBackupRepoImpl(dbProvider.get());
  }
}
