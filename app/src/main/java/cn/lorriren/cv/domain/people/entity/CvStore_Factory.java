/*
 * Builds CvStore instances for Dagger from eight javax.inject Providers, one per dependency type.
 * The constructor or the static create method captures the providers. get() passes them to
 * provideInstance, which calls each provider's get() once per CvStore, except the TagStore
 * provider, which is asked twice. newCvStore builds the same object for callers that already hold
 * the nine dependency objects, with no providers involved. Nothing is cached here, so each get()
 * yields a new CvStore; whether its dependencies are shared depends on how each provider is
 * scoped.
 */
package cn.lorriren.cv.domain.people.entity;

import cn.lorriren.cv.domain.people.repository.CvRecordRepository;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.cv.domain.people.repository.FaceClusterRelationRepository;
import cn.lorriren.cv.domain.people.repository.FaceRepository;
import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.AssetStore;
import cn.lorriren.domain.core.model.TagStore;
import cn.lorriren.domain.people.repository.ClusterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CvStore_Factory implements Factory<CvStore> {

  private final Provider<CvSdkRepository> cvSdkRepositoryProvider;

  private final Provider<FaceRepository> faceRepositoryProvider;

  private final Provider<CvRecordRepository> cvRecordRepositoryProvider;

  private final Provider<AssetEntryMgr> assetEntryMgrProvider;

  private final Provider<ClusterRepository> clusterRepositoryProvider;

  /**
   * One TagStore provider feeds two CvStore constructor parameters, the tag-asset relation
   * repository and the tag repository, as its combined name records.
   */
  private final Provider<TagStore> tagAssetRelationRepositoryAndTagRepositoryProvider;

  private final Provider<FaceClusterRelationRepository> faceClusterRelationRepositoryProvider;

  private final Provider<AssetStore> assetStoreProvider;

  /**
   * Only stores the providers. No provider is invoked until get() runs, so building the factory
   * never creates a dependency.
   */
  public CvStore_Factory(Provider<CvSdkRepository> cvSdkRepositoryProvider,
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<CvRecordRepository> cvRecordRepositoryProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider,
      Provider<ClusterRepository> clusterRepositoryProvider,
      Provider<TagStore> tagAssetRelationRepositoryAndTagRepositoryProvider,
      Provider<FaceClusterRelationRepository> faceClusterRelationRepositoryProvider,
      Provider<AssetStore> assetStoreProvider) {
    this.cvSdkRepositoryProvider = cvSdkRepositoryProvider;
    this.faceRepositoryProvider = faceRepositoryProvider;
    this.cvRecordRepositoryProvider = cvRecordRepositoryProvider;
    this.assetEntryMgrProvider = assetEntryMgrProvider;
    this.clusterRepositoryProvider = clusterRepositoryProvider;
    this.tagAssetRelationRepositoryAndTagRepositoryProvider = tagAssetRelationRepositoryAndTagRepositoryProvider;
    this.faceClusterRelationRepositoryProvider = faceClusterRelationRepositoryProvider;
    this.assetStoreProvider = assetStoreProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, giving a new CvStore on every call.
   */
  @Override
  public CvStore get() {
    return provideInstance(cvSdkRepositoryProvider, faceRepositoryProvider, cvRecordRepositoryProvider, assetEntryMgrProvider, clusterRepositoryProvider, tagAssetRelationRepositoryAndTagRepositoryProvider, faceClusterRelationRepositoryProvider, assetStoreProvider);
  }

  /**
   * Static entry point equal to the constructor, taking the providers in the same order.
   */
  public static CvStore_Factory create(Provider<CvSdkRepository> cvSdkRepositoryProvider,
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<CvRecordRepository> cvRecordRepositoryProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider,
      Provider<ClusterRepository> clusterRepositoryProvider,
      Provider<TagStore> tagAssetRelationRepositoryAndTagRepositoryProvider,
      Provider<FaceClusterRelationRepository> faceClusterRelationRepositoryProvider,
      Provider<AssetStore> assetStoreProvider) {
    return new CvStore_Factory(cvSdkRepositoryProvider, faceRepositoryProvider, cvRecordRepositoryProvider, assetEntryMgrProvider, clusterRepositoryProvider, tagAssetRelationRepositoryAndTagRepositoryProvider, faceClusterRelationRepositoryProvider, assetStoreProvider);
  }

  /**
   * Resolves every provider in parameter order and passes the results to CvStore's nine-argument
   * constructor. The TagStore provider is called twice, for the sixth and the seventh argument. An
   * unscoped provider may return two different TagStore objects there; a scoped one returns the
   * same object both times.
   */
  public static CvStore provideInstance(Provider<CvSdkRepository> cvSdkRepositoryProvider,
      Provider<FaceRepository> faceRepositoryProvider,
      Provider<CvRecordRepository> cvRecordRepositoryProvider,
      Provider<AssetEntryMgr> assetEntryMgrProvider,
      Provider<ClusterRepository> clusterRepositoryProvider,
      Provider<TagStore> tagAssetRelationRepositoryAndTagRepositoryProvider,
      Provider<FaceClusterRelationRepository> faceClusterRelationRepositoryProvider,
      Provider<AssetStore> assetStoreProvider) {
    return new CvStore(cvSdkRepositoryProvider.get(), faceRepositoryProvider.get(), cvRecordRepositoryProvider.get(), assetEntryMgrProvider.get(), clusterRepositoryProvider.get(), tagAssetRelationRepositoryAndTagRepositoryProvider.get(), tagAssetRelationRepositoryAndTagRepositoryProvider.get(), faceClusterRelationRepositoryProvider.get(), assetStoreProvider.get());
  }

  /**
   * Builds a CvStore from ready objects. Unlike provideInstance, it takes two separate TagStore
   * arguments, so a caller may pass distinct or identical stores.
   */
  public static CvStore newCvStore(CvSdkRepository cvSdkRepository, FaceRepository faceRepository,
      CvRecordRepository cvRecordRepository, AssetEntryMgr assetEntryMgr,
      ClusterRepository clusterRepository, TagStore tagAssetRelationRepository,
      TagStore tagRepository, FaceClusterRelationRepository faceClusterRelationRepository,
      AssetStore assetStore) {
    return new CvStore(cvSdkRepository, faceRepository, cvRecordRepository, assetEntryMgr, clusterRepository, tagAssetRelationRepository, tagRepository, faceClusterRelationRepository, assetStore);
  }
}
