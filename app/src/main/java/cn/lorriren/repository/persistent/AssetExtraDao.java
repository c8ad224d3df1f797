/*
 * Declares reads, inserts and similar-id updates for DbAssetExtra rows, addressed by path, by one
 * record or by lists of local asset ids.
 */
package cn.lorriren.repository.persistent;

import java.util.List;

public interface AssetExtraDao {

    List<DbAssetExtra> getBatch(List<String> localAssetId);

    DbAssetExtra get(String path);

    long insertOnConflictIgnore(DbAssetExtra extra);

    long insert(DbAssetExtra extra);

    List<DbAssetExtra> getAll();

    int resetSimilarId(List<String> localAssetIds);

    int resetAllSimilarId();

    int updateSimilarId(List<String> localAssetIds, int similarId);

    List<Long> insert(List<DbAssetExtra> mDbAssetExtras);
}
