/*
 * Dagger factory that builds a LocationStore from an AssetRepository provider; get() and the
 * static newInstance share one construction path.
 */
package cn.lorriren.domain.core.model;

import cn.lorriren.domain.core.repository.AssetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStore_Factory implements Factory<LocationStore> {
    private final Provider<AssetRepository> assetRepositoryProvider;

    public LocationStore get() {
        return newInstance(this.assetRepositoryProvider);
    }

    public LocationStore_Factory(Provider<AssetRepository> assetRepositoryProvider) {
        this.assetRepositoryProvider = assetRepositoryProvider;
    }

    public static LocationStore_Factory create(Provider<AssetRepository> assetRepositoryProvider) {
        return new LocationStore_Factory(assetRepositoryProvider);
    }

    /**
     * The provider is resolved on each call, so every LocationStore receives whatever instance the
     * provider returns at that moment.
     */
    public static LocationStore newInstance(Provider<AssetRepository> provider) {
        return new LocationStore(provider.get());
    }
}
