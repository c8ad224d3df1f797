/*
 * Dagger factory for EditAsset; get() forwards to newInstance, which resolves the AssetStore
 * provider on each call.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.model.AssetStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAsset_Factory implements Factory<EditAsset> {
    private final Provider<AssetStore> assetStoreProvider;

    public EditAsset get() {
        return newInstance(this.assetStoreProvider);
    }

    public EditAsset_Factory(Provider<AssetStore> provider) {
        this.assetStoreProvider = provider;
    }

    public static EditAsset_Factory create(Provider<AssetStore> provider) {
        return new EditAsset_Factory(provider);
    }

    public static EditAsset newInstance(Provider<AssetStore> provider) {
        return new EditAsset(provider.get());
    }
}
