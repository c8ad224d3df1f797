/*
 * Dagger factory that builds an AssetQueryMgr from providers of the AssetEntryMgr, tag store,
 * people store and config store. get hands the stored providers to newInstance, which resolves
 * each of them once per call and passes the four values to the constructor.
 */
package cn.lorriren.domain.core.model;

import cn.lorriren.domain.people.entity.PeopleStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetQueryMgr_Factory implements Factory<AssetQueryMgr> {
    private final Provider<AssetEntryMgr> assetEntryMgr;

    private final Provider<TagStore> tagStore;

    private final Provider<PeopleStore> peopleStore;

    private final Provider<ConfigStore> configStore;

    @Override
    public AssetQueryMgr get() {
        // Every call yields a new AssetQueryMgr; nothing is cached at this level.
        return newInstance(assetEntryMgr, tagStore, peopleStore, configStore);
    }

    public AssetQueryMgr_Factory(
            Provider<AssetEntryMgr> assetEntryMgr,
            Provider<TagStore> tagStore,
            Provider<PeopleStore> peopleStore,
            Provider<ConfigStore> configStore) {
        this.assetEntryMgr = assetEntryMgr;
        this.tagStore = tagStore;
        this.peopleStore = peopleStore;
        this.configStore = configStore;
    }

    public static AssetQueryMgr_Factory create(
            Provider<AssetEntryMgr> assetEntryMgr,
            Provider<TagStore> tagStore,
            Provider<PeopleStore> peopleStore,
            Provider<ConfigStore> configStore) {
        return new AssetQueryMgr_Factory(assetEntryMgr, tagStore, peopleStore, configStore);
    }

    public static AssetQueryMgr newInstance(
            Provider<AssetEntryMgr> assetEntryMgr,
            Provider<TagStore> tagStore,
            Provider<PeopleStore> peopleStore,
            Provider<ConfigStore> configStore) {
        // The argument order here decides which resolved value reaches each constructor parameter,
        // and resolution runs left to right, so a throwing provider stops the ones after it from
        // being asked.
        return new AssetQueryMgr(assetEntryMgr.get(), tagStore.get(), peopleStore.get(), configStore.get());
    }
}
