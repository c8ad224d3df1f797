/*
 * Serves the asset repository contract from the local Room database. Reads come from the location
 * and asset DAOs. Writes turn each domain Asset into a DbAsset row through AssetMapper and then
 * pass the rows to the asset DAO as one array.
 */
package cn.lorriren.repository.persistent;

import cn.lorriren.domain.core.entity.Asset;
import cn.lorriren.domain.core.entity.Location;
import cn.lorriren.domain.core.repository.AssetRepository;
import cn.lorriren.domain.di.SpaceContext;
import cn.lorriren.network.NetworkClientProxy;
import cn.lorriren.network.api.ApiClient;
import cn.lorriren.repository.persistent.mappers.AssetMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AssetRepositoryImpl implements AssetRepository {

    private SpaceDatabase db;
    private SpaceContext spaceContext;
    private NetworkClientProxy networkClientProxy;
    private ApiClient api;
    public AssetRepositoryImpl(SpaceDatabase db, SpaceContext spaceContext, NetworkClientProxy networkClientProxy, ApiClient api) {
        this.db = db;
        this.spaceContext = spaceContext;
        this.networkClientProxy = networkClientProxy;
        this.api = api;
    }

    @Override
    public List<Location> getAllLocations() {
        List<Location> locations = new ArrayList<>();
        // The loop variable db shadows the field only inside the loop body, so the
        // db.locationDao() call here still reads the field.
        for (DbLocation db : db.locationDao().getAll()) {
            locations.add(db.location);
        }
        return locations;
    }

    @Override
    public String getAssetIdByCloudId(long cloudId) {
        return db.assetDao().getAssetIdByCloudId(cloudId);
    }

    @Override
    public int updateBatch(Collection<Asset> assets) {
        List<DbAsset> dbAssets = new ArrayList<>();
        for (Asset asset : assets) {
            dbAssets.add(AssetMapper.map(asset));
        }
        return db.assetDao().update(dbAssets.toArray(new DbAsset[dbAssets.size()]));
    }

    @Override
    public List<Long> upsert(List<Asset> assets) {
        List<DbAsset> dbAssets = new ArrayList<>();
        for (Asset asset : assets) {
            dbAssets.add(AssetMapper.map(asset));
        }
        return db.assetDao().upsertAll(dbAssets.toArray(new DbAsset[dbAssets.size()]));
    }

    @Override
    public List<Asset> getAssetByPage(int offset, int size) {
        return AssetMapper.map(db.assetDao().getPage(offset, size));
    }

}
