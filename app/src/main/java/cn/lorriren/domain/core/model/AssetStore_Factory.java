/*
 * Dagger factory that builds an AssetStore from providers of the space context, the asset
 * repository and the ChangeMgr. The providers are only resolved in newInstance, once per get call.
 */
package cn.lorriren.domain.core.model;

import cn.lorriren.domain.core.repository.AssetRepository;
import cn.lorriren.domain.di.SpaceContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetStore_Factory implements Factory<AssetStore> {
    private final Provider<SpaceContext> spaceContext;

    private final Provider<AssetRepository> assetRepository;

    private final Provider<ChangeMgr> changeMgr;

    @Override
    public AssetStore get() {
        // Returns a new AssetStore on each call; whether the ChangeMgr is shared depends on the
        // provider, since ChangeMgr_Factory itself makes a new one every time.
        return newInstance(spaceContext, assetRepository, changeMgr);
    }

    public AssetStore_Factory(
            Provider<SpaceContext> spaceContext,
            Provider<AssetRepository> assetRepository,
            Provider<ChangeMgr> changeMgr) {
        this.spaceContext = spaceContext;
        this.assetRepository = assetRepository;
        this.changeMgr = changeMgr;
    }

    public static AssetStore_Factory create(
            Provider<SpaceContext> spaceContext,
            Provider<AssetRepository> assetRepository,
            Provider<ChangeMgr> changeMgr) {
        return new AssetStore_Factory(spaceContext, assetRepository, changeMgr);
    }

    public static AssetStore newInstance(
            Provider<SpaceContext> spaceContext, Provider<AssetRepository> assetRepository, Provider<ChangeMgr> changeMgr) {
        // All three providers are resolved left to right before the constructor runs.
        return new AssetStore(spaceContext.get(), assetRepository.get(), changeMgr.get());
    }
}
