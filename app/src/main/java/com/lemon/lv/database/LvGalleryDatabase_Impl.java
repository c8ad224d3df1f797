/*
 * Implements the Room database holding three tables keyed by a text path: JianYingMedia,
 * live_photo_mark and live_photo_detail. createOpenHelper wraps a schema delegate for version 1 in
 * a RoomOpenHelper, which creates, drops, validates and opens that schema, and the configured
 * factory turns it into the SQLite helper. The open callback stores the connection and starts the
 * invalidation tracker built by createInvalidationTracker, which watches the same three tables.
 * DAO instances are created lazily, once per database object, and clearAllTables empties all three
 * tables in one transaction. Each method except onPostMigrate first offers the call to the hotfix
 * redirect; outside the constructor and the delegate's initializer, a supported patch result
 * replaces the method's own work.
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
import com.lemon.lv.database.dao.GalleryLivePhotoDetailDao;
import com.lemon.lv.database.dao.GalleryLivePhotoDetailDao_Impl;
import com.lemon.lv.database.dao.GalleryLivePhotoMarkDao;
import com.lemon.lv.database.dao.GalleryLivePhotoMarkDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked warnings are suppressed because patch results arrive untyped and are cast to generic
 * collection types in getRequiredTypeConverters, getRequiredAutoMigrationSpecs and
 * getAutoMigrations.
 */
@SuppressWarnings("unchecked")
public final class LvGalleryDatabase_Impl extends LvGalleryDatabase {
  // Set by the hotfix framework; when a patch handles a method, its result is used instead.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Cached detail DAO, built on first use by getGalleryLivePhotoDetailDao; volatile so a thread
   * reading it outside the lock sees a fully constructed instance.
   */
  private volatile GalleryLivePhotoDetailDao detailDao;

  /**
   * Cached mark DAO, filled the same way by getGalleryLivePhotoMarkDao under the same lock.
   */
  private volatile GalleryLivePhotoMarkDao markDao;

