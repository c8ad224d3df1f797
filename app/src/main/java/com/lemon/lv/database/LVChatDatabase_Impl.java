/*
 * Defines a Room database with one table, GroupInfoEntity, keyed by conversationShortId, at schema
 * version 1. createOpenHelper wraps a delegate in a RoomOpenHelper and passes it to the
 * open-helper factory from the configuration; the delegate creates, drops, opens and validates
 * that table. The invalidation tracker watches the same table, clearAllTables empties it, and the
 * type-converter map lists GroupInfoDao. Apart from onPostMigrate and the constructor, each method
 * first checks the static changeQuickRedirect and returns the value it yields when that path marks
 * the call handled.
 */
package com.lemon.lv.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.dao.GroupInfoDao;
import com.lemon.lv.database.dao.GroupInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LVChatDatabase_Impl extends LVChatDatabase {
  /**
   * Static hook; while it is null, the methods below run their own bodies.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public LVChatDatabase_Impl() {
    ChangeQuickRedirect changeQuickRedirect = LVChatDatabase_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 134357);
    }
  }

  /**
   * The two hash strings after the delegate let RoomOpenHelper tell whether an existing file
   * matches this one-table schema.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    ChangeQuickRedirect changeQuickRedirect = LVChatDatabase_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy= PatchProxy.a(configuration, this, changeQuickRedirect, false, 134353);
      if (proxy.a) {
        return (SupportSQLiteOpenHelper)proxy.b;
      }
    }
    // Delegate(1) sets schema version 1, so a file at any other version goes through the migration
    // handling given in the configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      public static ChangeQuickRedirect changeQuickRedirect;

      {
        final ChangeQuickRedirect localRedirect = changeQuickRedirect;
        if (localRedirect != null) {
          PatchProxy.a(LVChatDatabase_Impl.this, 1, this, localRedirect, false, 134346);
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        final ChangeQuickRedirect localRedirect = changeQuickRedirect;
        if (localRedirect != null) {
          PatchProxyResult localProxy = PatchProxy.a(_db, this, localRedirect, false, 134348);
          if (localProxy.a) {
            return;
          }
        }
        // The primary key has a single column: a second row with the same conversationShortId
        // conflicts, while conversationId is a plain NOT NULL text column with no uniqueness rule.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupInfoEntity` (`conversationShortId` INTEGER NOT NULL, `conversationId` TEXT NOT NULL, `avatar` TEXT NOT NULL, `conversationType` INTEGER NOT NULL, `inboxType` INTEGER NOT NULL, PRIMARY KEY(`conversationShortId`))");
        // Writes this schema's identity hash into the single row with id 42; it must match the
        // first hash passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9bb9abea2bf1a6e76b3c9e05d6f43cc9')");
      }

      // Drops only GroupInfoEntity and keeps room_master_table, then tells each callback about the
      // destructive migration; the null check covers a database built with no callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        final ChangeQuickRedirect localRedirect = changeQuickRedirect;
        if (localRedirect != null) {
          PatchProxyResult localProxy = PatchProxy.a(_db, this, localRedirect, false, 134347);
          if (localProxy.a) {
            return;
          }
        }
        _db.execSQL("DROP TABLE IF EXISTS `GroupInfoEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the table has been created, so callbacks may insert initial rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final ChangeQuickRedirect localRedirect = changeQuickRedirect;
        if (localRedirect != null) {
          PatchProxyResult localProxy = PatchProxy.a(_db, this, localRedirect, false, 134345);
          if (localProxy.a) {
            return;
          }
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        final ChangeQuickRedirect localRedirect = changeQuickRedirect;
        if (localRedirect != null) {
          PatchProxyResult localProxy = PatchProxy.a(_db, this, localRedirect, false, 134344);
          if (localProxy.a) {
            return;
          }
        }
        // Assigned before the tracker is set up, so tracker setup and the onOpen callbacks use
        // this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before the migration steps run; GroupInfoEntity is an ordinary
      // table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        final ChangeQuickRedirect localRedirect = changeQuickRedirect;
        if (localRedirect != null) {
          PatchProxyResult localProxy = PatchProxy.a(_db, this, localRedirect, false, 134349);
          if (localProxy.a) {
            return;
          }
        }
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because onPreMigrate removes nothing from this schema that would need
      // rebuilding.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected layout of GroupInfoEntity and compares it with the layout read from
      // the file; any difference in columns, types, nullability, key position, foreign keys or
      // indices returns an invalid result with both layouts in the message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final ChangeQuickRedirect localRedirect = changeQuickRedirect;
        if (localRedirect != null) {
          PatchProxyResult localProxy = PatchProxy.a(_db, this, localRedirect, false, 134350);
          if (localProxy.a) {
            return (RoomOpenHelper.ValidationResult)localProxy.b;
          }
        }
        final HashMap<String, TableInfo.Column> _columnsGroupInfoEntity = new HashMap<String, TableInfo.Column>(5);
        // Position 1 makes conversationShortId the only key column, and the other four use 0; a
        // file whose key also included conversationId would read that column at position 2 and
        // fail the comparison.
        _columnsGroupInfoEntity.put("conversationShortId", new TableInfo.Column("conversationShortId", "INTEGER", true, 1, null, 1));
        _columnsGroupInfoEntity.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, 1));
        _columnsGroupInfoEntity.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
        _columnsGroupInfoEntity.put("conversationType", new TableInfo.Column("conversationType", "INTEGER", true, 0, null, 1));
        _columnsGroupInfoEntity.put("inboxType", new TableInfo.Column("inboxType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupInfoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupInfoEntity = new TableInfo("GroupInfoEntity", _columnsGroupInfoEntity, _foreignKeysGroupInfoEntity, _indicesGroupInfoEntity);
        final TableInfo _existingGroupInfoEntity = TableInfo.read(_db, "GroupInfoEntity");
        if (!_infoGroupInfoEntity.equals(_existingGroupInfoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupInfoEntity(com.lemon.lv.database.entity.GroupInfoEntity).\n"
                  + " Expected:\n" + _infoGroupInfoEntity + "\n"
                  + " Found:\n" + _existingGroupInfoEntity);
        }
        // Reached only when the table matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9bb9abea2bf1a6e76b3c9e05d6f43cc9", "5c7f156398141e5a957a69f1b343ab32");
    // Uses the name from the configuration and the RoomOpenHelper as callback, so the delegate
    // runs when the helper opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers GroupInfoEntity so that observing queries are invalidated after writes; the maps are
   * empty because there are no shadow tables or views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    ChangeQuickRedirect changeQuickRedirect = LVChatDatabase_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy= PatchProxy.a(this, changeQuickRedirect, false, 134352);
      if (proxy.a) {
        return (InvalidationTracker)proxy.b;
      }
    }
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GroupInfoEntity");
  }

  /**
   * Empties GroupInfoEntity in a transaction off the main thread, then checkpoints the WAL and
   * runs VACUUM only when no outer transaction is open, since SQLite rejects VACUUM inside one.
   */
  @Override
  public void clearAllTables() {
    ChangeQuickRedirect changeQuickRedirect = LVChatDatabase_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy= PatchProxy.a(this, changeQuickRedirect, false, 134354);
      if (proxy.a) {
        return;
      }
    }
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started inside try so endTransaction in finally always runs; a DELETE that throws leaves
      // the transaction unmarked, and it rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GroupInfoEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    ChangeQuickRedirect changeQuickRedirect = LVChatDatabase_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy= PatchProxy.a(this, changeQuickRedirect, false, 134355);
      if (proxy.a) {
        return (Map<Class<?>, List<Class<?>>>)proxy.b;
      }
    }
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // GroupInfoDao is the only DAO entry; its list comes from a static method on
    // GroupInfoDao_Impl.
    _typeConvertersMap.put(GroupInfoDao.class, GroupInfoDao_Impl.getPatchClasses());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, so the set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    ChangeQuickRedirect changeQuickRedirect = LVChatDatabase_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy= PatchProxy.a(this, changeQuickRedirect, false, 134358);
      if (proxy.a) {
        return (Set<Class<? extends AutoMigrationSpec>>)proxy.b;
      }
    }
    final HashSet<Class<? extends AutoMigrationSpec>> _autoSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoSpecsSet;
  }

  /**
   * No auto migrations are declared, so the returned list is empty.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    ChangeQuickRedirect changeQuickRedirect = LVChatDatabase_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy= PatchProxy.a(autoMigrationSpecsMap, this, changeQuickRedirect, false, 134356);
      if (proxy.a) {
        return (List<Migration>)proxy.b;
      }
    }
    return Arrays.asList();
  }
}
