/*
 * Implements the tag DAO on a RoomDatabase by binding DbTag fields to SQLite statements by hand.
 * Each write runs inside a transaction that commits only when setTransactionSuccessful is reached,
 * so an exception rolls the change back. Reads copy every cursor row into a new DbTag list. The
 * prepared delete statement is shared and must be acquired and released around each use.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDao_Impl extends TagDao {
  public final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbTag;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDbTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTags;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The binding order follows the column list: tag_id at 1, name at 2 (bound as NULL when
    // absent), type at 3. INSERT OR IGNORE leaves an existing row with the same key untouched.
    this.__insertionAdapterOfDbTag = new EntityInsertionAdapter<DbTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DbTag`(`tag_id`,`name`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTag value) {
        stmt.bindLong(1, value.tag_id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.type);
      }
    };
    this.__updateAdapterOfDbTag = new EntityDeletionOrUpdateAdapter<DbTag>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DbTag` SET `tag_id` = ?,`name` = ?,`type` = ? WHERE `tag_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbTag value) {
        stmt.bindLong(1, value.tag_id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.type);
        stmt.bindLong(4, value.tag_id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dbtag";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dbtag WHERE type= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dbtag WHERE tag_id= ?";
        return _query;
      }
    };
  }

  @Override
  public void delete(long id) {
    // Throws if a suspending transaction is active and no blocking one is, so this blocking call
    // cannot run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached statement, or compiles a new one if the cached one is already in
    // use. The release in finally is required; without it the cached statement stays locked and
    // each later delete compiles a fresh one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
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
  void insert(DbTag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbTag.insert(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insert(List<DbTag> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction, so a failure part-way through also rolls back the
      // rows already inserted from the list.
      __insertionAdapterOfDbTag.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  List<DbTag> getAll() {
    final String _sql = "SELECT * FROM DBTAG";
    // The query has no bind arguments, hence the count of 0. The query object comes from a pool
    // and is returned to it in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than first copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name. A missing column throws instead of reading
      // the wrong field.
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is pre-sized to the row count. An empty table gives an empty list, not null.
      final List<DbTag> _result = new ArrayList<DbTag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbTag _item;
        _item = new DbTag();
        _item.tag_id = _cursor.getLong(_cursorIndexOfTagId);
        // A NULL name in the table comes back as a null String.
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
