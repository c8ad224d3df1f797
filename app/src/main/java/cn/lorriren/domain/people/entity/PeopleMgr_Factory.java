/*
 * Dagger Factory that builds a PeopleMgr from five providers. create and the constructor only
 * store the providers. get delegates to newPeopleMgr, which takes one instance from each provider
 * and passes them to the PeopleMgr constructor in the order the providers are listed. The factory
 * keeps no instance, so every get builds a new PeopleMgr and asks each provider again; whether the
 * dependencies themselves are shared depends on how those providers are bound.
 */
package cn.lorriren.domain.people.entity;

import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.ChangeMgr;
import cn.lorriren.domain.people.repository.ClusterRepository;
import cn.lorriren.domain.people.repository.PeopleMarkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleMgr_Factory implements Factory<PeopleMgr> {
    private final Provider<ClusterRepository> clusterRepositoryProvider;

    private final Provider<PeopleStore> peopleStoreProvider;

    private final Provider<ChangeMgr> changeMgrProvider;

    private final Provider<AssetEntryMgr> assetEntryMgrProvider;

    private final Provider<PeopleMarkRepository> peopleMarkRepositoryProvider;

    public PeopleMgr_Factory(Provider<ClusterRepository> clusterRepositoryProvider, Provider<PeopleStore> peopleStoreProvider, Provider<ChangeMgr> changeMgrProvider, Provider<AssetEntryMgr> assetEntryMgrProvider, Provider<PeopleMarkRepository> peopleMarkRepositoryProvider) {
        this.clusterRepositoryProvider = clusterRepositoryProvider;
        this.peopleStoreProvider = peopleStoreProvider;
        this.changeMgrProvider = changeMgrProvider;
        this.assetEntryMgrProvider = assetEntryMgrProvider;
        this.peopleMarkRepositoryProvider = peopleMarkRepositoryProvider;
    }

    @Override
    public PeopleMgr get() {
        // Hands over the providers rather than resolved values, so the lookup happens inside
        // newPeopleMgr on every call.
        return newPeopleMgr(clusterRepositoryProvider, peopleStoreProvider, changeMgrProvider, assetEntryMgrProvider, peopleMarkRepositoryProvider);
    }

    /**
     * Static equivalent of the constructor; nothing is resolved at this point.
     */
    public static PeopleMgr_Factory create(Provider<ClusterRepository> clusterRepositoryProvider, Provider<PeopleStore> peopleStoreProvider, Provider<ChangeMgr> changeMgrProvider, Provider<AssetEntryMgr> assetEntryMgrProvider, Provider<PeopleMarkRepository> peopleMarkRepositoryProvider) {
        return new PeopleMgr_Factory(clusterRepositoryProvider, peopleStoreProvider, changeMgrProvider, assetEntryMgrProvider, peopleMarkRepositoryProvider);
    }

    public static PeopleMgr newPeopleMgr(Provider<ClusterRepository> clusterRepositoryProvider, Provider<PeopleStore> peopleStoreProvider, Provider<ChangeMgr> changeMgrProvider, Provider<AssetEntryMgr> assetEntryMgrProvider, Provider<PeopleMarkRepository> peopleMarkRepositoryProvider) {
        // Calls each provider's get once per PeopleMgr, in this order, so an exception from any
        // provider surfaces here at get time rather than when the factory is created.
        return new PeopleMgr(clusterRepositoryProvider.get(), peopleStoreProvider.get(), changeMgrProvider.get(), assetEntryMgrProvider.get(), peopleMarkRepositoryProvider.get());
    }
}
