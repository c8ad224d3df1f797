/*
 * Creates FaceClusterRelationRepoImpl instances for the Dagger graph from a SpaceDatabase
 * provider. get() routes through provideInstance, which resolves the provider and calls the
 * repository constructor, so each get() returns a new repository. newFaceClusterRelationRepoImpl
 * does the same with an already-resolved database.
 */
package cn.lorriren.cv.impl.repo;

import cn.lorriren.repository.persistent.SpaceDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceClusterRelationRepoImpl_Factory implements Factory<FaceClusterRelationRepoImpl> {
  private final Provider<SpaceDatabase> dbProvider;

  public FaceClusterRelationRepoImpl_Factory(Provider<SpaceDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FaceClusterRelationRepoImpl get() {
    return provideInstance(dbProvider);
  }

  public static FaceClusterRelationRepoImpl_Factory create(Provider<SpaceDatabase> dbProvider) {
    return new FaceClusterRelationRepoImpl_Factory(dbProvider);
  }

  public static FaceClusterRelationRepoImpl newFaceClusterRelationRepoImpl(SpaceDatabase db) {
    return new FaceClusterRelationRepoImpl(db);
  }

  public static FaceClusterRelationRepoImpl provideInstance(Provider<SpaceDatabase> dbProvider) {
    return new FaceClusterRelationRepoImpl(dbProvider.get());
  }
}
