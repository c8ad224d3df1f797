/*
 * Stores, deletes and reads effect_item rows, each an EffectItemEntity made of an id, an effect
 * type, a creation time and a JSON payload. The constructor prepares the insert, delete and
 * cleanup statements against one RoomDatabase. Write methods bind parameters and run inside a
 * transaction that commits only when execution succeeds. queryEffectItems acquires a pooled query,
 * walks the resulting cursor and rebuilds each entity column by column. Every borrowed statement,
 * query or cursor is returned in a finally block, so a failure does not leak it. Each public and
 * bind method calls PatchProxy.proxy first and skips its own body when the result's isSupported is
 * set.
 */
package com.bytedance.dreamina.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.dreamina.database.entity.EffectItemEntity;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EffectItemDao_Impl implements EffectItemDao {
  /**
   * Redirect passed to the PatchProxy.proxy calls of this class. The anonymous adapters shadow it
   * with their own static field.
   */
  public static ChangeQuickRedirect patchRedirect;

  private final RoomDatabase database;

  private final EntityInsertionAdapter<EffectItemEntity> insertOrReplaceAdapter;

  private final EntityInsertionAdapter<EffectItemEntity> insertOrIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<EffectItemEntity> deleteAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteByIdStatement;

  private final SharedSQLiteStatement deleteBeforeTimeStatement;

  /**
   * Returns an empty list because every column here binds as a string or an integer, so no type
   * converter is needed. A supported PatchProxy result takes its place.
   */
  public static List<Class<?>> getRequiredConverters() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4901);
    if (proxyResult.isSupported) {
      return (List) proxyResult.result;
    }
    return Collections.emptyList();
  }

  public EffectItemDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<EffectItemEntity>(__db) {
      public static ChangeQuickRedirect patchRedirect;

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `effect_item` (`id`,`effect_type`,`create_time`,`data_json`) VALUES (?,?,?,?)";
      }

      // Binds the four placeholders in the column order of createQuery. Null id or data_json
      // becomes SQL NULL. create_time goes through bindLong, so only whole numbers are stored.
      @Override
      public void bind(SupportSQLiteStatement stmt, EffectItemEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, patchRedirect, false, 4898).isSupported) {
          return;
        }
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        stmt.bindLong(2, entity.getEffectType());
        stmt.bindLong(3, entity.getCreateTime());
        if (entity.getDataJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDataJson());
        }
      }
    };
    // Binds like the replace adapter, but a row that conflicts with an existing key or constraint
    // is skipped and the stored row is kept.
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<EffectItemEntity>(__db) {
      public static ChangeQuickRedirect patchRedirect;

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `effect_item` (`id`,`effect_type`,`create_time`,`data_json`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EffectItemEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, patchRedirect, false, 4899).isSupported) {
          return;
        }
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        stmt.bindLong(2, entity.getEffectType());
        stmt.bindLong(3, entity.getCreateTime());
        if (entity.getDataJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDataJson());
        }
      }
    };
    // Deletes by id only. A null id binds NULL, which never equals any row's id in SQL, so nothing
    // is removed.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<EffectItemEntity>(__db) {
      public static ChangeQuickRedirect patchRedirect;

      @Override
      public String createQuery() {
        return "DELETE FROM `effect_item` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EffectItemEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, patchRedirect, false, 4900).isSupported) {
          return;
        }
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM effect_item";
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM effect_item WHERE id = ?";
      }
    };
    // Strict less-than: with a cutoff of 1000, a row created at 999 is deleted and one at 1000
    // stays.
    this.deleteBeforeTimeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM effect_item WHERE create_time < ?";
      }
    };
  }

  @Override
  public void insert(final EffectItemEntity entity) {
    if (PatchProxy.proxy(new Object[]{entity}, this, patchRedirect, false, 4910).isSupported) {
      return;
    }
    // Fails before any work if called from inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertOrReplaceAdapter.insert(entity);
      // Reached only if the insert did not throw. Otherwise endTransaction in the finally block
      // rolls the write back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }



  @Override
  public void deleteById(final String id) {
    if (PatchProxy.proxy(new Object[]{id}, this, patchRedirect, false, 4904).isSupported) {
      return;
    }
    this.database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the compiled statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
    // A null id is bound as NULL and therefore deletes no rows, while the transaction still
    // commits.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByIdStatement.release(_stmt);
    }
  }



  @Override
  public void clearAll() {
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4912).isSupported) {
      return;
    }
    this.database.assertNotSuspendingTransaction();
    // Empties the whole table in one transaction. Release follows endTransaction so the statement
    // can be borrowed again.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Returns every row whose id equals the argument, as a new list. It is empty when nothing
   * matches and never null. A supported PatchProxy result is cast and returned instead.
   */
  @Override
  public List<EffectItemEntity> queryEffectItems(final String id) {
    PatchProxyResult _proxyResult = PatchProxy.proxy(new Object[]{id}, this, patchRedirect, false, 4913);
    if (_proxyResult.isSupported) {
      return (List<EffectItemEntity>) _proxyResult.result;
    }
    final String _sql = "SELECT * FROM effect_item WHERE id = ?";
    // The second argument is the number of bind parameters, here the single id. The query object
    // comes from a pool and is handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and "id = NULL" matches nothing in SQL, so the result is an empty
    // list.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    this.database.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so the column order of SELECT *
      // does not matter. A missing column throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEffectType = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
      // Capacity is presized from the row count. For zero rows the loop never runs and the empty
      // list is returned.
      final List<EffectItemEntity> _result = new ArrayList<EffectItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EffectItemEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpEffectType;
        // effect_type and create_time are read without an isNull check, because they feed
        // primitive constructor parameters.
        _tmpEffectType = _cursor.getInt(_cursorIndexOfEffectType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpDataJson;
        if (_cursor.isNull(_cursorIndexOfDataJson)) {
          _tmpDataJson = null;
        } else {
          _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        }
        // Arguments follow the constructor's order: id, effect type, creation time, JSON. Swapping
        // them would still compile for the two strings.
        _item = new EffectItemEntity(_tmpId,_tmpEffectType,_tmpCreateTime,_tmpDataJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is returned to its pool, and both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

}
