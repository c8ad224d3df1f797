/*
 * Builds the computer-vision object graph on top of a shared SdkCommonComponent. The Builder
 * collects the common component, a CvStrategy and a token provider, and build() hands it to
 * initialize(), which wires Provider objects in dependency order. Objects owned by the common
 * component are fetched through small adapter providers on each request. The algorithm manager,
 * repository binding, cluster executors, CvMgrNew, progress info and face cut executor are wrapped
 * in DoubleCheck, so each is built once per component on first use. The use-case accessors then
 * combine those shared instances with newly constructed repositories.
 */
package cn.lorriren.sdkcv.di;

import cn.lorriren.cv.CvRepositoryModule;
import cn.lorriren.cv.CvRepositoryModule_BindCvSdkRepositoryFactory;
import cn.lorriren.cv.domain.CvStrategy;
import cn.lorriren.cv.domain.algorithm.AlgorithmManager;
import cn.lorriren.cv.domain.algorithm.AlgorithmManager_Factory;
import cn.lorriren.cv.domain.people.entity.ClusterExecutor;
import cn.lorriren.cv.domain.people.entity.ClusterExecutor_Factory;
import cn.lorriren.cv.domain.people.entity.ClusterSimilarExecutor;
import cn.lorriren.cv.domain.people.entity.ClusterSimilarExecutor_Factory;
import cn.lorriren.cv.domain.people.entity.CvMgrNew;
import cn.lorriren.cv.domain.people.entity.CvMgrNew_Factory;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.cv.domain.people.usecase.FaceCutExecutor;
import cn.lorriren.cv.domain.people.usecase.FaceCutExecutor_Factory;
import cn.lorriren.cv.domain.people.usecase.GetAlgorithmInfo;
import cn.lorriren.cv.domain.people.usecase.GetAssetCvInfo;
import cn.lorriren.cv.domain.people.usecase.GetCvProgressInfo;
import cn.lorriren.cv.domain.people.usecase.GetCvProgressInfo_Factory;
import cn.lorriren.cv.domain.people.usecase.GetCvRecord;
import cn.lorriren.cv.domain.people.usecase.GetFace;
import cn.lorriren.cv.domain.people.usecase.GetSimilarAssets;
import cn.lorriren.cv.domain.people.usecase.RunAssetRecognition;
import cn.lorriren.cv.domain.people.usecase.SetCvEnable;
import cn.lorriren.cv.impl.repo.CvRecordRepositoryImpl;
import cn.lorriren.cv.impl.repo.CvRecordRepositoryImpl_Factory;
import cn.lorriren.cv.impl.repo.FaceClusterRelationRepoImpl_Factory;
import cn.lorriren.cv.impl.repo.FaceRepositoryImpl;
import cn.lorriren.cv.impl.repo.FaceRepositoryImpl_Factory;
import cn.lorriren.cv.impl.repo.SimilarityRepositoryImpl;
import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.AssetQueryMgr;
import cn.lorriren.domain.core.model.AssetStore;
import cn.lorriren.domain.core.model.LocalEntryStore;
import cn.lorriren.domain.core.model.LocalMediaStore;
import cn.lorriren.domain.core.model.TagStore;
import cn.lorriren.domain.di.SpaceContext;
import cn.lorriren.domain.people.entity.PeopleMgr;
import cn.lorriren.domain.people.usecase.GetPeoples;
import cn.lorriren.repository.persistent.AssetExtraRepositoryImpl;
import cn.lorriren.repository.persistent.AssetExtraRepositoryImpl_Factory;
import cn.lorriren.repository.persistent.ClusterRepositoryImpl_Factory;
import cn.lorriren.repository.persistent.SpaceDatabase;
import cn.lorriren.sdkcommon.di.SdkCommonComponent;
import cn.lorriren.user.domain.provider.ITokenProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSdkCvComponent implements SdkCvComponent {
  /**
   * The adapter providers read their object from sdkCommonComponent on every get() instead of
   * holding it.
   */
  private SpaceContextProvider spaceContextProvider;

  private AssetQueryMgrProvider assetQueryMgrProvider;

  private AssetEntryMgrProvider assetEntryMgrProvider;

  private TagStoreProvider tagStoreProvider;

  private PeopleMgrProvider peopleMgrProvider;

  private SpaceDatabaseProvider spaceDatabaseProvider;

  /**
   * These factory fields keep their concrete factory type, which is why initialize() casts them to
   * raw Provider when passing them on.
   */
  private AssetExtraRepositoryImpl_Factory assetExtraRepositoryImplProvider;

  private FaceRepositoryImpl_Factory faceRepositoryImplProvider;

  /**
   * DoubleCheck-wrapped: the first get() builds the instance, and later calls return that same one
   * for this component's lifetime.
   */
  private Provider<AlgorithmManager> algorithmManagerProvider;

  private Provider<CvSdkRepository> bindCvSdkRepositoryProvider;

  private AssetStoreProvider assetStoreProvider;

  private ClusterRepositoryImpl_Factory clusterRepositoryImplProvider;

  private FaceClusterRelationRepoImpl_Factory faceClusterRelationRepoImplProvider;

  private Provider<ClusterExecutor> clusterExecutorProvider;

  private CvRecordRepositoryImpl_Factory cvRecordRepositoryImplProvider;

  private Provider<ClusterSimilarExecutor> clusterSimilarExecutorProvider;

  private LocalMediaStoreProvider localMediaStoreProvider;

  /**
   * Always yields the strategy object given to the Builder.
   */
  private Provider<CvStrategy> strategyProvider;

  private Provider<CvMgrNew> cvMgrNewProvider;

  private LocalEntryStoreProvider localEntryStoreProvider;

  private Provider<GetCvProgressInfo> getCvProgressInfoProvider;

  private Provider<FaceCutExecutor> faceCutExecutorProvider;

  /**
   * The accessor methods call this directly rather than going through the adapter providers.
   */
  private SdkCommonComponent sdkCommonComponent;

  /**
   * Callers must set the common component, strategy and token provider before build(), or build()
   * throws IllegalStateException.
   */
  public static SdkCvComponent.Builder builder() {
    return new DaggerSdkCvComponent.Builder();
  }

  /**
   * Reached only from Builder.build(), after its required-input checks have passed.
   */
  private DaggerSdkCvComponent(DaggerSdkCvComponent.Builder builder) {
    initialize(builder);
  }

  /**
   * Assignment order matters because each factory receives the provider fields already assigned,
   * so moving a line above the providers it uses would hand that factory a null. For example,
   * spaceDatabaseProvider must exist before the repository factories, and cvMgrNewProvider must
   * exist before getCvProgressInfoProvider.
   */
  private void initialize(final DaggerSdkCvComponent.Builder builder) {
    this.sdkCommonComponent = builder.sdkCommonComponent;
    this.spaceContextProvider = new SpaceContextProvider(builder.sdkCommonComponent);
    this.assetQueryMgrProvider = new AssetQueryMgrProvider(builder.sdkCommonComponent);
    this.assetEntryMgrProvider = new AssetEntryMgrProvider(builder.sdkCommonComponent);
    this.tagStoreProvider = new TagStoreProvider(builder.sdkCommonComponent);
    this.peopleMgrProvider = new PeopleMgrProvider(builder.sdkCommonComponent);
    this.spaceDatabaseProvider = new SpaceDatabaseProvider(builder.sdkCommonComponent);
    this.assetExtraRepositoryImplProvider = AssetExtraRepositoryImpl_Factory.create(spaceDatabaseProvider);
    this.faceRepositoryImplProvider = FaceRepositoryImpl_Factory.create(spaceDatabaseProvider);
    // Its factory takes no dependencies, so the algorithm manager does not touch the common
    // component.
    this.algorithmManagerProvider = DoubleCheck.provider(AlgorithmManager_Factory.create());
    // The CvSdkRepository binding comes from the module instance, which build() creates when none
    // was set.
    this.bindCvSdkRepositoryProvider = DoubleCheck.provider(CvRepositoryModule_BindCvSdkRepositoryFactory.create(builder.cvRepositoryModule));
    this.assetStoreProvider = new AssetStoreProvider(builder.sdkCommonComponent);
    this.clusterRepositoryImplProvider = ClusterRepositoryImpl_Factory.create(spaceDatabaseProvider, assetEntryMgrProvider);
    this.faceClusterRelationRepoImplProvider = FaceClusterRelationRepoImpl_Factory.create(spaceDatabaseProvider);
    // The raw casts adapt the concrete factory fields to the Provider parameters. Because the
    // result is memoized, CvMgrNew and any later get() see one executor.
    this.clusterExecutorProvider = DoubleCheck.provider(ClusterExecutor_Factory.create(bindCvSdkRepositoryProvider, (Provider) faceRepositoryImplProvider, tagStoreProvider, assetStoreProvider, (Provider) clusterRepositoryImplProvider, (Provider) faceClusterRelationRepoImplProvider, spaceContextProvider, assetQueryMgrProvider));
    this.cvRecordRepositoryImplProvider = CvRecordRepositoryImpl_Factory.create(spaceDatabaseProvider);
    this.clusterSimilarExecutorProvider = DoubleCheck.provider(ClusterSimilarExecutor_Factory.create(algorithmManagerProvider, bindCvSdkRepositoryProvider, (Provider) cvRecordRepositoryImplProvider, assetEntryMgrProvider, (Provider) assetExtraRepositoryImplProvider));
    this.localMediaStoreProvider = new LocalMediaStoreProvider(builder.sdkCommonComponent);
    // build() has already rejected a null strategy, so this factory returns that exact object.
    this.strategyProvider = InstanceFactory.create(builder.strategy);
    // CvMgrNew takes fourteen providers, including both cluster executors and the strategy, so it
    // is assigned only after all of them. getCvProgressInfo, getAlgorithmInfo, setCvEnable and
    // runAssetRecognition all draw on this one memoized instance.
    this.cvMgrNewProvider = DoubleCheck.provider(CvMgrNew_Factory.create(spaceContextProvider, assetQueryMgrProvider, assetEntryMgrProvider, tagStoreProvider, peopleMgrProvider, (Provider) assetExtraRepositoryImplProvider, (Provider) faceRepositoryImplProvider, algorithmManagerProvider, clusterExecutorProvider, clusterSimilarExecutorProvider, bindCvSdkRepositoryProvider, localMediaStoreProvider, (Provider) cvRecordRepositoryImplProvider, strategyProvider));
    this.localEntryStoreProvider = new LocalEntryStoreProvider(builder.sdkCommonComponent);
    // Memoized, unlike the use cases built in the accessors below, so every getCvProgressInfo()
    // call returns the same object.
    this.getCvProgressInfoProvider = DoubleCheck.provider(GetCvProgressInfo_Factory.create(cvMgrNewProvider, localEntryStoreProvider));
    // Also memoized, so faceCutExecutor() returns one shared executor per component.
    this.faceCutExecutorProvider = DoubleCheck.provider(FaceCutExecutor_Factory.create((Provider) faceRepositoryImplProvider, assetStoreProvider, assetEntryMgrProvider));
  }

  @Override
  public FaceCutExecutor faceCutExecutor() {
    return faceCutExecutorProvider.get();
  }

  @Override
  public GetCvProgressInfo getCvProgressInfo() {
    return getCvProgressInfoProvider.get();
  }

  /**
   * Builds a new GetCvRecord on each call. Its repositories are constructed directly from the
   * common component's database rather than through the repository factory fields.
   */
  @Override
  public GetCvRecord getCvRecord() {
    return
        new GetCvRecord(getCvRecordRepositoryImpl(), getAssetExtraRepositoryImpl());
  }

  @Override
  public GetFace getFace() {
    return
        new GetFace(getFaceRepositoryImpl());
  }

  /**
   * runAssetRecognition also calls this, so each recognition use case gets its own
   * GetSimilarAssets.
   */
  @Override
  public GetSimilarAssets getSimilarAssets() {
    return
        new GetSimilarAssets(getAssetExtraRepositoryImpl());
  }

  /**
   * Each call constructs a new repository. Preconditions.checkNotNull throws NullPointerException
   * with the given message if the common component returns a null database, and the same holds for
   * the three helpers below.
   */
  private AssetExtraRepositoryImpl getAssetExtraRepositoryImpl() {
    return
        new AssetExtraRepositoryImpl(Preconditions.checkNotNull(sdkCommonComponent.spaceDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private CvRecordRepositoryImpl getCvRecordRepositoryImpl() {
    return
        new CvRecordRepositoryImpl(Preconditions.checkNotNull(sdkCommonComponent.spaceDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private FaceRepositoryImpl getFaceRepositoryImpl() {
    return
        new FaceRepositoryImpl(Preconditions.checkNotNull(sdkCommonComponent.spaceDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only by getAlgorithmInfo.
   */
  private SimilarityRepositoryImpl getSimilarityRepositoryImpl() {
    return
        new SimilarityRepositoryImpl(Preconditions.checkNotNull(sdkCommonComponent.spaceDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines new repositories with the memoized CvMgrNew and AlgorithmManager. Whichever accessor
   * first asks cvMgrNewProvider for a value triggers construction of CvMgrNew and both cluster
   * executors.
   */
  @Override
  public GetAlgorithmInfo getAlgorithmInfo() {
    return
        new GetAlgorithmInfo(getAssetExtraRepositoryImpl(), getSimilarityRepositoryImpl(), cvMgrNewProvider.get(), algorithmManagerProvider.get());
  }

  @Override
  public GetAssetCvInfo getAssetCvInfo() {
    return
        new GetAssetCvInfo(getCvRecordRepositoryImpl(), getFaceRepositoryImpl(), getAssetExtraRepositoryImpl());
  }

  /**
   * PeopleMgr is read straight from the common component and null-checked here, not taken from
   * peopleMgrProvider.
   */
  @Override
  public SetCvEnable setCvEnable() {
    return
        new SetCvEnable(cvMgrNewProvider.get(), Preconditions.checkNotNull(sdkCommonComponent.peopleMgr(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads three collaborators from the common component on each call. A null among them throws
   * NullPointerException before GetPeoples is built.
   */
  @Override
  public GetPeoples getPeoples() {
    return
        new GetPeoples(Preconditions.checkNotNull(sdkCommonComponent.peopleRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkCommonComponent.tagStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkCommonComponent.peopleMgr(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new GetSimilarAssets and GetAssetCvInfo through the accessors, so each call creates
   * four new repositories (one plus three) while CvMgrNew stays shared.
   */
  @Override
  public RunAssetRecognition runAssetRecognition() {
    return
        new RunAssetRecognition(cvMgrNewProvider.get(), Preconditions.checkNotNull(sdkCommonComponent.assetEntryMgr(), "Cannot return null from a non-@Nullable component method"), getSimilarAssets(), getAssetCvInfo());
  }

  /**
   * Setters reject null at once via checkNotNull, and build() checks whatever was never set.
   */
  private static final class Builder implements SdkCvComponent.Builder {
    /**
     * No setter for this module appears here, so build() fills it with a default instance while it
     * is still null.
     */
    public CvRepositoryModule cvRepositoryModule;

    public SdkCommonComponent sdkCommonComponent;

    public CvStrategy strategy;

    private ITokenProvider tokenProvider;

    @Override
    public DaggerSdkCvComponent.Builder sdkCommonComponent(SdkCommonComponent sdkCommonComponent) {
      this.sdkCommonComponent = Preconditions.checkNotNull(sdkCommonComponent);
      return this;
    }

    @Override
    public DaggerSdkCvComponent.Builder strategy(CvStrategy strategy) {
      this.strategy = Preconditions.checkNotNull(strategy);
      return this;
    }

    /**
     * With several inputs missing, the exception names the common component first, then the
     * strategy, then the token provider.
     */
    @Override
    public SdkCvComponent build() {
      if (cvRepositoryModule == null) {
        this.cvRepositoryModule = new CvRepositoryModule();
      }
      if (sdkCommonComponent == null) {
        throw new IllegalStateException(SdkCommonComponent.class.getCanonicalName() + " must be set");
      }
      if (strategy == null) {
        throw new IllegalStateException(CvStrategy.class.getCanonicalName() + " must be set");
      }
      if (tokenProvider == null) {
        throw new IllegalStateException(ITokenProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerSdkCvComponent(this);
    }

    @Override
    public DaggerSdkCvComponent.Builder tokenProvider(ITokenProvider provider) {
      this.tokenProvider = Preconditions.checkNotNull(provider);
      return this;
    }
  }

  /**
   * Each adapter holds the common component and calls its accessor on every get() with no caching.
   * It therefore returns whatever that component returns at the time, and a null result throws
   * NullPointerException with the message shown.
   */
  private static class SpaceContextProvider implements Provider<SpaceContext> {
    private final SdkCommonComponent sdkCommonComponent;

    SpaceContextProvider(SdkCommonComponent sdkCommonComponent) {
      this.sdkCommonComponent = sdkCommonComponent;
    }

    @Override
    public SpaceContext get() {
      return Preconditions.checkNotNull(sdkCommonComponent.spaceContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AssetQueryMgrProvider implements Provider<AssetQueryMgr> {
    private final SdkCommonComponent sdkCommonComponent;

    AssetQueryMgrProvider(SdkCommonComponent sdkCommonComponent) {
      this.sdkCommonComponent = sdkCommonComponent;
    }

    @Override
    public AssetQueryMgr get() {
      return Preconditions.checkNotNull(sdkCommonComponent.assetQueryMgr(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AssetEntryMgrProvider implements Provider<AssetEntryMgr> {
    private final SdkCommonComponent sdkCommonComponent;

    AssetEntryMgrProvider(SdkCommonComponent sdkCommonComponent) {
      this.sdkCommonComponent = sdkCommonComponent;
    }

    @Override
    public AssetEntryMgr get() {
      return Preconditions.checkNotNull(sdkCommonComponent.assetEntryMgr(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TagStoreProvider implements Provider<TagStore> {
    private final SdkCommonComponent sdkCommonComponent;

    TagStoreProvider(SdkCommonComponent sdkCommonComponent) {
      this.sdkCommonComponent = sdkCommonComponent;
    }

    @Override
    public TagStore get() {
      return Preconditions.checkNotNull(sdkCommonComponent.tagStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PeopleMgrProvider implements Provider<PeopleMgr> {
    private final SdkCommonComponent sdkCommonComponent;

    PeopleMgrProvider(SdkCommonComponent sdkCommonComponent) {
      this.sdkCommonComponent = sdkCommonComponent;
    }

    @Override
    public PeopleMgr get() {
      return Preconditions.checkNotNull(sdkCommonComponent.peopleMgr(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * initialize() passes this to five repository factories: asset extra, face, cluster,
   * face-cluster relation and CV record.
   */
  private static class SpaceDatabaseProvider implements Provider<SpaceDatabase> {
    private final SdkCommonComponent sdkCommonComponent;

    SpaceDatabaseProvider(SdkCommonComponent sdkCommonComponent) {
      this.sdkCommonComponent = sdkCommonComponent;
    }

    @Override
    public SpaceDatabase get() {
      return Preconditions.checkNotNull(sdkCommonComponent.spaceDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AssetStoreProvider implements Provider<AssetStore> {
    private final SdkCommonComponent sdkCommonComponent;

    AssetStoreProvider(SdkCommonComponent sdkCommonComponent) {
      this.sdkCommonComponent = sdkCommonComponent;
    }

    @Override
    public AssetStore get() {
      return Preconditions.checkNotNull(sdkCommonComponent.assetStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalMediaStoreProvider implements Provider<LocalMediaStore> {
    private final SdkCommonComponent sdkCommonComponent;

    LocalMediaStoreProvider(SdkCommonComponent sdkCommonComponent) {
      this.sdkCommonComponent = sdkCommonComponent;
    }

    @Override
    public LocalMediaStore get() {
      return Preconditions.checkNotNull(sdkCommonComponent.localMediaStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only GetCvProgressInfo's factory uses this provider.
   */
  private static class LocalEntryStoreProvider implements Provider<LocalEntryStore> {
    private final SdkCommonComponent sdkCommonComponent;

    LocalEntryStoreProvider(SdkCommonComponent sdkCommonComponent) {
      this.sdkCommonComponent = sdkCommonComponent;
    }

    @Override
    public LocalEntryStore get() {
      return Preconditions.checkNotNull(sdkCommonComponent.localEntryStore(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
