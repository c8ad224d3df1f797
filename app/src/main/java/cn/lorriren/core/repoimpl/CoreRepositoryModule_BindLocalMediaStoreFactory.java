package cn.lorriren.core.repoimpl;

import cn.lorriren.domain.core.model.LocalMediaStore;
import cn.lorriren.domain.core.repository.FileSystemRepository;
import cn.lorriren.domain.core.repository.MediaStoreRepository;
import cn.lorriren.domain.di.SpaceContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreRepositoryModule_BindLocalMediaStoreFactory implements Factory<LocalMediaStore> {
  private final CoreRepositoryModule module;
  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;
  private final Provider<MediaStoreRepository> mediaStoreRepositoryProvider;
  private final Provider<SpaceContext> spaceContextProvider;

  public CoreRepositoryModule_BindLocalMediaStoreFactory(CoreRepositoryModule module,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<MediaStoreRepository> mediaStoreRepositoryProvider, Provider<SpaceContext> spaceContextProvider) {
    this.module = module;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.mediaStoreRepositoryProvider = mediaStoreRepositoryProvider;
    this.spaceContextProvider = spaceContextProvider;
  }

  @Override
  public LocalMediaStore get() {
    return Preconditions.checkNotNull(module.bindLocalMediaStore(fileSystemRepositoryProvider.get(),
        mediaStoreRepositoryProvider.get(), spaceContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoreRepositoryModule_BindLocalMediaStoreFactory create(CoreRepositoryModule module,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<MediaStoreRepository> mediaStoreRepositoryProvider, Provider<SpaceContext> spaceContextProvider) {
    return new CoreRepositoryModule_BindLocalMediaStoreFactory(module, fileSystemRepositoryProvider,
        mediaStoreRepositoryProvider, spaceContextProvider);
  }
}
