/*
 * Builds a TagRepositoryImpl on each get by taking a SpaceDatabase from the injected provider and
 * passing it to the constructor. No instance is kept, so every call returns a new repository
 * object.
 */
package cn.lorriren.repository.persistent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagRepositoryImpl_Factory implements Factory<TagRepositoryImpl> {
  private final Provider<SpaceDatabase> dbProvider;

  public TagRepositoryImpl_Factory(Provider<SpaceDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TagRepositoryImpl get() {
    return provideInstance(dbProvider);
  }

  public static TagRepositoryImpl_Factory create(Provider<SpaceDatabase> dbProvider) {
    return new TagRepositoryImpl_Factory(dbProvider);
  }

  public static TagRepositoryImpl provideInstance(Provider<SpaceDatabase> dbProvider) {
    return new TagRepositoryImpl(dbProvider.get());
  }
}
