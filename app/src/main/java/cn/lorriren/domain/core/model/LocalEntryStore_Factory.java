/*
 * Dagger factory that builds a LocalEntryStore from seven providers: the local media store, the
 * path-MD5, imported-path, EXIF and asset-extra repositories, the AssetStore and the space
 * context. The constructor and create only keep the providers. Each get forwards them to
 * newInstance, which resolves them and calls the LocalEntryStore constructor.
 */
package cn.lorriren.domain.core.model;

import cn.lorriren.domain.core.repository.AssetExtraRepository;
import cn.lorriren.domain.core.repository.ExifRepository;
import cn.lorriren.domain.core.repository.ImportedPathRepository;
import cn.lorriren.domain.core.repository.PathMd5Repository;
import cn.lorriren.domain.di.SpaceContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalEntryStore_Factory implements Factory<LocalEntryStore> {
  private final Provider<LocalMediaStore> localMediaStore;

  private final Provider<PathMd5Repository> pathMd5Repository;

  private final Provider<ImportedPathRepository> importedPathRepository;

  /**
   * AssetStore is also requested by the AssetEntryMgr and BizTagger factories; whether they all
   * receive the same instance depends on how this provider is scoped.
   */
  private final Provider<AssetStore> assetStore;

  private final Provider<ExifRepository> exifRepository;

  private final Provider<AssetExtraRepository> assetExtraRepository;

  private final Provider<SpaceContext> spaceContext;

  @Override
  public LocalEntryStore get() {
    // Nothing is cached at this level: every call builds a new LocalEntryStore and resolves all
    // seven providers again.
    return newInstance(localMediaStore, pathMd5Repository, importedPathRepository, assetStore, exifRepository, assetExtraRepository, spaceContext);
  }

  public LocalEntryStore_Factory(Provider<LocalMediaStore> localMediaStore,
      Provider<PathMd5Repository> pathMd5Repository,
      Provider<ImportedPathRepository> importedPathRepository, Provider<AssetStore> assetStore,
      Provider<ExifRepository> exifRepository,
      Provider<AssetExtraRepository> assetExtraRepository,
      Provider<SpaceContext> spaceContext) {
    this.localMediaStore = localMediaStore;
    this.pathMd5Repository = pathMd5Repository;
    this.importedPathRepository = importedPathRepository;
    this.assetStore = assetStore;
    this.exifRepository = exifRepository;
    this.assetExtraRepository = assetExtraRepository;
    this.spaceContext = spaceContext;
  }

  public static LocalEntryStore_Factory create(Provider<LocalMediaStore> localMediaStore,
      Provider<PathMd5Repository> pathMd5Repository,
      Provider<ImportedPathRepository> importedPathRepository, Provider<AssetStore> assetStore,
      Provider<ExifRepository> exifRepository,
      Provider<AssetExtraRepository> assetExtraRepository,
      Provider<SpaceContext> spaceContext) {
    return new LocalEntryStore_Factory(localMediaStore, pathMd5Repository, importedPathRepository, assetStore, exifRepository, assetExtraRepository, spaceContext);
  }

  /**
   * Providers are resolved left to right in argument order, so one that throws stops construction
   * before the rest are asked; the AssetStore provider, for instance, is only asked after the
   * media store and the two repositories before it succeed.
   */
  public static LocalEntryStore newInstance(Provider<LocalMediaStore> localMediaStore,
      Provider<PathMd5Repository> pathMd5Repository, Provider<ImportedPathRepository> importedPathRepository,
      Provider<AssetStore> assetStore, Provider<ExifRepository> exifRepository,
      Provider<AssetExtraRepository> assetExtraRepository, Provider<SpaceContext> spaceContext) {
    return new LocalEntryStore(localMediaStore.get(), pathMd5Repository.get(), importedPathRepository.get(), assetStore.get(), exifRepository.get(), assetExtraRepository.get(), spaceContext.get());
  }
}
