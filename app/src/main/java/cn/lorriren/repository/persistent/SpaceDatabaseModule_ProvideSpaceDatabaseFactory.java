/*
 * Supplies a SpaceDatabase on request. get delegates to provideInstance, which takes a fresh
 * SpaceContext from the injected provider on each call and passes it to the module's
 * provideSpaceDatabase. The factory keeps no instance of its own.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.domain.di.SpaceContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpaceDatabaseModule_ProvideSpaceDatabaseFactory implements Factory<SpaceDatabase> {
  private final SpaceDatabaseModule module;

  private final Provider<SpaceContext> spaceContextProvider;

  public SpaceDatabaseModule_ProvideSpaceDatabaseFactory(SpaceDatabaseModule module,
      Provider<SpaceContext> spaceContextProvider) {
    this.module = module;
    this.spaceContextProvider = spaceContextProvider;
  }

  @Override
  public SpaceDatabase get() {
    return provideInstance(module, spaceContextProvider);
  }

  public static SpaceDatabaseModule_ProvideSpaceDatabaseFactory create(SpaceDatabaseModule module,
      Provider<SpaceContext> spaceContextProvider) {
    return new SpaceDatabaseModule_ProvideSpaceDatabaseFactory(module, spaceContextProvider);
  }

  public static SpaceDatabase provideInstance(SpaceDatabaseModule module,
      Provider<SpaceContext> spaceContextProvider) {
    return proxyProvideSpaceDatabase(module, spaceContextProvider.get());
  }

  public static SpaceDatabase proxyProvideSpaceDatabase(SpaceDatabaseModule instance,
      SpaceContext spaceContext) {
    // If the module returns null, this fails with a NullPointerException carrying this message, so
    // a null database never reaches the classes that depend on it.
    return Preconditions.checkNotNull(instance.provideSpaceDatabase(spaceContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
