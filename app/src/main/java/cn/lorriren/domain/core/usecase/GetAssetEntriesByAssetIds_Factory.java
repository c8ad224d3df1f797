/*
 * Dagger factory for GetAssetEntriesByAssetIds; get() calls newInstance, which resolves the
 * AssetEntryMgr provider each time and passes it to the constructor.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.model.AssetEntryMgr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAssetEntriesByAssetIds_Factory implements Factory<GetAssetEntriesByAssetIds> {
    private final Provider<AssetEntryMgr> assetEntryMgrProvider;

    public GetAssetEntriesByAssetIds get() {
        return newInstance(this.assetEntryMgrProvider);
    }

    public GetAssetEntriesByAssetIds_Factory(Provider<AssetEntryMgr> provider) {
        this.assetEntryMgrProvider = provider;
    }

    public static GetAssetEntriesByAssetIds_Factory create(Provider<AssetEntryMgr> provider) {
        return new GetAssetEntriesByAssetIds_Factory(provider);
    }

    public static GetAssetEntriesByAssetIds newInstance(Provider<AssetEntryMgr> provider) {
        return new GetAssetEntriesByAssetIds(provider.get());
    }
}
