/*
 * Persists and reads rows of the `inspiration_item` table through Room, mapping each row to and
 * from an `InspirationItemEntity` with id, group id, type, creation time and JSON data. The
 * constructor compiles the insert, delete and shared SQL statements against one `RoomDatabase`,
 * and the public methods reuse them. The insert and both delete methods first assert they are not
 * inside a suspending transaction, then run their statement in a transaction that is marked
 * successful and ended in a `finally`. The query binds its argument to a pooled query, walks the
 * cursor into a fresh list, and closes and releases both before returning.
 */
package com.bytedance.ralmedor.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.ralmedor.database.entity.InspirationItemEntity;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InspirationItemDao_Impl implements InspirationItemDao {
  // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
  public static ChangeQuickRedirect changeQuickRedirect;

  // The database every adapter and shared statement is tied to; assigned once in the constructor
  // and used by every query.
  private RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a new row that violates a table constraint replaces the
  // existing row instead of failing.
  private EntityInsertionAdapter<InspirationItemEntity> __insertionAdapterOfInspirationItemEntity;

  // Same column list and binding as the replace adapter but with INSERT OR IGNORE, so a
  // conflicting row is skipped and the stored one is kept.
  private EntityInsertionAdapter<InspirationItemEntity> __insertionAdapterOfInspirationItemEntity_1;

  // Deletes one entity by matching its id against the `id` column.
  private EntityDeletionOrUpdateAdapter<InspirationItemEntity> __deletionAdapterOfInspirationItemEntity;

  // Shared statements are compiled once and handed out through acquire/release, so callers must
  // release what they acquire.
  private SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  private SharedSQLiteStatement __preparedStmtOfDeleteEarlierMessages;

  public InspirationItemDao_Impl(RoomDatabase __db) {
    if (changeQuickRedirect != null && PatchProxy.a(__db, this, changeQuickRedirect, false, 2481).a) {
      return;
    }
    this.__db = __db;
    this.__insertionAdapterOfInspirationItemEntity = new EntityInsertionAdapter<InspirationItemEntity>(__db) {
      public static ChangeQuickRedirect changeQuickRedirect;

      {
        if (changeQuickRedirect != null) {
          PatchProxy.a(InspirationItemDao_Impl.this, __db, this, changeQuickRedirect, false, 2469);
        }
      }

      public String createQuery() {
        return "INSERT OR REPLACE INTO `inspiration_item` (`id`,`group_id`,`inspiration_type`,`create_time`,`data_json`) VALUES (?,?,?,?,?)";
      }

      // Placeholders 1 to 5 follow the column order in the INSERT text, so a change to either must
      // be mirrored in the other.
      public void bind(SupportSQLiteStatement stmt, InspirationItemEntity value) {
        if (changeQuickRedirect != null && PatchProxy.a(stmt, value, this, changeQuickRedirect, false, 2470).a) {
          return;
        }
        // Nullable strings go through bindNull, because Android's bindString rejects a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }

        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }

        // The entity's effect type is stored in the `inspiration_type` column; the int is widened
        // to the long that bindLong takes.
        stmt.bindLong(3, value.getEffectType());
        stmt.bindLong(4, value.getCreateTime());
        if (value.getDataJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataJson());
        }
      }
    };
    this.__insertionAdapterOfInspirationItemEntity_1 = new EntityInsertionAdapter<InspirationItemEntity>(__db) {
      public static ChangeQuickRedirect changeQuickRedirect;

      {
        if (changeQuickRedirect != null) {
          PatchProxy.a(InspirationItemDao_Impl.this, __db, this, changeQuickRedirect, false, 2471);
        }
      }

      public String createQuery() {
        return "INSERT OR IGNORE INTO `inspiration_item` (`id`,`group_id`,`inspiration_type`,`create_time`,`data_json`) VALUES (?,?,?,?,?)";
      }

      // Kept identical to the replace adapter's bind, since both statements share the same five
      // placeholders.
      public void bind(SupportSQLiteStatement stmt, InspirationItemEntity value) {
        if (changeQuickRedirect != null && PatchProxy.a(stmt, value, this, changeQuickRedirect, false, 2472).a) {
          return;
        }
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }

        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }

        stmt.bindLong(3, value.getEffectType());
        stmt.bindLong(4, value.getCreateTime());
        if (value.getDataJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataJson());
        }
      }
    };
    this.__deletionAdapterOfInspirationItemEntity = new EntityDeletionOrUpdateAdapter<InspirationItemEntity>(__db) {
      public static ChangeQuickRedirect changeQuickRedirect;

      {
        if (changeQuickRedirect != null) {
          PatchProxy.a(InspirationItemDao_Impl.this, __db, this, changeQuickRedirect, false, 2473);
        }
      }

      public String createQuery() {
        return "DELETE FROM `inspiration_item` WHERE `id` = ?";
      }

      // Only the id is bound, since the DELETE has a single placeholder.
      public void bind(SupportSQLiteStatement stmt, InspirationItemEntity value) {
        if (changeQuickRedirect != null && PatchProxy.a(stmt, value, this, changeQuickRedirect, false, 2474).a) {
          return;
        }
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect changeQuickRedirect;

      {
        if (changeQuickRedirect != null) {
          PatchProxy.a(InspirationItemDao_Impl.this, __db, this, changeQuickRedirect, false, 2475);
        }
      }

      public String createQuery() {
        return "DELETE FROM inspiration_item";
      }
    };
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect changeQuickRedirect;

      {
        if (changeQuickRedirect != null) {
          PatchProxy.a(InspirationItemDao_Impl.this, __db, this, changeQuickRedirect, false, 2476);
        }
      }

      public String createQuery() {
        return "DELETE FROM inspiration_item WHERE id = ?";
      }
    };
    // Removes every row whose `create_time` is below the bound value, e.g. binding 1000 deletes
    // rows created at 999 but keeps 1000.
    this.__preparedStmtOfDeleteEarlierMessages = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect changeQuickRedirect;

      {
        if (changeQuickRedirect != null) {
          PatchProxy.a(InspirationItemDao_Impl.this, __db, this, changeQuickRedirect, false, 2477);
        }
      }

      public String createQuery() {
        return "DELETE FROM inspiration_item WHERE create_time < ?";
      }
    };
  }

  @Override
  public void insert(final InspirationItemEntity entity) {
    if (changeQuickRedirect != null && PatchProxy.a(entity, this, changeQuickRedirect, false, 2489).a) {
      return;
    }
    // Room throws here if this blocking call runs on a thread that holds a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its own statement, binds the entity and executes the insert.
      __insertionAdapterOfInspirationItemEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful, as happens when the insert throws, rolls the
      // write back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByGroupId(String groupId) {
    if (changeQuickRedirect != null && PatchProxy.a(groupId, this, changeQuickRedirect, false, 2483).a) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in the `finally` after the transaction
    // ends, which hands it back for the next call.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
    if (groupId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, groupId);
    }

    // The transaction opens only after binding, so a failure while binding leaves no transaction
    // open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroupId.release(_stmt);
    }
  }

  @Override
  public List<InspirationItemEntity> queryByGroupId(String groupId) {
    // The SQL text is fixed before the patch check and is only used once the check falls through.
    final String _sql = "SELECT * FROM inspiration_item WHERE id = ?";
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(groupId, this, changeQuickRedirect, false, 2490);
      if (result.a) {
        return (List) result.b;
      }
    }
    // Takes a pooled query with room for one argument; it must be released after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }

    __db.assertNotSuspendingTransaction();
    // `false` skips copying the cursor and `null` passes no cancellation signal, so rows are read
    // straight from the database cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfEffectType = CursorUtil.getColumnIndexOrThrow(_cursor, "inspiration_type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
      // The list is sized from the row count, and a query with no rows returns an empty list
      // rather than null.
      final List<InspirationItemEntity> _result = new ArrayList<InspirationItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InspirationItemEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final int _tmpEffectType;
        // The type and time columns are read as primitives with no null check, unlike the three
        // string columns.
        _tmpEffectType = _cursor.getInt(_cursorIndexOfEffectType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpDataJson;
        if (_cursor.isNull(_cursorIndexOfDataJson)) {
          _tmpDataJson = null;
        } else {
          _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        }
        // Constructor arguments follow the entity's order: id, group id, type, creation time, JSON
        // data.
        _item = new InspirationItemEntity(_tmpId,_tmpGroupId,_tmpEffectType,_tmpCreateTime,_tmpDataJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 2488).a) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    // Takes the shared unparameterised DELETE; with no placeholders, nothing is bound before it
    // runs.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the table in one statement inside the transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Room calls this to learn which type converters the DAO needs; an empty list means none are
  // required.
  public static List<Class<?>> getRequiredConverters() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(null, changeQuickRedirect, true, 2478);
      if (result.a) {
        return (List) result.b;
      }
    }
    return Collections.emptyList();
  }
}
