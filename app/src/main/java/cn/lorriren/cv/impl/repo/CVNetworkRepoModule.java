/*
 * Dagger module that binds the remote CV-info and remote face repository interfaces to their
 * concrete implementations, so injecting either interface yields the matching Impl.
 */
package cn.lorriren.cv.impl.repo;

import cn.lorriren.cv.domain.people.repository.RemoteCvInfoRepository;
import cn.lorriren.cv.domain.people.repository.RemoteFaceRepository;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CVNetworkRepoModule {
    @Binds
    public abstract RemoteCvInfoRepository bindRemoteCv(RemoteCvInfoRepositoryImpl cvInfoRepositoryImpl);
    @Binds
    public abstract RemoteFaceRepository bindRemoteFaceRepository(RemoteFaceRepositoryImpl faceRepositoryImpl);
}
