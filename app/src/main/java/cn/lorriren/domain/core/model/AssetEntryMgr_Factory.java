/*
 * Dagger factory that builds an AssetEntryMgr from five providers: the asset, tag, local-entry and
 * config stores plus the space context. create and the constructor only keep the providers, and
 * nothing is resolved until get forwards them to newInstance.
 */
package cn.lorriren.domain.core.model;

import cn.lorriren.domain.di.SpaceContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetEntryMgr_Factory implements Factory<AssetEntryMgr> {
    private final Provider<AssetStore> assetStore;

    private final Provider<TagStore> tagStore;

    private final Provider<LocalEntryStore> localEntryStore;

    private final Provider<ConfigStore> configStore;

    private final Provider<SpaceContext> spaceContext;

    @Override
    public AssetEntryMgr get() {
        // Each call constructs a new AssetEntryMgr, and nothing is cached at this level; any
        // sharing of dependencies comes from how the providers themselves are scoped.
        return newInstance(assetStore, tagStore, localEntryStore, configStore, spaceContext);
    }

    public AssetEntryMgr_Factory(
            Provider<AssetStore> assetStore,
            Provider<TagStore> tagStore,
            Provider<LocalEntryStore> localEntryStore,
            Provider<ConfigStore> configStore,
            Provider<SpaceContext> spaceContext) {
        this.assetStore = assetStore;
        this.tagStore = tagStore;
        this.localEntryStore = localEntryStore;
        this.configStore = configStore;
        this.spaceContext = spaceContext;
    }

    public static AssetEntryMgr_Factory create(
            Provider<AssetStore> assetStore,
            Provider<TagStore> tagStore,
            Provider<LocalEntryStore> localEntryStore,
            Provider<ConfigStore> configStore,
            Provider<SpaceContext> spaceContext) {
        return new AssetEntryMgr_Factory(assetStore, tagStore, localEntryStore, configStore, spaceContext);
    }

    /**
     * Resolves each provider exactly once, left to right, and passes the results to the
     * AssetEntryMgr constructor in that order, so a provider that throws stops construction before
     * the later ones are asked.
     */
    public static AssetEntryMgr newInstance(
            Provider<AssetStore> assetStore,
            Provider<TagStore> tagStore,
            Provider<LocalEntryStore> localEntryStore,
            Provider<ConfigStore> configStore,
            Provider<SpaceContext> spaceContext) {
        return new AssetEntryMgr(assetStore.get(), tagStore.get(), localEntryStore.get(), configStore.get(), spaceContext.get());
    }
}
