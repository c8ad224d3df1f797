package cn.lorriren.core.repoimpl;

import cn.lorriren.domain.core.repository.FileSystemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreRepositoryModule_BindFileSystemRepositoryFactory implements Factory<FileSystemRepository> {
  private final CoreRepositoryModule module;

  public CoreRepositoryModule_BindFileSystemRepositoryFactory(CoreRepositoryModule module) {
    this.module = module;
  }

  @Override
  public FileSystemRepository get() {
    return Preconditions.checkNotNull(module.bindFileSystemRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoreRepositoryModule_BindFileSystemRepositoryFactory create(CoreRepositoryModule module) {
    return new CoreRepositoryModule_BindFileSystemRepositoryFactory(module);
  }
}
