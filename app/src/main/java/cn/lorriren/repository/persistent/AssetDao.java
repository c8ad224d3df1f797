/*
 * Declares upsert, update, paged read and cloud-id lookup operations on DbAsset rows.
 */
package cn.lorriren.repository.persistent;

import java.util.List;

public interface AssetDao {

    List<Long> upsertAll(DbAsset... assets);

    int update(DbAsset... assets);

    List<DbAsset> getPage(int count, int pageNo);

    String getAssetIdByCloudId(long cloudId);
}
