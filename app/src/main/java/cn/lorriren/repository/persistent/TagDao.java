/*
 * Declares the tag table's operations for Room: bulk and single inserts that silently skip
 * conflicting rows, a delete by tag_id, and a read of the whole table.
 */
package cn.lorriren.repository.persistent;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public abstract class TagDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insert(List<DbTag> values);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insert(DbTag tag);

    @Query("DELETE FROM dbtag WHERE tag_id= :id")
    public abstract void delete(long id);

    @Query("SELECT * FROM DBTAG")
    abstract List<DbTag> getAll();
}
