package cn.lorriren.core.repoimpl;

import cn.lorriren.domain.core.model.LocalMediaStore;
import cn.lorriren.domain.core.repository.FileSystemRepository;
import cn.lorriren.domain.core.repository.MediaStoreRepository;
import cn.lorriren.domain.di.SpaceContext;

/**
 * The local media sources of a space: the file system, the system MediaStore, and the store over
 * both. A test space lists its testSrc folder; the others (empty root) read the MediaStore.
 */
public class CoreRepositoryModule {
    public FileSystemRepository bindFileSystemRepository() {
        return new FileSystemRepoImpl();
    }

    public MediaStoreRepository bindMediaStoreRepository() {
        return new MediaStoreRepoImpl();
    }

    public LocalMediaStore bindLocalMediaStore(FileSystemRepository fileSystemRepository,
            MediaStoreRepository mediaStoreRepository, SpaceContext spaceContext) {
        return new LocalMediaStore(mediaStoreRepository, fileSystemRepository, spaceContext.getTestSrc());
    }
}
