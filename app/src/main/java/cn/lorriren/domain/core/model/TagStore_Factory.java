/*
 * Dagger factory for TagStore. get() forwards both stored providers to newInstance, which resolves
 * them and passes the AssetStore and TagRepository to the constructor in that order.
 */
package cn.lorriren.domain.core.model;

import cn.lorriren.domain.core.repository.TagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagStore_Factory implements Factory<TagStore> {
    private final Provider<AssetStore> assetStoreProvider;
    private final Provider<TagRepository> tagRepositoryProvider;

    public TagStore get() {
        return newInstance(this.assetStoreProvider, this.tagRepositoryProvider);
    }

    public TagStore_Factory(Provider<AssetStore> provider, Provider<TagRepository> provider2) {
        this.assetStoreProvider = provider;
        this.tagRepositoryProvider = provider2;
    }

    public static TagStore_Factory create(Provider<AssetStore> provider, Provider<TagRepository> provider2) {
        return new TagStore_Factory(provider, provider2);
    }

    /**
     * Each call resolves both providers anew; any scoping comes from the providers themselves,
     * since this factory caches nothing.
     */
    public static TagStore newInstance(Provider<AssetStore> provider, Provider<TagRepository> provider2) {
        return new TagStore(provider.get(), provider2.get());
    }
}
