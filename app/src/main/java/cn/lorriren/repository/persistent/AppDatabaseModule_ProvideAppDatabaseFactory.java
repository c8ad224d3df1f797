/*
 * Supplies AppDatabase for Dagger injection by calling AppDatabaseModule.provideAppDatabase on
 * each get, and rejects a null result with a NullPointerException. Nothing is stored here, so
 * whether calls share one database depends on that module method.
 */
package cn.lorriren.repository.persistent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  /**
   * The module given at creation is reused for every call.
   */
  private final AppDatabaseModule module;

  public AppDatabaseModule_ProvideAppDatabaseFactory(AppDatabaseModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module);
  }

  public static AppDatabaseModule_ProvideAppDatabaseFactory create(AppDatabaseModule module) {
    return new AppDatabaseModule_ProvideAppDatabaseFactory(module);
  }

  public static AppDatabase provideInstance(AppDatabaseModule instance) {
    return proxyProvideAppDatabase(instance);
  }

  public static AppDatabase proxyProvideAppDatabase(AppDatabaseModule instance) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
