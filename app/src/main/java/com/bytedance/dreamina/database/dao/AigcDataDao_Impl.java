/*
 * Writes and deletes rows of the aigc_data table through a Room database, mapping each
 * AigcDataEntity onto five columns and deleting rows by history_record_id. The constructor
 * compiles every statement against one RoomDatabase. Each public method then binds the parameters
 * it needs and runs its statement inside a database transaction that commits only if execution
 * finishes. insert uses the replace-on-conflict adapter. deleteById and clearAll borrow shared
 * statements that they must release after each run. Before doing any work, each of these methods
 * and bind methods calls PatchProxy.proxy and returns early, or returns the proxied value, when
 * the result's isSupported is set.
 */
package com.bytedance.dreamina.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.dreamina.database.entity.AigcDataEntity;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AigcDataDao_Impl implements AigcDataDao {
  /**
   * Static redirect passed to each PatchProxy.proxy call in this class. Each anonymous adapter
   * below declares its own field of the same name, which shadows this one inside that adapter.
   */
  public static ChangeQuickRedirect patchRedirect;

  private final RoomDatabase database;

  private final EntityInsertionAdapter<AigcDataEntity> insertOrReplaceAdapter;

  private final EntityInsertionAdapter<AigcDataEntity> insertOrIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<AigcDataEntity> deleteAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteByIdStatement;

  private final SharedSQLiteStatement deleteBeforeTimeStatement;

  /**
   * Returns an empty list, meaning no type converters are required, because every bound column is
   * a string, an integer or a double. A supported PatchProxy result is returned in its place.
   */
  public static List<Class<?>> getRequiredConverters() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4884);
    if (proxyResult.isSupported) {
      return (List) proxyResult.result;
    }
    return Collections.emptyList();
  }

  public AigcDataDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<AigcDataEntity>(__db) {
      public static ChangeQuickRedirect patchRedirect;

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `aigc_data` (`history_record_id`,`generate_type`,`created_time`,`uid`,`data_json`) VALUES (?,?,?,?,?)";
      }

      // Fills the five placeholders in the same order as the column list in createQuery, using
      // 1-based indexes. Null strings become SQL NULL. created_time uses bindDouble, so a value
      // such as 12.5 is stored with its fraction instead of being cut to 12.
      @Override
      public void bind(SupportSQLiteStatement stmt, AigcDataEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, patchRedirect, false, 4880).isSupported) {
          return;
        }
        if (entity.getHistoryRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getHistoryRecordId());
        }
        stmt.bindLong(2, entity.getGenerateType());
        stmt.bindDouble(3, entity.getCreatedTime());
        stmt.bindLong(4, entity.getUid());
        if (entity.getDataJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getDataJson());
        }
      }
    };
    // Binds exactly like the replace adapter, but its INSERT OR IGNORE skips a row that breaks a
    // key or constraint and leaves the stored row unchanged.
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<AigcDataEntity>(__db) {
      public static ChangeQuickRedirect patchRedirect;

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `aigc_data` (`history_record_id`,`generate_type`,`created_time`,`uid`,`data_json`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AigcDataEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, patchRedirect, false, 4881).isSupported) {
          return;
        }
        if (entity.getHistoryRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getHistoryRecordId());
        }
        stmt.bindLong(2, entity.getGenerateType());
        stmt.bindDouble(3, entity.getCreatedTime());
        stmt.bindLong(4, entity.getUid());
        if (entity.getDataJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getDataJson());
        }
      }
    };
    // Matches only on history_record_id. A null id binds NULL, and because NULL = NULL is not true
    // in SQL, that deletes nothing.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<AigcDataEntity>(__db) {
      public static ChangeQuickRedirect patchRedirect;

      @Override
      public String createQuery() {
        return "DELETE FROM `aigc_data` WHERE `history_record_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AigcDataEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, patchRedirect, false, 4882).isSupported) {
          return;
        }
        if (entity.getHistoryRecordId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getHistoryRecordId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM aigc_data";
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM aigc_data WHERE history_record_id = ?";
      }
    };
    // Comparison is strict: with a cutoff of 100, a row at 99.5 is deleted and a row at exactly
    // 100 is kept.
    this.deleteBeforeTimeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM aigc_data WHERE created_time < ?";
      }
    };
  }

  @Override
  public void insert(final AigcDataEntity data) {
    if (PatchProxy.proxy(new Object[]{data}, this, patchRedirect, false, 4895).isSupported) {
      return;
    }
    // Rejects a blocking call made inside a suspending transaction before any statement is
    // touched.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertOrReplaceAdapter.insert(data);
      // If the adapter throws, this line is skipped, and endTransaction in the finally block rolls
      // the insert back instead of leaving the transaction open.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }



  @Override
  public void deleteById(final String historyRecordId) {
    if (PatchProxy.proxy(new Object[]{historyRecordId}, this, patchRedirect, false, 4889).isSupported) {
      return;
    }
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // the next caller can reuse the compiled statement.
    final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
    // A null id binds NULL, which matches no row. The transaction still commits, with zero rows
    // affected.
    if (historyRecordId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, historyRecordId);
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
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4893).isSupported) {
      return;
    }
    this.database.assertNotSuspendingTransaction();
    // Removes every row in one transaction. On an empty table the delete affects zero rows and
    // still commits.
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

}
