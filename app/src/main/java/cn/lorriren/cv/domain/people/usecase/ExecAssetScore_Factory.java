/*
 * Dagger Factory that builds ExecAssetScore from five providers. get delegates to provideInstance,
 * which asks every provider for a value on each call, so each get yields a new ExecAssetScore.
 * create wraps the providers without resolving them, while newExecAssetScore skips providers and
 * takes resolved dependencies. All entry points pass arguments in one order: CvStore,
 * CvSdkRepository, CvRecordRepository, AssetStore, AssetEntryMgr.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.people.entity.CvStore;
import cn.lorriren.cv.domain.people.repository.CvRecordRepository;
import cn.lorriren.cv.domain.people.repository.CvSdkRepository;
import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.AssetStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecAssetScore_Factory implements Factory<ExecAssetScore> {
    /**
     * Providers are held rather than values, so dependencies are resolved on each get, not when
     * the factory is built.
     */
    private final Provider<CvStore> cvStoreProvider;

    private final Provider<CvSdkRepository> cvSdkRepositoryProvider;

    private final Provider<CvRecordRepository> cvRecordRepositoryProvider;

    private final Provider<AssetStore> assetStoreProvider;

    private final Provider<AssetEntryMgr> assetEntryMgrProvider;

    @Override
    public ExecAssetScore get() {
        return provideInstance(
                cvStoreProvider,
                cvSdkRepositoryProvider,
                cvRecordRepositoryProvider,
                assetStoreProvider,
                assetEntryMgrProvider);
    }

    /**
     * Only stores the providers; no provider is called until get or provideInstance runs.
     */
    public ExecAssetScore_Factory(Provider<CvStore> cvStoreProvider,
                                  Provider<CvSdkRepository> cvSdkRepositoryProvider,
                                  Provider<CvRecordRepository> cvRecordRepositoryProvider,
                                  Provider<AssetStore> assetStoreProvider,
                                  Provider<AssetEntryMgr> assetEntryMgrProvider) {
        this.cvStoreProvider = cvStoreProvider;
        this.cvSdkRepositoryProvider = cvSdkRepositoryProvider;
        this.cvRecordRepositoryProvider = cvRecordRepositoryProvider;
        this.assetStoreProvider = assetStoreProvider;
        this.assetEntryMgrProvider = assetEntryMgrProvider;
    }

    /**
     * Static counterpart of the constructor, returning a new factory on each call.
     */
    public static ExecAssetScore_Factory create(Provider<CvStore> cvStoreProvider,
                                                Provider<CvSdkRepository> cvSdkRepositoryProvider,
                                                Provider<CvRecordRepository> cvRecordRepositoryProvider,
                                                Provider<AssetStore> assetStoreProvider,
                                                Provider<AssetEntryMgr> assetEntryMgrProvider) {
        return new ExecAssetScore_Factory(cvStoreProvider,
                cvSdkRepositoryProvider,
                cvRecordRepositoryProvider,
                assetStoreProvider,
                assetEntryMgrProvider
        );
    }

    /**
     * Builds from already-resolved dependencies, so no provider is involved and nothing is
     * resolved lazily.
     */
    public static ExecAssetScore newExecAssetScore(CvStore cvStore,
                                                   CvSdkRepository cvSdkRepository,
                                                   CvRecordRepository cvRecordRepository,
                                                   AssetStore assetStore,
                                                   AssetEntryMgr assetEntryMgr) {
        return new ExecAssetScore(
                cvStore,
                cvSdkRepository,
                cvRecordRepository,
                assetStore,
                assetEntryMgr);
    }

    /**
     * Java evaluates arguments left to right, so the providers are called in this order, and one
     * that throws stops the later ones from being called.
     */
    public static ExecAssetScore provideInstance(Provider<CvStore> cvStoreProvider,
                                                 Provider<CvSdkRepository> cvSdkRepositoryProvider,
                                                 Provider<CvRecordRepository> cvRecordRepositoryProvider,
                                                 Provider<AssetStore> assetStoreProvider,
                                                 Provider<AssetEntryMgr> assetEntryMgrProvider) {
        return new ExecAssetScore(
                cvStoreProvider.get(),
                cvSdkRepositoryProvider.get(),
                cvRecordRepositoryProvider.get(),
                assetStoreProvider.get(),
                assetEntryMgrProvider.get());
    }
}
