/*
 * Wires the asset, tag, people, location and album services for one space and exposes them through
 * SdkCommonComponent. The Builder collects a SpaceContext, HostData and ITokenProvider, which are
 * required, plus modules, which are defaulted. The private constructor then runs initialize, which
 * chains providers in dependency order: the space database and network client feed the asset
 * repository, which feeds AssetStore, then TagStore, LocalEntryStore, AssetEntryMgr and the rest.
 * Providers wrapped with DoubleCheck hand out one shared instance per component, while most
 * use-case getters build a new object on each call around those shared stores.
 */
package cn.lorriren.sdkcommon.di;

import cn.lorriren.core.repoimpl.CoreRepositoryAppModule;
import cn.lorriren.core.repoimpl.CoreRepositoryAppModule_BindExifRepositoryFactory;
import cn.lorriren.core.repoimpl.CoreRepositoryModule;
import cn.lorriren.core.repoimpl.CoreRepositoryModule_BindFileSystemRepositoryFactory;
import cn.lorriren.core.repoimpl.CoreRepositoryModule_BindLocalMediaStoreFactory;
import cn.lorriren.core.repoimpl.CoreRepositoryModule_BindMediaStoreRepositoryFactory;
import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.AssetEntryMgr_Factory;
import cn.lorriren.domain.core.model.AssetFolderMgr;
import cn.lorriren.domain.core.model.AssetFolderMgr_Factory;
import cn.lorriren.domain.core.model.AssetQueryMgr;
import cn.lorriren.domain.core.model.AssetQueryMgr_Factory;
import cn.lorriren.domain.core.model.AssetStore;
import cn.lorriren.domain.core.model.AssetStore_Factory;
import cn.lorriren.domain.core.model.BizTagger;
import cn.lorriren.domain.core.model.BizTagger_Factory;
import cn.lorriren.domain.core.model.ChangeMgr;
import cn.lorriren.domain.core.model.ChangeMgr_Factory;
import cn.lorriren.domain.core.model.ConfigStore;
import cn.lorriren.domain.core.model.ConfigStore_Factory;
import cn.lorriren.domain.core.model.LocalEntryStore;
import cn.lorriren.domain.core.model.LocalEntryStore_Factory;
import cn.lorriren.domain.core.model.LocalMediaStore;
import cn.lorriren.domain.core.model.LocationStore;
import cn.lorriren.domain.core.model.LocationStore_Factory;
import cn.lorriren.domain.core.model.TagStore;
import cn.lorriren.domain.core.model.TagStore_Factory;
import cn.lorriren.domain.core.repository.FileSystemRepository;
import cn.lorriren.domain.core.repository.MediaStoreRepository;
import cn.lorriren.domain.core.usecase.AddAlbum;
import cn.lorriren.domain.core.usecase.AlbumEditMgr;
import cn.lorriren.domain.core.usecase.CoreInit;
import cn.lorriren.domain.core.usecase.CoreInit_Factory;
import cn.lorriren.domain.core.usecase.DeleteAsset;
import cn.lorriren.domain.core.usecase.DeleteAsset_Factory;
import cn.lorriren.domain.core.usecase.EditAlbumAssets;
import cn.lorriren.domain.core.usecase.EditAsset_Factory;
import cn.lorriren.domain.core.usecase.GetAlbums;
import cn.lorriren.domain.core.usecase.GetAssetEntriesByAssetIds;
import cn.lorriren.domain.core.usecase.GetAssetEntriesByAssetIds_Factory;
import cn.lorriren.domain.core.usecase.GetAssetEntriesByQuery;
import cn.lorriren.domain.core.usecase.GetAssetEntry;
import cn.lorriren.domain.core.usecase.GetAssetExtra;
import cn.lorriren.domain.core.usecase.GetCityGroupedLocation;
import cn.lorriren.domain.core.usecase.GetLocation;
import cn.lorriren.domain.core.usecase.GetTags;
import cn.lorriren.domain.core.usecase.SetTagStoreEnable;
import cn.lorriren.domain.di.SpaceContext;
import cn.lorriren.domain.people.entity.PeopleMgr;
import cn.lorriren.domain.people.entity.PeopleMgr_Factory;
import cn.lorriren.domain.people.entity.PeopleStore;
import cn.lorriren.domain.people.entity.PeopleStore_Factory;
import cn.lorriren.domain.update.LocationUpdater;
import cn.lorriren.domain.update.LocationUpdater_Factory;
import cn.lorriren.network.GenericRequestBuilder_Factory;
import cn.lorriren.network.HostData;
import cn.lorriren.network.NetworkClientProxy_Factory;
import cn.lorriren.network.api.ApiClient;
import cn.lorriren.network.repository.ApiClientModule;
import cn.lorriren.network.repository.ApiClientModule_BindApiClientFactory;
import cn.lorriren.network.repository.RemoteRepositoryImpl_Factory;
import cn.lorriren.repository.persistent.AlbumRepositoryImpl;
import cn.lorriren.repository.persistent.AppDatabaseModule;
import cn.lorriren.repository.persistent.AppDatabaseModule_ProvideAppDatabaseFactory;
import cn.lorriren.repository.persistent.AssetExtraRepositoryImpl;
import cn.lorriren.repository.persistent.AssetExtraRepositoryImpl_Factory;
import cn.lorriren.repository.persistent.AssetRepositoryImpl_Factory;
import cn.lorriren.repository.persistent.AutoBackupRepoImpl_Factory;
import cn.lorriren.repository.persistent.ClusterRepositoryImpl_Factory;
import cn.lorriren.repository.persistent.ConfigRepositoryImpl_Factory;
import cn.lorriren.repository.persistent.ImportedPathRepositoryImpl_Factory;
import cn.lorriren.repository.persistent.PathMd5RepositoryImpl_Factory;
import cn.lorriren.repository.persistent.PeopleMarkRepositoryImpl_Factory;
import cn.lorriren.repository.persistent.SpaceDatabase;
import cn.lorriren.repository.persistent.SpaceDatabaseModule;
import cn.lorriren.repository.persistent.SpaceDatabaseModule_ProvideSpaceDatabaseFactory;
import cn.lorriren.repository.persistent.TagRepositoryImpl_Factory;
import cn.lorriren.sdkcommon.asset.model.AssetScanner;
import cn.lorriren.user.domain.provider.ITokenProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSdkCommonComponent implements SdkCommonComponent {
  /**
   * Wrapped with DoubleCheck in initialize, so every consumer within this component shares one
   * ApiClient.
   */
  private Provider<ApiClient> apiClientProvider;

  private Provider<AssetEntryMgr> assetEntryMgrProvider;

  private Provider<SpaceContext> spaceContextProvider;

  private Provider<AssetQueryMgr> assetQueryMgrProvider;

  private Provider<GetAssetEntriesByAssetIds> getAssetEntriesByAssetIdsProvider;

  private Provider<ChangeMgr> changeMgrProvider;

  private Provider<AssetStore> assetStoreProvider;

  private Provider<TagStore> tagStoreProvider;

  private Provider<LocalEntryStore> localEntryStoreProvider;

  private Provider<ConfigStore> configStoreProvider;

  private Provider<PeopleStore> peopleStoreProvider;

  private Provider<LocationStore> locationStoreProvider;

  private Provider<LocationUpdater> locationUpdaterProvider;

  private Provider<CoreInit> coreInitProvider;

  private Provider<DeleteAsset> deleteAssetProvider;

  private Provider<PeopleMgr> peopleMgrProvider;

  private Provider<LocalMediaStore> localMediaStoreProvider;

  private Provider<AssetFolderMgr> assetFolderMgrProvider;

  private ITokenProvider tokenProvider;

  private HostData hostData;

  private Provider<ITokenProvider> tokenProviderProvider;

  private Provider<HostData> hostDataProvider;

  /**
   * Factories kept without a DoubleCheck wrapper are passed to consumers as they are, so this
   * component does not memoize what they produce.
   */
  private ConfigRepositoryImpl_Factory configRepositoryImplFactory;

  private AutoBackupRepoImpl_Factory autoBackupRepoImplFactory;

  private ClusterRepositoryImpl_Factory clusterRepositoryImplFactory;

  private PeopleMarkRepositoryImpl_Factory peopleMarkRepositoryImplFactory;

  private RemoteRepositoryImpl_Factory remoteRepositoryImplFactory;

  private EditAsset_Factory editAssetFactory;

  private Provider<BizTagger> bizTaggerProvider;

  /**
   * Plain copy of the builder's context, read directly by getSpaceContext and getSpaceDatabase
   * instead of through spaceContextProvider.
   */
  private SpaceContext spaceContext;

  private SpaceDatabaseModule spaceDatabaseModule;

  private AppDatabaseModule appDatabaseModule;

  private SpaceDatabaseModule_ProvideSpaceDatabaseFactory provideSpaceDatabaseFactory;

  private GenericRequestBuilder_Factory genericRequestBuilderFactory;

  private NetworkClientProxy_Factory networkClientProxyFactory;

  private AssetRepositoryImpl_Factory assetRepositoryImplFactory;

  private TagRepositoryImpl_Factory tagRepositoryImplFactory;

  private Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private Provider<MediaStoreRepository> mediaStoreRepositoryProvider;

  private AppDatabaseModule_ProvideAppDatabaseFactory provideAppDatabaseFactory;

  private PathMd5RepositoryImpl_Factory pathMd5RepositoryImplFactory;

  private ImportedPathRepositoryImpl_Factory importedPathRepositoryImplFactory;

  private CoreRepositoryAppModule_BindExifRepositoryFactory bindExifRepositoryFactory;

  private AssetExtraRepositoryImpl_Factory assetExtraRepositoryImplFactory;

  @Override
  public SpaceDatabase getSpaceDatabase() {
    // Calls the module with the stored context on every call rather than going through
    // provideSpaceDatabaseFactory; the repositories built by createAlbumRepo and
    // createAssetExtraRepo get their database this way.
    return SpaceDatabaseModule_ProvideSpaceDatabaseFactory.proxyProvideSpaceDatabase(spaceDatabaseModule, spaceContext);
  }

  /**
   * Builds a fresh AlbumRepositoryImpl per call, so getAlbums, addAlbum and getAlbumEditMgr each
   * receive their own repository object.
   */
  private AlbumRepositoryImpl createAlbumRepo() {
    return new AlbumRepositoryImpl(getSpaceDatabase());
  }

  private AssetExtraRepositoryImpl createAssetExtraRepo() {
    return new AssetExtraRepositoryImpl(getSpaceDatabase());
  }

  @Override
  public LocationUpdater getLocationUpdater() {
    return locationUpdaterProvider.get();
  }

  /**
   * Returns a new GetAssetExtra per call, each over a fresh AssetExtraRepositoryImpl; the
   * assetExtraRepositoryImplFactory given to LocalEntryStore and AssetFolderMgr is a separate
   * path.
   */
  @Override
  public GetAssetExtra getAssetExtra() {
    return new GetAssetExtra(createAssetExtraRepo());
  }

  /**
   * A new use case on each call, but every one wraps the single AssetQueryMgr held by the
   * DoubleCheck provider.
   */
  @Override
  public GetAssetEntriesByQuery getAssetEntriesByQuery() {
    return new GetAssetEntriesByQuery(assetQueryMgrProvider.get());
  }

  @Override
  public GetAssetEntry getAssetEntry() {
    return new GetAssetEntry(assetEntryMgrProvider.get());
  }

  /**
   * Unlike getAssetEntry, this returns the memoized instance, so repeated calls yield the same
   * object.
   */
  @Override
  public GetAssetEntriesByAssetIds getAssetEntriesByAssetIds() {
    return getAssetEntriesByAssetIdsProvider.get();
  }

  @Override
  public GetAlbums getAlbums() {
    return new GetAlbums(createAlbumRepo());
  }

  /**
   * EditAlbumAssets, GetTags, SetTagStoreEnable, AddAlbum and AlbumEditMgr are rebuilt per call,
   * yet all receive the one TagStore instance from tagStoreProvider.
   */
  @Override
  public EditAlbumAssets editAlbumAssets() {
    return new EditAlbumAssets(tagStoreProvider.get());
  }

  @Override
  public GetTags getTags() {
    return new GetTags(tagStoreProvider.get());
  }

  /**
   * Memoized; the CoreInit it returns was built from the shared LocationUpdater, AssetEntryMgr and
   * TagStore.
   */
  @Override
  public CoreInit getCoreInit() {
    return coreInitProvider.get();
  }

  @Override
  public DeleteAsset deleteAsset() {
    return deleteAssetProvider.get();
  }

  @Override
  public AssetStore getAssetStore() {
    return assetStoreProvider.get();
  }

  @Override
  public TagStore getTagStore() {
    return tagStoreProvider.get();
  }

  @Override
  public PeopleMgr getPeopleMgr() {
    return peopleMgrProvider.get();
  }

  @Override
  public PeopleStore getPeopleStore() {
    return peopleStoreProvider.get();
  }

  @Override
  public AssetEntryMgr getAssetEntryMgr() {
    return assetEntryMgrProvider.get();
  }

  @Override
  public AssetQueryMgr getAssetQueryMgr() {
    return assetQueryMgrProvider.get();
  }

  @Override
  public LocalEntryStore getLocalEntryStore() {
    return localEntryStoreProvider.get();
  }

  @Override
  public LocalMediaStore getLocalMediaStore() {
    return localMediaStoreProvider.get();
  }

  /**
   * Returns the exact context object that was passed to the builder.
   */
  @Override
  public SpaceContext getSpaceContext() {
    return spaceContext;
  }

  /**
   * The only way to obtain a component, since the constructor is private; the Builder is handed
   * back typed as the interface.
   */
  public static SdkCommonComponent.Builder builder() {
    return new DaggerSdkCommonComponent.Builder();
  }

  /**
   * Public but not an interface override; getCityGroupedLocation calls it to build its GetLocation
   * around the shared LocationStore.
   */
  public GetLocation getLocation() {
    return new GetLocation(locationStoreProvider.get());
  }

  @Override
  public GetCityGroupedLocation getCityGroupedLocation() {
    // Composes two freshly built use cases that both wrap shared stores: LocationStore through
    // getLocation and AssetQueryMgr through getAssetEntriesByQuery.
    return new GetCityGroupedLocation(getLocation(), getAssetEntriesByQuery());
  }

  @Override
  public BizTagger getBizTagger() {
    return bizTaggerProvider.get();
  }

  @Override
  public SetTagStoreEnable getSetTagStoreEnable() {
    return new SetTagStoreEnable(tagStoreProvider.get());
  }

  @Override
  public AddAlbum addAlbum() {
    return new AddAlbum(tagStoreProvider.get(), createAlbumRepo(), changeMgrProvider.get());
  }

  @Override
  public AlbumEditMgr getAlbumEditMgr() {
    return new AlbumEditMgr(tagStoreProvider.get(), createAlbumRepo(), changeMgrProvider.get());
  }

  @Override
  public AssetScanner getAssetScanner() {
    // New scanner per call over the shared LocalEntryStore and AssetEntryMgr.
    return new AssetScanner(localEntryStoreProvider.get(), assetEntryMgrProvider.get());
  }

  /**
   * Private so that instances come only from Builder.build, which has already checked the required
   * values.
   */
  private DaggerSdkCommonComponent(DaggerSdkCommonComponent.Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters here: each factory captures the provider fields passed to it at that moment, so
   * a provider must be assigned before any later factory reads it. Moving the tagStoreProvider
   * assignment above assetStoreProvider, for example, would hand TagStore_Factory a null.
   */
  private void initialize(final DaggerSdkCommonComponent.Builder builder) {
    // InstanceFactory turns the builder's values into providers that always return that same
    // object, so they can be fed to the factories below.
    this.spaceContextProvider = InstanceFactory.create(builder.spaceContext);
    this.provideSpaceDatabaseFactory = SpaceDatabaseModule_ProvideSpaceDatabaseFactory.create(builder.spaceDatabaseModule, spaceContextProvider);
    this.tokenProviderProvider = InstanceFactory.create(builder.tokenProvider);
    this.genericRequestBuilderFactory = GenericRequestBuilder_Factory.newFactory(tokenProviderProvider);
    this.networkClientProxyFactory = NetworkClientProxy_Factory.newFactory(tokenProviderProvider, genericRequestBuilderFactory);
    this.hostDataProvider = InstanceFactory.create(builder.hostData);
    // With DoubleCheck, the first get creates the ApiClient and later gets, from any thread,
    // return that same instance.
    this.apiClientProvider = DoubleCheck.provider(ApiClientModule_BindApiClientFactory.create(builder.apiClientModule, hostDataProvider));
    // Not memoized here; AssetStore and LocationStore each receive this factory directly.
    this.assetRepositoryImplFactory =
        AssetRepositoryImpl_Factory.create(provideSpaceDatabaseFactory, spaceContextProvider, networkClientProxyFactory, apiClientProvider);
    // ChangeMgr takes no dependencies; its single instance is later shared by AssetStore,
    // PeopleMgr, addAlbum and getAlbumEditMgr.
    this.changeMgrProvider = DoubleCheck.provider(ChangeMgr_Factory.getInstance());
    this.assetStoreProvider =
        DoubleCheck.provider(AssetStore_Factory.create(spaceContextProvider, (Provider) assetRepositoryImplFactory, changeMgrProvider));
    this.tagRepositoryImplFactory = TagRepositoryImpl_Factory.create(provideSpaceDatabaseFactory);
    // TagStore depends on AssetStore, so this assignment must come after assetStoreProvider.
    this.tagStoreProvider = DoubleCheck.provider(TagStore_Factory.create(assetStoreProvider, (Provider) tagRepositoryImplFactory));
    this.fileSystemRepositoryProvider =
        DoubleCheck.provider(CoreRepositoryModule_BindFileSystemRepositoryFactory.create(builder.coreRepositoryModule));
    this.mediaStoreRepositoryProvider =
        DoubleCheck.provider(CoreRepositoryModule_BindMediaStoreRepositoryFactory.create(builder.coreRepositoryModule));
    // LocalMediaStore combines the file-system and media-store repositories with the space
    // context, all from providers assigned just above.
    this.localMediaStoreProvider =
        DoubleCheck
            .provider(
                CoreRepositoryModule_BindLocalMediaStoreFactory
                    .create(builder.coreRepositoryModule, fileSystemRepositoryProvider, mediaStoreRepositoryProvider, spaceContextProvider));
    this.provideAppDatabaseFactory = AppDatabaseModule_ProvideAppDatabaseFactory.create(builder.appDatabaseModule);
    this.pathMd5RepositoryImplFactory = PathMd5RepositoryImpl_Factory.create(provideAppDatabaseFactory);
    this.importedPathRepositoryImplFactory = ImportedPathRepositoryImpl_Factory.create(provideSpaceDatabaseFactory);
    this.bindExifRepositoryFactory = CoreRepositoryAppModule_BindExifRepositoryFactory.create(builder.coreRepositoryAppModule);
    this.assetExtraRepositoryImplFactory = AssetExtraRepositoryImpl_Factory.create(provideSpaceDatabaseFactory);
    // LocalEntryStore takes seven inputs: path MD5s are backed by the app-level database, while
    // imported paths and asset extras use the space database.
    this.localEntryStoreProvider =
        DoubleCheck
            .provider(
                LocalEntryStore_Factory
                    .create(localMediaStoreProvider, (Provider) pathMd5RepositoryImplFactory, (Provider) importedPathRepositoryImplFactory,
                        assetStoreProvider, bindExifRepositoryFactory, (Provider) assetExtraRepositoryImplFactory, spaceContextProvider));
    this.configRepositoryImplFactory = ConfigRepositoryImpl_Factory.create(provideSpaceDatabaseFactory);
    this.autoBackupRepoImplFactory = AutoBackupRepoImpl_Factory.create(provideSpaceDatabaseFactory);
    this.configStoreProvider =
        DoubleCheck.provider(ConfigStore_Factory.create((Provider) configRepositoryImplFactory, (Provider) autoBackupRepoImplFactory));
    // AssetEntryMgr is taken by the cluster repository, PeopleStore, AssetQueryMgr,
    // GetAssetEntriesByAssetIds, LocationUpdater, CoreInit, DeleteAsset, PeopleMgr and BizTagger,
    // so it must be assigned before all of them.
    this.assetEntryMgrProvider =
        DoubleCheck
            .provider(AssetEntryMgr_Factory.create(assetStoreProvider, tagStoreProvider, localEntryStoreProvider, configStoreProvider, spaceContextProvider));
    this.clusterRepositoryImplFactory = ClusterRepositoryImpl_Factory.create(provideSpaceDatabaseFactory, assetEntryMgrProvider);
    this.peopleMarkRepositoryImplFactory = PeopleMarkRepositoryImpl_Factory.create(provideSpaceDatabaseFactory);
    this.peopleStoreProvider =
        DoubleCheck
            .provider(PeopleStore_Factory
                .create((Provider) clusterRepositoryImplFactory, (Provider) peopleMarkRepositoryImplFactory, tagStoreProvider, assetEntryMgrProvider));
    // AssetQueryMgr needs PeopleStore, which is why it follows the people wiring; AssetFolderMgr
    // in turn needs AssetQueryMgr.
    this.assetQueryMgrProvider =
        DoubleCheck
            .provider(AssetQueryMgr_Factory
                .create(assetEntryMgrProvider, tagStoreProvider, peopleStoreProvider, configStoreProvider));
    this.getAssetEntriesByAssetIdsProvider = DoubleCheck.provider(GetAssetEntriesByAssetIds_Factory.create(assetEntryMgrProvider));
    this.locationStoreProvider = DoubleCheck.provider(LocationStore_Factory.create((Provider) assetRepositoryImplFactory));
    this.remoteRepositoryImplFactory = RemoteRepositoryImpl_Factory.create(apiClientProvider);
    this.locationUpdaterProvider =
        DoubleCheck
            .provider(LocationUpdater_Factory
                .create(assetStoreProvider, assetEntryMgrProvider, locationStoreProvider, (Provider) remoteRepositoryImplFactory));
    this.coreInitProvider =
        DoubleCheck.provider(CoreInit_Factory.create(locationUpdaterProvider, assetEntryMgrProvider, tagStoreProvider));
    // EditAsset is left as a plain factory over AssetStore; only the DeleteAsset that receives it
    // is memoized.
    this.editAssetFactory = EditAsset_Factory.create(assetStoreProvider);
    this.deleteAssetProvider = DoubleCheck.provider(DeleteAsset_Factory.create(editAssetFactory, assetEntryMgrProvider));
    this.peopleMgrProvider =
        DoubleCheck
            .provider(PeopleMgr_Factory
                .create((Provider) clusterRepositoryImplFactory, peopleStoreProvider, changeMgrProvider, assetEntryMgrProvider,
                    (Provider) peopleMarkRepositoryImplFactory));
    this.assetFolderMgrProvider =
        DoubleCheck.provider(AssetFolderMgr_Factory.create(spaceContextProvider, assetQueryMgrProvider, (Provider) assetExtraRepositoryImplFactory));
    // Direct copies of builder values used by getSpaceContext and getSpaceDatabase; they are
    // assigned late, but nothing earlier in initialize reads these fields.
    this.spaceContext = builder.spaceContext;
    this.spaceDatabaseModule = builder.spaceDatabaseModule;
    this.appDatabaseModule = builder.appDatabaseModule;
    this.bizTaggerProvider = DoubleCheck.provider(BizTagger_Factory.create(assetStoreProvider, assetEntryMgrProvider));
    this.tokenProvider = builder.tokenProvider;
    this.hostData = builder.hostData;
  }

  /**
   * Module fields left null are filled with default instances at build time; the three context
   * values have no default and must be set.
   */
  private static final class Builder implements SdkCommonComponent.Builder {
    public SpaceDatabaseModule spaceDatabaseModule;

    public ApiClientModule apiClientModule;

    public CoreRepositoryModule coreRepositoryModule;

    public AppDatabaseModule appDatabaseModule;

    public CoreRepositoryAppModule coreRepositoryAppModule;

    public HostData hostData;

    public SpaceContext spaceContext;

    public ITokenProvider tokenProvider;

    @Override
    public SdkCommonComponent build() {
      // Missing modules are replaced with new default instances, so a caller needs to set only the
      // three required values.
      if (spaceDatabaseModule == null) {
        spaceDatabaseModule = new SpaceDatabaseModule();
      }
      if (apiClientModule == null) {
        apiClientModule = new ApiClientModule();
      }
      if (coreRepositoryModule == null) {
        coreRepositoryModule = new CoreRepositoryModule();
      }
      if (appDatabaseModule == null) {
        appDatabaseModule = new AppDatabaseModule();
      }
      if (coreRepositoryAppModule == null) {
        coreRepositoryAppModule = new CoreRepositoryAppModule();
      }
      // A missing required value fails with IllegalStateException naming its type, ending in must
      // be set; these checks run after the module defaults, so the defaults are assigned even when
      // build then throws.
      if (hostData == null) {
        throw new IllegalStateException(HostData.class.getCanonicalName() + " must be set");
      }
      if (spaceContext == null) {
        throw new IllegalStateException(SpaceContext.class.getCanonicalName() + " must be set");
      }
      if (tokenProvider == null) {
        throw new IllegalStateException(ITokenProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerSdkCommonComponent(this);
    }

    @Override
    public SdkCommonComponent.Builder setSpaceContext(SpaceContext context) {
      // The interface setter delegates to the concretely typed method, so both routes share the
      // same null check.
      return spaceContext(context);
    }

    public DaggerSdkCommonComponent.Builder spaceContext(SpaceContext context) {
      // checkNotNull throws NullPointerException at set time, so a null never reaches build;
      // values that were never set are caught in build instead.
      spaceContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public SdkCommonComponent.Builder setHostData(HostData data) {
      return hostData(data);
    }

    public DaggerSdkCommonComponent.Builder hostData(HostData data) {
      hostData = Preconditions.checkNotNull(data);
      return this;
    }

    @Override
    public SdkCommonComponent.Builder setTokenProvider(ITokenProvider provider) {
      return tokenProvider(provider);
    }

    public DaggerSdkCommonComponent.Builder tokenProvider(ITokenProvider provider) {
      tokenProvider = Preconditions.checkNotNull(provider);
      return this;
    }
  }
}
