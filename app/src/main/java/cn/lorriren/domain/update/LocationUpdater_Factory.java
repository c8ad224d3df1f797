/*
 * Dagger Factory for LocationUpdater over providers of the asset store, the asset entry manager,
 * the location store and the remote repository. get goes through newLocationUpdater, which
 * resolves each provider once and passes the four results to the constructor in that order. The
 * factory caches nothing, so repeated get calls produce separate LocationUpdater objects.
 */
package cn.lorriren.domain.update;

import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.AssetStore;
import cn.lorriren.domain.core.model.LocationStore;
import cn.lorriren.domain.core.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUpdater_Factory implements Factory<LocationUpdater> {
    private final Provider<AssetStore> assetStoreProvider;

    private final Provider<AssetEntryMgr> assetEntryMgrProvider;

    private final Provider<LocationStore> locationStoreProvider;

    private final Provider<RemoteRepository> remoteRepositoryProvider;

    public LocationUpdater_Factory(Provider<AssetStore> assetStoreProvider, Provider<AssetEntryMgr> assetEntryMgrProvider, Provider<LocationStore> locationStoreProvider, Provider<RemoteRepository> remoteRepositoryProvider) {
        this.assetStoreProvider = assetStoreProvider;
        this.assetEntryMgrProvider = assetEntryMgrProvider;
        this.locationStoreProvider = locationStoreProvider;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
    }

    @Override
    public LocationUpdater get() {
        // Resolution is left to the static newLocationUpdater, so this path and direct callers of
        // that method build the object the same way.
        return newLocationUpdater(assetStoreProvider, assetEntryMgrProvider, locationStoreProvider, remoteRepositoryProvider);
    }

    public static LocationUpdater_Factory create(Provider<AssetStore> assetStoreProvider, Provider<AssetEntryMgr> assetEntryMgrProvider, Provider<LocationStore> locationStoreProvider, Provider<RemoteRepository> remoteRepositoryProvider) {
        // Only wraps the providers; nothing is fetched yet.
        return new LocationUpdater_Factory(assetStoreProvider, assetEntryMgrProvider, locationStoreProvider, remoteRepositoryProvider);
    }

    public static LocationUpdater newLocationUpdater(Provider<AssetStore> assetStoreProvider, Provider<AssetEntryMgr> assetEntryMgrProvider, Provider<LocationStore> locationStoreProvider, Provider<RemoteRepository> remoteRepositoryProvider) {
        // If the LocationUpdater constructor's parameter order changes, this call and the provider
        // list have to change with it.
        return new LocationUpdater(assetStoreProvider.get(), assetEntryMgrProvider.get(), locationStoreProvider.get(), remoteRepositoryProvider.get());
    }
}
