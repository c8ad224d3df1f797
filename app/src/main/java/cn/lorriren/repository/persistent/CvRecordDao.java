/*
 * Declares Room operations on four tables that are each filtered by asset id: DbCvRecord,
 * DbFeature, DbCvTagInfo and DbAssetScore. Every insert uses REPLACE, so a row whose key clashes
 * with an existing one overwrites it instead of failing, and each list insert returns one row id
 * per element. The batch reads take a list of asset ids, which Room expands into an IN clause with
 * one placeholder per id.
 */
package cn.lorriren.repository.persistent;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public abstract class CvRecordDao {
    // DbCvRecord
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(DbCvRecord record);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> insert(List<DbCvRecord> record);

    /**
     * Yields null when no row has this assetId.
     */
    @Query("SELECT * FROM DbCvRecord WHERE assetId = :assetId")
    public abstract DbCvRecord query(String assetId);

    @Query("SELECT * FROM DbCvRecord")
    public abstract List<DbCvRecord> query();

    /**
     * With REPLACE, a uniqueness conflict raised by the update replaces the conflicting row
     * instead of aborting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(DbCvRecord record);

    @Query("SELECT * FROM DbCvRecord WHERE assetId in (:assetIds)")
    public abstract List<DbCvRecord> queryBatch(List<String> assetIds);

    // DbFeature
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> insertFeatures(List<DbFeature> dbFeatures);

    /**
     * Despite the method name, this filters only on asset_id, so every feature_type stored for
     * those assets is returned.
     */
    @Query("SELECT * FROM DbFeature WHERE asset_id IN (:assetIds)")
    public abstract List<DbFeature> queryFeatureByAssetIdsAndFeatureType(List<String> assetIds);

    // DbCvTagInfo
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> insertCvTagInfos(List<DbCvTagInfo> dbCvTagInfos);

    @Query("SELECT * FROM DbCvTagInfo WHERE asset_id IN (:assetIds)")
    public abstract List<DbCvTagInfo> queryCvTagInfosByAssetId(List<String> assetIds);

    // DbAssetScore
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> insertAssetScores(List<DbAssetScore> dbAssetScores);

    @Query("SELECT * FROM DbAssetScore WHERE asset_id IN (:assetIds)")
    public abstract List<DbAssetScore> queryAssetScoresByAssetIds(List<String> assetIds);


}
