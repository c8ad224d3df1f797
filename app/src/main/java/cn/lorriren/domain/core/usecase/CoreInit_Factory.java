/*
 * Dagger factory for CoreInit. The constructor stores three providers, and get() passes them to
 * newInstance. newInstance resolves each provider and calls the CoreInit constructor with the
 * location updater, asset entry manager and tag store in that order.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.TagStore;
import cn.lorriren.domain.update.LocationUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreInit_Factory implements Factory<CoreInit> {
    private final Provider<LocationUpdater> locationUpdaterProvider;
    private final Provider<AssetEntryMgr> assetEntryMgrProvider;
    private final Provider<TagStore> tagStoreProvider;

    public CoreInit get() {
        return newInstance(this.locationUpdaterProvider, this.assetEntryMgrProvider, this.tagStoreProvider);
    }

    public CoreInit_Factory(Provider<LocationUpdater> provider, Provider<AssetEntryMgr> provider2, Provider<TagStore> provider3) {
        this.locationUpdaterProvider = provider;
        this.assetEntryMgrProvider = provider2;
        this.tagStoreProvider = provider3;
    }

    public static CoreInit_Factory create(Provider<LocationUpdater> provider, Provider<AssetEntryMgr> provider2, Provider<TagStore> provider3) {
        return new CoreInit_Factory(provider, provider2, provider3);
    }

    /**
     * Providers are resolved on every call, so the factory itself holds no instances.
     */
    public static CoreInit newInstance(Provider<LocationUpdater> provider, Provider<AssetEntryMgr> provider2, Provider<TagStore> provider3) {
        return new CoreInit(provider.get(), provider2.get(), provider3.get());
    }
}
