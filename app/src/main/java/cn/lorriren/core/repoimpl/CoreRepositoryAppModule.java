package cn.lorriren.core.repoimpl;

import cn.lorriren.domain.core.repository.ExifRepository;

/** The repositories shared by every space of the app. */
public class CoreRepositoryAppModule {
    public ExifRepository bindExifRepository() {
        return new ExifRepoImpl();
    }
}
