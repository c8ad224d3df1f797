/*
 * Dagger Factory for PeopleStore over four providers: cluster repository, people mark repository,
 * tag store and asset entry manager. get delegates to newPeopleStore, which calls each provider's
 * get once and passes the results to the PeopleStore constructor in that order. No instance is
 * kept, so each get builds a new PeopleStore.
 */
package cn.lorriren.domain.people.entity;

import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.TagStore;
import cn.lorriren.domain.people.repository.ClusterRepository;
import cn.lorriren.domain.people.repository.PeopleMarkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleStore_Factory implements Factory<PeopleStore> {
    private final Provider<ClusterRepository> clusterRepositoryProvider;

    private final Provider<PeopleMarkRepository> peopleMarkRepositoryProvider;

    private final Provider<TagStore> tagStoreProvider;

    private final Provider<AssetEntryMgr> assetEntryMgrProvider;

    public PeopleStore_Factory(Provider<ClusterRepository> clusterRepositoryProvider, Provider<PeopleMarkRepository> peopleMarkRepositoryProvider, Provider<TagStore> tagStoreProvider, Provider<AssetEntryMgr> assetEntryMgrProvider) {
        this.clusterRepositoryProvider = clusterRepositoryProvider;
        this.peopleMarkRepositoryProvider = peopleMarkRepositoryProvider;
        this.tagStoreProvider = tagStoreProvider;
        this.assetEntryMgrProvider = assetEntryMgrProvider;
    }

    @Override
    public PeopleStore get() {
        // Passes the providers rather than resolved values, so the dependencies are looked up
        // again on every call.
        return newPeopleStore(clusterRepositoryProvider, peopleMarkRepositoryProvider, tagStoreProvider, assetEntryMgrProvider);
    }

    /**
     * Static equivalent of the constructor; it resolves nothing.
     */
    public static PeopleStore_Factory create(Provider<ClusterRepository> clusterRepositoryProvider, Provider<PeopleMarkRepository> peopleMarkRepositoryProvider, Provider<TagStore> tagStoreProvider, Provider<AssetEntryMgr> assetEntryMgrProvider) {
        return new PeopleStore_Factory(clusterRepositoryProvider, peopleMarkRepositoryProvider, tagStoreProvider, assetEntryMgrProvider);
    }

    public static PeopleStore newPeopleStore(Provider<ClusterRepository> clusterRepositoryProvider, Provider<PeopleMarkRepository> peopleMarkRepositoryProvider, Provider<TagStore> tagStoreProvider, Provider<AssetEntryMgr> assetEntryMgrProvider) {
        // An exception from any provider's get surfaces here, at get time, not when the factory is
        // created.
        return new PeopleStore(clusterRepositoryProvider.get(), peopleMarkRepositoryProvider.get(), tagStoreProvider.get(), assetEntryMgrProvider.get());
    }
}
