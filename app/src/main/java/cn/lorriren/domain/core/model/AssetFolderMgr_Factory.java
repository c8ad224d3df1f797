/*
 * Dagger factory that builds an AssetFolderMgr from providers of the space context, the
 * AssetQueryMgr and the asset extra repository. The providers are stored untouched and only
 * resolved inside newInstance, once per get call.
 */
package cn.lorriren.domain.core.model;

import cn.lorriren.domain.core.repository.AssetExtraRepository;
import cn.lorriren.domain.di.SpaceContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetFolderMgr_Factory implements Factory<AssetFolderMgr> {
    private final Provider<SpaceContext> spaceContext;

    private final Provider<AssetQueryMgr> assetQueryMgr;

    private final Provider<AssetExtraRepository> assetExtraRepository;

    @Override
    public AssetFolderMgr get() {
        // Returns a fresh AssetFolderMgr on every call; whether its dependencies are reused is
        // decided by the providers.
        return newInstance(spaceContext, assetQueryMgr, assetExtraRepository);
    }

    public AssetFolderMgr_Factory(
            Provider<SpaceContext> spaceContext,
            Provider<AssetQueryMgr> assetQueryMgr,
            Provider<AssetExtraRepository> assetExtraRepository) {
        this.spaceContext = spaceContext;
        this.assetQueryMgr = assetQueryMgr;
        this.assetExtraRepository = assetExtraRepository;
    }

    public static AssetFolderMgr_Factory create(
            Provider<SpaceContext> spaceContext,
            Provider<AssetQueryMgr> assetQueryMgr,
            Provider<AssetExtraRepository> assetExtraRepository) {
        return new AssetFolderMgr_Factory(spaceContext, assetQueryMgr, assetExtraRepository);
    }

    public static AssetFolderMgr newInstance(
            Provider<SpaceContext> spaceContext,
            Provider<AssetQueryMgr> assetQueryMgr,
            Provider<AssetExtraRepository> assetExtraRepository) {
        // Providers are resolved left to right, so a failing one prevents the later ones from
        // being asked.
        return new AssetFolderMgr(spaceContext.get(), assetQueryMgr.get(), assetExtraRepository.get());
    }
}
