/*
 * Creates FaceRepositoryImpl instances, the binding behind the FaceRepository interface, from a
 * SpaceDatabase provider. Each get() resolves the provider afresh and constructs a new repository.
 * create wraps a provider, and newFaceRepositoryImpl accepts a ready database.
 */
package cn.lorriren.cv.impl.repo;

import cn.lorriren.repository.persistent.SpaceDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceRepositoryImpl_Factory implements Factory<FaceRepositoryImpl> {
  private final Provider<SpaceDatabase> dbProvider;

  public FaceRepositoryImpl_Factory(Provider<SpaceDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FaceRepositoryImpl get() {
    return provideInstance(dbProvider);
  }

  public static FaceRepositoryImpl_Factory create(Provider<SpaceDatabase> dbProvider) {
    return new FaceRepositoryImpl_Factory(dbProvider);
  }

  public static FaceRepositoryImpl newFaceRepositoryImpl(SpaceDatabase db) {
    return new FaceRepositoryImpl(db);
  }

  public static FaceRepositoryImpl provideInstance(Provider<SpaceDatabase> dbProvider) {
    return new FaceRepositoryImpl(dbProvider.get());
  }
}
