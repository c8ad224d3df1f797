/*
 * Persists DbPeopleMark rows through Room for the PeopleDao contract. The constructor builds each
 * statement adapter once against the given database, and the methods below reuse them rather than
 * rebuilding SQL. Each write first asserts it is not inside a suspending transaction and then
 * opens a transaction. It marks the transaction successful only after the statement returns and
 * ends it in a finally block, so a thrown error rolls the work back. The adapters bind the same
 * seven columns in the same order. DataConverter turns centers and clusters into strings on the
 * way in, and getAll restores them with it.
 */
package cn.lorriren.repository.persistent;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PeopleDao_Impl extends PeopleDao {
  /**
   * The database that every adapter and query here runs against, and that opens and closes each
   * transaction.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter for which a row whose key already exists is left untouched.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDbPeopleMark;

  /**
   * Binds exactly like the adapter above but with OR REPLACE, so a conflicting row is overwritten
   * instead of kept.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDbPeopleMark_1;

  /**
   * Update adapter whose WHERE clause matches the entity's own id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDbPeopleMark;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PeopleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbPeopleMark = new EntityInsertionAdapter<DbPeopleMark>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DbPeopleMark`(`id`,`name`,`coverImage`,`relation`,`status`,`centers`,`clusters`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbPeopleMark value) {
        // The id is bound with bindLong. The string columns below instead get NULL when their
        // field is null.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.coverImage == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.coverImage);
        }
        if (value.relation == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.relation);
        }
        // Status is bound as a number without a null check.
        stmt.bindLong(5, value.status);
        final String _tmp;
        // The centers list is stored as one string produced by DataConverter, and a null result is
        // stored as SQL NULL.
        _tmp = DataConverter.saveClusterCenterList(value.centers);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DataConverter.saveLongList(value.clusters);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    // OR REPLACE variant, with the same seven-column binding as the insert adapter above.
    this.__insertionAdapterOfDbPeopleMark_1 = new EntityInsertionAdapter<DbPeopleMark>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbPeopleMark`(`id`,`name`,`coverImage`,`relation`,`status`,`centers`,`clusters`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbPeopleMark value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.coverImage == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.coverImage);
        }
        if (value.relation == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.relation);
        }
        stmt.bindLong(5, value.status);
        final String _tmp;
        _tmp = DataConverter.saveClusterCenterList(value.centers);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DataConverter.saveLongList(value.clusters);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfDbPeopleMark = new EntityDeletionOrUpdateAdapter<DbPeopleMark>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 and parameter 8 both take value.id, so the id is written to itself and the
        // update never moves a row to another key.
        return "UPDATE OR ABORT `DbPeopleMark` SET `id` = ?,`name` = ?,`coverImage` = ?,`relation` = ?,`status` = ?,`centers` = ?,`clusters` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbPeopleMark value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.coverImage == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.coverImage);
        }
        if (value.relation == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.relation);
        }
        stmt.bindLong(5, value.status);
        final String _tmp;
        _tmp = DataConverter.saveClusterCenterList(value.centers);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DataConverter.saveLongList(value.clusters);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Binds the WHERE id, which must equal parameter 1 for the intended row to be found.
        stmt.bindLong(8, value.id);
      }
    };
    // Clears the whole table with one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbPeopleMark";
        return _query;
      }
    };
    // One-row delete keyed by id, acquired and released around each call to delete.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbPeopleMark WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DbPeopleMark people) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row id, or -1 when the OR IGNORE rule skips a row whose
      // key already exists.
      long _result = __insertionAdapterOfDbPeopleMark.insertAndReturnId(people);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DbPeopleMark people) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, so 0 means no stored row had this id.
      int _result = __updateAdapterOfDbPeopleMark.handle(people);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after the
    // transaction ends, so no other caller gets it while it is in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id binds NULL. Because id = NULL is never true in SQL, the call then deletes nothing.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<DbPeopleMark> getAll() {
    final String _sql = "SELECT * FROM DbPeopleMark";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor must be closed and the query released in the finally block below, even if reading
    // a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before the loop, and a missing column throws
      // here rather than on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCenters = CursorUtil.getColumnIndexOrThrow(_cursor, "centers");
      final int _cursorIndexOfClusters = CursorUtil.getColumnIndexOrThrow(_cursor, "clusters");
      // The list is sized by the cursor's row count, and an empty table gives an empty list, never
      // null.
      final List<DbPeopleMark> _result = new ArrayList<DbPeopleMark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbPeopleMark _item;
        _item = new DbPeopleMark();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.coverImage = _cursor.getString(_cursorIndexOfCoverImage);
        _item.relation = _cursor.getString(_cursorIndexOfRelation);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCenters);
        // DataConverter rebuilds the stored strings into lists, mirroring the bind step.
        _item.centers = DataConverter.restoreClusterCenterList(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfClusters);
        _item.clusters = DataConverter.restoreLongList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
