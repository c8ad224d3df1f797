/*
 * Dagger factory that builds a DeleteAsset from an EditAsset provider and an AssetEntryMgr
 * provider, resolving both through newInstance.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.model.AssetEntryMgr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAsset_Factory implements Factory<DeleteAsset> {
    private final Provider<EditAsset> editAssetProvider;
    private final Provider<AssetEntryMgr> assetEntryMgrProvider;

    public DeleteAsset get() {
        return newInstance(this.editAssetProvider, this.assetEntryMgrProvider);
    }

    public DeleteAsset_Factory(Provider<EditAsset> provider, Provider<AssetEntryMgr> provider2) {
        this.editAssetProvider = provider;
        this.assetEntryMgrProvider = provider2;
    }

    public static DeleteAsset_Factory create(Provider<EditAsset> provider, Provider<AssetEntryMgr> provider2) {
        return new DeleteAsset_Factory(provider, provider2);
    }

    /**
     * get() and direct callers share this path; the argument order matches the DeleteAsset
     * constructor.
     */
    public static DeleteAsset newInstance(Provider<EditAsset> provider, Provider<AssetEntryMgr> provider2) {
        return new DeleteAsset(provider.get(), provider2.get());
    }
}