  /**
   * Only notifies the redirect; the patch result is ignored here, so a patch cannot replace
   * construction itself.
   */
  public LvGalleryDatabase_Impl() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.proxy(this, redirect, false, 134843);
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult proxyResult = PatchProxy.proxy(configuration, this, redirect, false, 134838);
      if (proxyResult.isSupported) {
        return (SupportSQLiteOpenHelper) proxyResult.result;
      }
    }
    // RoomOpenHelper receives the delegate plus two hash strings and checks the hash stored in
    // room_master_table against them on open, so the first string must stay equal to the value
    // written by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      public static ChangeQuickRedirect changeQuickRedirect;

      {
        // Instance initializer of the delegate; like the outer constructor it only notifies the
        // redirect, passing along the enclosing database.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
          PatchProxy.proxy(LvGalleryDatabase_Impl.this, 1, this, redirect, false, 134829);
        }
      }

      // Runs on a fresh database: creates the three tables, each with path as its TEXT primary
      // key, then records the identity hash; IF NOT EXISTS keeps a rerun over existing tables from
      // failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(_db, this, redirect, false, 134833).isSupported) {
          return;
        }
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JianYingMedia` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_photo_mark` (`path` TEXT NOT NULL, `is_live_photo` INTEGER NOT NULL, `modify_time` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_photo_detail` (`path` TEXT NOT NULL, `modify_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `video` TEXT, `cover` TEXT, `cover_timestamp_us` INTEGER NOT NULL, `video_width` INTEGER NOT NULL, `video_height` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        // room_master_table keeps one row whose identity_hash RoomOpenHelper reads on later opens;
        // INSERT OR REPLACE overwrites that row rather than adding a second.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19fd2d725fc7e6e042f554face1e3ad6')");
      }

      // Used for destructive migration: drops the three entity tables, then tells each registered
      // callback, so callbacks run after the tables are already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(_db, this, redirect, false, 134832).isSupported) {
          return;
        }
        _db.execSQL("DROP TABLE IF EXISTS `JianYingMedia`");
        _db.execSQL("DROP TABLE IF EXISTS `live_photo_mark`");
        _db.execSQL("DROP TABLE IF EXISTS `live_photo_detail`");
        // mCallbacks is null when no callbacks were registered; the size is read once, so the loop
        // covers the callbacks present when it starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after table creation on a new database and only forwards the event to registered
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(_db, this, redirect, false, 134831).isSupported) {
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
        if (redirect != null && PatchProxy.proxy(_db, this, redirect, false, 134830).isSupported) {
          return;
        }
        // mDatabase and the invalidation tracker are set up before any callback runs, so a
        // callback that uses this database works against the connection just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrating, removes Room's FTS content-sync triggers; the schema here declares no
      // FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(_db, this, redirect, false, 134834).isSupported) {
          return;
        }
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Does nothing after a migration; unlike the other delegate methods it does not consult the
      // redirect.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each expected table layout with what TableInfo.read finds in the file, in the
      // order JianYingMedia, live_photo_mark, live_photo_detail, and returns an invalid result
      // describing the first mismatch with both layouts; later tables are not checked once one
      // fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
          PatchProxyResult proxyResult = PatchProxy.proxy(_db, this, redirect, false, 134835);
          if (proxyResult.isSupported) {
            return (RoomOpenHelper.ValidationResult) proxyResult.result;
          }
        }
        final HashMap<String, TableInfo.Column> _columnsJianYingMedia = new HashMap<String, TableInfo.Column>(1);
        // Column arguments are name, type affinity, not-null flag, primary-key position and
        // default; path is position 1, the only key column, with no default.
        _columnsJianYingMedia.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJianYingMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJianYingMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJianYingMedia = new TableInfo("JianYingMedia", _columnsJianYingMedia, _foreignKeysJianYingMedia, _indicesJianYingMedia);
        final TableInfo _existingJianYingMedia = TableInfo.read(_db, "JianYingMedia");
        if (! _infoJianYingMedia.equals(_existingJianYingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "JianYingMedia(com.lemon.lv.database.entity.JianYingMedia).\n"
                  + " Expected:\n" + _infoJianYingMedia + "\n"
                  + " Found:\n" + _existingJianYingMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsLivePhotoMark = new HashMap<String, TableInfo.Column>(3);
        _columnsLivePhotoMark.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Columns outside the key use position 0; is_live_photo and modify_time are both not-null,
        // matching their NOT NULL definitions in createAllTables.
        _columnsLivePhotoMark.put("is_live_photo", new TableInfo.Column("is_live_photo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivePhotoMark.put("modify_time", new TableInfo.Column("modify_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLivePhotoMark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLivePhotoMark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLivePhotoMark = new TableInfo("live_photo_mark", _columnsLivePhotoMark, _foreignKeysLivePhotoMark, _indicesLivePhotoMark);
        final TableInfo _existingLivePhotoMark = TableInfo.read(_db, "live_photo_mark");
        if (! _infoLivePhotoMark.equals(_existingLivePhotoMark)) {
          return new RoomOpenHelper.ValidationResult(false, "live_photo_mark(com.lemon.lv.database.entity.GalleryLivePhotoMark).\n"
                  + " Expected:\n" + _infoLivePhotoMark + "\n"
                  + " Found:\n" + _existingLivePhotoMark);
        }
        final HashMap<String, TableInfo.Column> _columnsLivePhotoDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsLivePhotoDetail.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivePhotoDetail.put("modify_time", new TableInfo.Column("modify_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivePhotoDetail.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // video and cover carry false for not-null, matching the columns created without NOT NULL;
        // changing one side without the other makes validation fail.
        _columnsLivePhotoDetail.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivePhotoDetail.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivePhotoDetail.put("cover_timestamp_us", new TableInfo.Column("cover_timestamp_us", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivePhotoDetail.put("video_width", new TableInfo.Column("video_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivePhotoDetail.put("video_height", new TableInfo.Column("video_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLivePhotoDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLivePhotoDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLivePhotoDetail = new TableInfo("live_photo_detail", _columnsLivePhotoDetail, _foreignKeysLivePhotoDetail, _indicesLivePhotoDetail);
        final TableInfo _existingLivePhotoDetail = TableInfo.read(_db, "live_photo_detail");
        if (! _infoLivePhotoDetail.equals(_existingLivePhotoDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "live_photo_detail(com.lemon.lv.database.entity.GalleryLivePhotoDetail).\n"
                  + " Expected:\n" + _infoLivePhotoDetail + "\n"
                  + " Found:\n" + _existingLivePhotoDetail);
        }
        // All three tables matched, so a valid result with no message lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "19fd2d725fc7e6e042f554face1e3ad6", "1f98295b7b0836b039c734546e7dd72a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers the three entity tables with the tracker so writes to them reach observers; there
   * are no shadow tables or views, so both maps are empty.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult proxyResult = PatchProxy.proxy(this, redirect, false, 134836);
      if (proxyResult.isSupported) {
        return (InvalidationTracker) proxyResult.result;
      }
    }
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "JianYingMedia","live_photo_mark","live_photo_detail");
  }

  /**
   * Deletes every row from the three tables in one transaction; assertNotMainThread throws when
   * called from the main thread.
   */
  @Override
  public void clearAllTables() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.proxy(this, redirect, false, 134839).isSupported) {
      return;
    }
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls all
      // three back; the exception still propagates after the finally block.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `JianYingMedia`");
      _db.execSQL("DELETE FROM `live_photo_mark`");
      _db.execSQL("DELETE FROM `live_photo_detail`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint and VACUUM run in finally, after a rollback too; VACUUM is skipped
      // while a transaction is still open on this connection because SQLite refuses VACUUM inside
      // a transaction.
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
      PatchProxyResult proxyResult = PatchProxy.proxy(this, redirect, false, 134841);
      if (proxyResult.isSupported) {
        return (Map<Class<?>, List<Class<?>>>) proxyResult.result;
      }
    }
    // Maps each DAO interface to the class list returned by a static method of its implementation;
    // Room reads this map for the type converters each DAO needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GalleryLivePhotoDetailDao.class, GalleryLivePhotoDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GalleryLivePhotoMarkDao.class, GalleryLivePhotoMarkDao_Impl.getPatchClasses());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult proxyResult = PatchProxy.proxy(this, redirect, false, 134844);
      if (proxyResult.isSupported) {
        return (Set<Class<? extends AutoMigrationSpec>>) proxyResult.result;
      }
    }
    // Empty set, and getAutoMigrations likewise returns an empty list, so Room has no
    // auto-migrations to run for this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult proxyResult = PatchProxy.proxy(autoMigrationSpecs, this, redirect, false, 134842);
      if (proxyResult.isSupported) {
        return (List<Migration>) proxyResult.result;
      }
    }
    return Arrays.asList();
  }

  @Override
  public GalleryLivePhotoDetailDao getGalleryLivePhotoDetailDao() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult proxyResult = PatchProxy.proxy(this, redirect, false, 134840);
      if (proxyResult.isSupported) {
        return (GalleryLivePhotoDetailDao) proxyResult.result;
      }
    }
    // Double-checked lazy creation: the unlocked read returns the cached DAO, and the second check
    // inside synchronized(this) ensures only one implementation is built when threads race on
    // first use.
    if (detailDao != null) {
      return detailDao;
    } else {
      synchronized(this) {
        if(detailDao == null) {
          detailDao = new GalleryLivePhotoDetailDao_Impl(this);
        }
        return detailDao;
      }
    }
  }

  @Override
  public GalleryLivePhotoMarkDao getGalleryLivePhotoMarkDao() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult proxyResult = PatchProxy.proxy(this, redirect, false, 134837);
      if (proxyResult.isSupported) {
        return (GalleryLivePhotoMarkDao) proxyResult.result;
      }
    }
    // Same lazy pattern as the detail DAO, guarded by the same lock on this database object.
    if (markDao != null) {
      return markDao;
    } else {
      synchronized(this) {
        if(markDao == null) {
          markDao = new GalleryLivePhotoMarkDao_Impl(this);
        }
        return markDao;
      }
    }
  }
}
