/*
 * Dagger factory that builds a BizTagger from an AssetStore provider and an AssetEntryMgr
 * provider, resolving both in newInstance each time get is called, so every call returns a new
 * BizTagger.
 */
package cn.lorriren.domain.core.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BizTagger_Factory implements Factory<BizTagger> {
    private final Provider<AssetStore> assetStore;

    private final Provider<AssetEntryMgr> assetEntryMgr;

    @Override
    public BizTagger get() {
        return newInstance(assetStore, assetEntryMgr);
    }

    public BizTagger_Factory(
            Provider<AssetStore> assetStore, Provider<AssetEntryMgr> assetEntryMgr) {
        this.assetStore = assetStore;
        this.assetEntryMgr = assetEntryMgr;
    }

    public static BizTagger_Factory create(
            Provider<AssetStore> assetStore, Provider<AssetEntryMgr> assetEntryMgr) {
        return new BizTagger_Factory(assetStore, assetEntryMgr);
    }

    public static BizTagger newInstance(Provider<AssetStore> assetStore, Provider<AssetEntryMgr> assetEntryMgr) {
        // If either provider throws, no BizTagger is built.
        return new BizTagger(assetStore.get(), assetEntryMgr.get());
    }
}
