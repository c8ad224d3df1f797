/*
 * Dagger factory for GetFace. An instance holds a FaceRepository provider and makes a new GetFace
 * on each get(). The static helpers build one from a provider or from a repository the caller
 * already has.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.repository.FaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFace_Factory implements Factory<GetFace> {
  private final Provider<FaceRepository> faceRepositoryProvider;

  public GetFace_Factory(Provider<FaceRepository> faceRepositoryProvider) {
    this.faceRepositoryProvider = faceRepositoryProvider;
  }

  @Override
  public GetFace get() {
    return provideInstance(faceRepositoryProvider);
  }

  public static GetFace_Factory create(Provider<FaceRepository> faceRepositoryProvider) {
    return new GetFace_Factory(faceRepositoryProvider);
  }

  public static GetFace newGetFace(FaceRepository faceRepository) {
    return new GetFace(faceRepository);
  }

  /**
   * Asks the provider for a repository on every call.
   */
  public static GetFace provideInstance(Provider<FaceRepository> faceRepositoryProvider) {
    return new GetFace(faceRepositoryProvider.get());
  }
}
