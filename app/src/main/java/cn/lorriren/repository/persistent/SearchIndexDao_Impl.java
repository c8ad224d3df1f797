/*
 * Stores DbSearchIndex rows, whose only column is a string id, through Room. The adapters and the
 * delete-all statement are built once in the constructor and reused. Writes run inside a
 * transaction that is marked successful only after the statement returns and is always ended in a
 * finally block. get reads at most one row.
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

import java.util.List;

@SuppressWarnings("unchecked")
public final class SearchIndexDao_Impl implements SearchIndexDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbSearchIndex;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDbSearchIndex;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchIndexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbSearchIndex = new EntityInsertionAdapter<DbSearchIndex>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes inserting an id that is already stored a no-op instead of an error.
        return "INSERT OR IGNORE INTO `DbSearchIndex`(`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbSearchIndex value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__deletionAdapterOfDbSearchIndex = new EntityDeletionOrUpdateAdapter<DbSearchIndex>(__db) {
      @Override
      public String createQuery() {
        // Deletes by the entity's id, bound the same way as in the insert.
        return "DELETE FROM `DbSearchIndex` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbSearchIndex value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DbSearchIndex";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DbSearchIndex dbSearchIndex) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbSearchIndex.insert(dbSearchIndex);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<DbSearchIndex> dbSearchIndices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction, so a failure on any element also rolls back
      // the elements inserted before it.
      __insertionAdapterOfDbSearchIndex.insert(dbSearchIndices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DbSearchIndex get(final String id) {
    final String _sql = "SELECT * FROM DbSearchIndex WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because id = NULL is never true in SQL, the lookup then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final DbSearchIndex _result;
      // Only the first row is read, and with no match the result is null rather than an empty
      // object.
      if(_cursor.moveToFirst()) {
        _result = new DbSearchIndex();
        _result.id = _cursor.getString(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
