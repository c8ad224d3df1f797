/*
 * Dagger factory for GetDistance, which needs four collaborators: the cluster repository, the face
 * repository, the face-cluster relation repository and the asset store. A factory instance keeps a
 * provider for each and builds a new GetDistance on every get(). create wraps the providers,
 * newGetDistance uses ready objects, and provideInstance does the provider-based construction that
 * get() relies on.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.repository.FaceClusterRelationRepository;
import cn.lorriren.cv.domain.people.repository.FaceRepository;
import cn.lorriren.domain.core.model.AssetStore;
import cn.lorriren.domain.people.repository.ClusterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDistance_Factory implements Factory<GetDistance> {
  private final Provider<ClusterRepository> clusterRepositoryProvider;

  private final Provider<FaceRepository> faceRepositoryProvider;

  private final Provider<FaceClusterRelationRepository> faceClusterRelationRepositoryProvider;

  private final Provider<AssetStore> assetStoreProvider;

  /**
   * The constructor only stores the four providers and does not call them. A missing dependency
   * therefore cannot surface until get() runs.
   */
  public GetDistance_Factory(Provider<ClusterRepository> clusterRepositoryProvider,
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<FaceClusterRelationRepository> faceClusterRelationRepositoryProvider,
      Provider<AssetStore> assetStoreProvider) {
    this.clusterRepositoryProvider = clusterRepositoryProvider;
    this.faceRepositoryProvider = faceRepositoryProvider;
    this.faceClusterRelationRepositoryProvider = faceClusterRelationRepositoryProvider;
    this.assetStoreProvider = assetStoreProvider;
  }

  @Override
  public GetDistance get() {
    return provideInstance(clusterRepositoryProvider, faceRepositoryProvider, faceClusterRelationRepositoryProvider, assetStoreProvider);
  }

  public static GetDistance_Factory create(Provider<ClusterRepository> clusterRepositoryProvider,
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<FaceClusterRelationRepository> faceClusterRelationRepositoryProvider,
      Provider<AssetStore> assetStoreProvider) {
    return new GetDistance_Factory(clusterRepositoryProvider, faceRepositoryProvider, faceClusterRelationRepositoryProvider, assetStoreProvider);
  }

  /**
   * Parameters come in the order cluster repository, face repository, relation repository, asset
   * store, which is the same order as the GetDistance constructor it calls directly.
   */
  public static GetDistance newGetDistance(ClusterRepository clusterRepository,
      FaceRepository faceRepository, FaceClusterRelationRepository faceClusterRelationRepository,
      AssetStore assetStore) {
    return new GetDistance(clusterRepository, faceRepository, faceClusterRelationRepository, assetStore);
  }

  public static GetDistance provideInstance(Provider<ClusterRepository> clusterRepositoryProvider,
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<FaceClusterRelationRepository> faceClusterRelationRepositoryProvider,
      Provider<AssetStore> assetStoreProvider) {
    // Each call reads all four providers once, left to right, and returns a distinct GetDistance.
    return new GetDistance(clusterRepositoryProvider.get(), faceRepositoryProvider.get(), faceClusterRelationRepositoryProvider.get(), assetStoreProvider.get());
  }
}
