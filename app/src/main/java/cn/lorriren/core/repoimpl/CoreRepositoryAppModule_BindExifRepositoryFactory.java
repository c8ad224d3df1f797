package cn.lorriren.core.repoimpl;

import cn.lorriren.domain.core.repository.ExifRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreRepositoryAppModule_BindExifRepositoryFactory implements Factory<ExifRepository> {
  private final CoreRepositoryAppModule module;

  public CoreRepositoryAppModule_BindExifRepositoryFactory(CoreRepositoryAppModule module) {
    this.module = module;
  }

  @Override
  public ExifRepository get() {
    return Preconditions.checkNotNull(module.bindExifRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoreRepositoryAppModule_BindExifRepositoryFactory create(CoreRepositoryAppModule module) {
    return new CoreRepositoryAppModule_BindExifRepositoryFactory(module);
  }
}
