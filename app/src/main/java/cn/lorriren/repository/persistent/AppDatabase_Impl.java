/*
 * Supplies the concrete Room database: it opens SQLite through the configured helper factory,
 * creates and checks the schema of three tables, and hands out one shared FileAssetDao.
 * createOpenHelper wraps a version-8 RoomOpenHelper delegate whose callbacks create, drop and
 * validate the tables, and wire up the invalidation tracker when the database opens.
 * createInvalidationTracker watches the same three table names that clearAllTables empties,
 * dropAllTables removes and validateMigration checks, so these lists must stay in step. The DAO is
 * built lazily on first request and then reused by every thread.
 */
package cn.lorriren.repository.persistent;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that a DAO published inside the synchronized block in fileAssetDao is fully
   * visible to threads that read it on the unlocked fast path.
   */
  private volatile FileAssetDao _fileAssetDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema declares no FTS shadow tables and no views, so only
    // the three listed table names are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbFileAssetMap","DbGlobalBackupState","DbGlobalDownloadState");
  }

  @Override
  public FileAssetDao fileAssetDao() {
    // Double-checked locking: the unlocked read serves every call after the first, and the second
    // check inside the lock stops two racing threads from each building a FileAssetDao_Impl.
    if (_fileAssetDao != null) {
      return _fileAssetDao;
    } else {
      synchronized(this) {
        if(_fileAssetDao == null) {
          _fileAssetDao = new FileAssetDao_Impl(this);
        }
        return _fileAssetDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All three deletes share one transaction, so either every table is emptied or, if one
    // statement throws, endTransaction rolls the others back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DbFileAssetMap`");
      _db.execSQL("DELETE FROM `DbGlobalBackupState`");
      _db.execSQL("DELETE FROM `DbGlobalDownloadState`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main database file, so the VACUUM
      // that follows compacts the file with the deletions already applied.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside a transaction, so this step is skipped when the caller is
      // still inside an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 8 is the schema version; RoomOpenHelper compares it with the stored version to choose
    // between onCreate, migration and plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // filePath is the primary key; the separate non-unique index on the same column is part of
        // the expected schema and is matched again in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbFileAssetMap` (`filePath` TEXT NOT NULL, `assetUid` TEXT, `crc` INTEGER, `size` INTEGER NOT NULL, `isExists` INTEGER NOT NULL, `checkStatusAt` INTEGER NOT NULL, PRIMARY KEY(`filePath`))");
        _db.execSQL("CREATE  INDEX `index_DbFileAssetMap_filePath` ON `DbFileAssetMap` (`filePath`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbGlobalBackupState` (`spaceId` INTEGER NOT NULL, `remain` INTEGER NOT NULL, `error` INTEGER NOT NULL, `state` INTEGER NOT NULL, `holdReason` INTEGER NOT NULL, PRIMARY KEY(`spaceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbGlobalDownloadState` (`spaceId` INTEGER NOT NULL, `remain` INTEGER NOT NULL, `error` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`spaceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same first string passed to the RoomOpenHelper constructor,
        // which compares the two on each open to detect a schema that does not match this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '03e85e7266a83d362fca5b3ad2adb77d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DbFileAssetMap`");
        _db.execSQL("DROP TABLE IF EXISTS `DbGlobalBackupState`");
        _db.execSQL("DROP TABLE IF EXISTS `DbGlobalDownloadState`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs any callbacks registered on the database builder after the tables exist; mCallbacks
        // is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the invalidation tracker is set up, so the tracker and later
        // DAO calls work on this open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run, so a migration that alters
        // tables is not blocked by triggers left on them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // For each table an expected TableInfo is built and compared with TableInfo.read of the
        // live database; in each Column the boolean is NOT NULL and the last number is the primary
        // key position, so filePath (true, 1) is a non-null first key column and assetUid (false,
        // 0) is nullable and not in the key.
        final HashMap<String, TableInfo.Column> _columnsDbFileAssetMap = new HashMap<String, TableInfo.Column>(6);
        _columnsDbFileAssetMap.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 1));
        _columnsDbFileAssetMap.put("assetUid", new TableInfo.Column("assetUid", "TEXT", false, 0));
        _columnsDbFileAssetMap.put("crc", new TableInfo.Column("crc", "INTEGER", false, 0));
        _columnsDbFileAssetMap.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        _columnsDbFileAssetMap.put("isExists", new TableInfo.Column("isExists", "INTEGER", true, 0));
        _columnsDbFileAssetMap.put("checkStatusAt", new TableInfo.Column("checkStatusAt", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbFileAssetMap = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbFileAssetMap = new HashSet<TableInfo.Index>(1);
        _indicesDbFileAssetMap.add(new TableInfo.Index("index_DbFileAssetMap_filePath", false, Arrays.asList("filePath")));
        final TableInfo _infoDbFileAssetMap = new TableInfo("DbFileAssetMap", _columnsDbFileAssetMap, _foreignKeysDbFileAssetMap, _indicesDbFileAssetMap);
        final TableInfo _existingDbFileAssetMap = TableInfo.read(_db, "DbFileAssetMap");
        // Any difference in columns, types, nullability, keys or indices throws, so a migration
        // that leaves the schema off by even one column fails at open time instead of corrupting
        // reads later.
        if (! _infoDbFileAssetMap.equals(_existingDbFileAssetMap)) {
          throw new IllegalStateException("Migration didn't properly handle DbFileAssetMap(cn.lorriren.repository.persistent.DbFileAssetMap).\n"
                  + " Expected:\n" + _infoDbFileAssetMap + "\n"
                  + " Found:\n" + _existingDbFileAssetMap);
        }
        final HashMap<String, TableInfo.Column> _columnsDbGlobalBackupState = new HashMap<String, TableInfo.Column>(5);
        _columnsDbGlobalBackupState.put("spaceId", new TableInfo.Column("spaceId", "INTEGER", true, 1));
        _columnsDbGlobalBackupState.put("remain", new TableInfo.Column("remain", "INTEGER", true, 0));
        _columnsDbGlobalBackupState.put("error", new TableInfo.Column("error", "INTEGER", true, 0));
        _columnsDbGlobalBackupState.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsDbGlobalBackupState.put("holdReason", new TableInfo.Column("holdReason", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbGlobalBackupState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbGlobalBackupState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbGlobalBackupState = new TableInfo("DbGlobalBackupState", _columnsDbGlobalBackupState, _foreignKeysDbGlobalBackupState, _indicesDbGlobalBackupState);
        final TableInfo _existingDbGlobalBackupState = TableInfo.read(_db, "DbGlobalBackupState");
        if (! _infoDbGlobalBackupState.equals(_existingDbGlobalBackupState)) {
          throw new IllegalStateException("Migration didn't properly handle DbGlobalBackupState(cn.lorriren.repository.persistent.DbGlobalBackupState).\n"
                  + " Expected:\n" + _infoDbGlobalBackupState + "\n"
                  + " Found:\n" + _existingDbGlobalBackupState);
        }
        // This table has the same columns as DbGlobalBackupState except holdReason, hence a map of
        // four entries instead of five.
        final HashMap<String, TableInfo.Column> _columnsDbGlobalDownloadState = new HashMap<String, TableInfo.Column>(4);
        _columnsDbGlobalDownloadState.put("spaceId", new TableInfo.Column("spaceId", "INTEGER", true, 1));
        _columnsDbGlobalDownloadState.put("remain", new TableInfo.Column("remain", "INTEGER", true, 0));
        _columnsDbGlobalDownloadState.put("error", new TableInfo.Column("error", "INTEGER", true, 0));
        _columnsDbGlobalDownloadState.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbGlobalDownloadState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbGlobalDownloadState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbGlobalDownloadState = new TableInfo("DbGlobalDownloadState", _columnsDbGlobalDownloadState, _foreignKeysDbGlobalDownloadState, _indicesDbGlobalDownloadState);
        final TableInfo _existingDbGlobalDownloadState = TableInfo.read(_db, "DbGlobalDownloadState");
        if (! _infoDbGlobalDownloadState.equals(_existingDbGlobalDownloadState)) {
          throw new IllegalStateException("Migration didn't properly handle DbGlobalDownloadState(cn.lorriren.repository.persistent.DbGlobalDownloadState).\n"
                  + " Expected:\n" + _infoDbGlobalDownloadState + "\n"
                  + " Found:\n" + _existingDbGlobalDownloadState);
        }
      }
    }, "03e85e7266a83d362fca5b3ad2adb77d", "42e25d029938eb12c479a822f7fba2dc");
    // The helper uses the configured database name and routes its create, upgrade and open events
    // through the RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete SQLite open helper comes from the factory in the configuration, so the storage
    // backend is chosen by whoever built the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
