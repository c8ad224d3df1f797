package cn.lorriren.core.repoimpl;

import cn.lorriren.domain.core.repository.MediaStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreRepositoryModule_BindMediaStoreRepositoryFactory implements Factory<MediaStoreRepository> {
  private final CoreRepositoryModule module;

  public CoreRepositoryModule_BindMediaStoreRepositoryFactory(CoreRepositoryModule module) {
    this.module = module;
  }

  @Override
  public MediaStoreRepository get() {
    return Preconditions.checkNotNull(module.bindMediaStoreRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoreRepositoryModule_BindMediaStoreRepositoryFactory create(CoreRepositoryModule module) {
    return new CoreRepositoryModule_BindMediaStoreRepositoryFactory(module);
  }
}
