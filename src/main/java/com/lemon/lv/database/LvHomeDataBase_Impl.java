/*
 * Implements the Room database for a single table, GalleryPortraitsEntity, keyed by a text path
 * and holding an integer type and updateTime. createOpenHelper builds a RoomOpenHelper around a
 * delegate for schema version 1 that creates, drops, validates and opens that table, and the
 * configured factory turns it into the SQLite helper. On open the connection is stored and the
 * invalidation tracker from createInvalidationTracker, which watches this one table, is
 * initialized before callbacks run. Each method except onPostMigrate first offers the call to the
 * hotfix redirect; outside the constructor and the delegate's initializer, a supported patch
 * result replaces the method's own work.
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
import com.lemon.lv.database.dao.GalleryPortraitsDao;
import com.lemon.lv.database.dao.GalleryPortraitsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked casts are needed because patched results come back untyped and are cast to generic
 * collection types.
 */
@SuppressWarnings("unchecked")
public final class LvHomeDataBase_Impl extends LvHomeDataBase {
  // Set by the hotfix framework; when a patch handles a method, its result is used instead.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Only notifies the redirect; the patch result is ignored, so construction itself cannot be
   * replaced.
   */
  public LvHomeDataBase_Impl() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.proxy(this, redirect, false, 134865);
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult proxyResult = PatchProxy.proxy(configuration, this, redirect, false, 134861);
      if (proxyResult.isSupported) {
        return (SupportSQLiteOpenHelper) proxyResult.result;
      }
    }
    // The first hash passed with the delegate must equal the identity_hash written by
    // createAllTables, since RoomOpenHelper checks the stored value against it when the file is
    // opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      public static ChangeQuickRedirect changeQuickRedirect;

      {
        // Delegate initializer; it only notifies the redirect, passing along the enclosing
        // database.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
          PatchProxy.proxy(LvHomeDataBase_Impl.this, 1, this, redirect, false, 134856);
        }
      }

      // Creates GalleryPortraitsEntity with path as TEXT primary key and all three columns NOT
      // NULL; IF NOT EXISTS keeps a rerun from failing on an existing table.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(_db, this, redirect, false, 134855).isSupported) {
          return;
        }
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GalleryPortraitsEntity` (`path` TEXT NOT NULL, `type` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps one row in room_master_table; INSERT OR REPLACE overwrites it, so rerunning
        // replaces the stored hash rather than adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a3b35f8ace617aa575885e93b8d4226')");
      }

      // Drops the entity table for a destructive migration, then notifies each registered callback
      // once the table is gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(_db, this, redirect, false, 134854).isSupported) {
          return;
        }
        _db.execSQL("DROP TABLE IF EXISTS `GalleryPortraitsEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards creation of a new database to registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(_db, this, redirect, false, 134853).isSupported) {
          return;
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(_db, this, redirect, false, 134852).isSupported) {
          return;
        }
        // mDatabase and invalidation tracking are set up on the new connection before any callback
        // runs, so a callback using this database works against the connection just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migrating; this schema declares no FTS
      // table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(_db, this, redirect, false, 134857).isSupported) {
          return;
        }
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty, and the one delegate method that skips the redirect check.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected layout of GalleryPortraitsEntity and compares it with what
      // TableInfo.read finds; any difference in a column's name, type, nullability or key position
      // returns an invalid result whose message shows both layouts.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
          PatchProxyResult proxyResult = PatchProxy.proxy(_db, this, redirect, false, 134858);
          if (proxyResult.isSupported) {
            return (RoomOpenHelper.ValidationResult) proxyResult.result;
          }
        }
        final HashMap<String, TableInfo.Column> _columnsGalleryPortraitsEntity = new HashMap<String, TableInfo.Column>(3);
        // path is primary-key position 1; type and updateTime use 0 because they are not part of
        // the key, and all three are not-null as created.
        _columnsGalleryPortraitsEntity.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryPortraitsEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGalleryPortraitsEntity.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGalleryPortraitsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGalleryPortraitsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGalleryPortraitsEntity = new TableInfo("GalleryPortraitsEntity", _columnsGalleryPortraitsEntity, _foreignKeysGalleryPortraitsEntity, _indicesGalleryPortraitsEntity);
        final TableInfo _existingGalleryPortraitsEntity = TableInfo.read(_db, "GalleryPortraitsEntity");
        if (! _infoGalleryPortraitsEntity.equals(_existingGalleryPortraitsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GalleryPortraitsEntity(com.lemon.lv.database.entity.GalleryPortraitsEntity).\n"
                  + " Expected:\n" + _infoGalleryPortraitsEntity + "\n"
                  + " Found:\n" + _existingGalleryPortraitsEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2a3b35f8ace617aa575885e93b8d4226", "b3161659afca5f01a1dd95e1773ff05e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult proxyResult = PatchProxy.proxy(this, redirect, false, 134859);
      if (proxyResult.isSupported) {
        return (InvalidationTracker) proxyResult.result;
      }
    }
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only GalleryPortraitsEntity is tracked; with no shadow tables or views both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GalleryPortraitsEntity");
  }

  /**
   * Must run off the main thread; the DELETE sits in a transaction so a failure rolls it back, and
   * the finally block still runs a full WAL checkpoint and, only when no transaction remains open
   * on the connection, VACUUM, which SQLite cannot run inside a transaction.
   */
  @Override
  public void clearAllTables() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.proxy(this, redirect, false, 134862).isSupported) {
      return;
    }
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GalleryPortraitsEntity`");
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
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult proxyResult = PatchProxy.proxy(this, redirect, false, 134863);
      if (proxyResult.isSupported) {
        return (Map<Class<?>, List<Class<?>>>) proxyResult.result;
      }
    }
    // Maps the DAO interface to the class list returned by a static method of its implementation.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GalleryPortraitsDao.class, GalleryPortraitsDao_Impl.getPatchClasses());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult proxyResult = PatchProxy.proxy(this, redirect, false, 134866);
      if (proxyResult.isSupported) {
        return (Set<Class<? extends AutoMigrationSpec>>) proxyResult.result;
      }
    }
    // No auto-migration specs, and getAutoMigrations returns an empty list, so Room runs no
    // auto-migrations here.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult proxyResult = PatchProxy.proxy(autoMigrationSpecs, this, redirect, false, 134864);
      if (proxyResult.isSupported) {
        return (List<Migration>) proxyResult.result;
      }
    }
    return Arrays.asList();
  }
}
