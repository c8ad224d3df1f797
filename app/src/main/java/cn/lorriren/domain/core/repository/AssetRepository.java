/*
 * Persistence contract for assets: bulk upsert, batch update, paged reads by offset and limit,
 * lookup of an asset id by cloud id, and a listing of all locations.
 */
package cn.lorriren.domain.core.repository;

import cn.lorriren.domain.core.entity.Asset;
import cn.lorriren.domain.core.entity.Location;

import java.util.Collection;
import java.util.List;

public interface AssetRepository {
    List<Long> upsert(List<Asset> assets);

    List<Location> getAllLocations();

    String getAssetIdByCloudId(long cloudId);

    int updateBatch(Collection<Asset> assets);

    List<Asset> getAssetByPage(int offset, int limit);
}
