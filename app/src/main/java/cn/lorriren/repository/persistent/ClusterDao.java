/*
 * Declares the Room operations on DbCluster rows: single and batch inserts that replace
 * conflicting rows, deletion by id, and a full read. It also declares a Flowable row count that
 * Room re-runs when the table changes.
 */
package cn.lorriren.repository.persistent;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class ClusterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(DbCluster dbCluster);


    @Query("DELETE FROM DBCLUSTER WHERE id=:id")
    public abstract void delete(long id);

    @Query("SELECT COUNT(*) FROM DbCluster")
    public abstract Flowable<Integer> getChange();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract List<Long> insert(List<DbCluster> clusters);

    @Query("SELECT * FROM DbCluster")
    public abstract List<DbCluster> getAll();
}
