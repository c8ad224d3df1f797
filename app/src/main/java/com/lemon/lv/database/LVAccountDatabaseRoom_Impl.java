/*
 * Defines the per-account Room database with four tables: follow_guide_record, boolean_record,
 * long_record and list_string_record, each keyed by accountId plus a record id or key.
 * createOpenHelper wraps a delegate in a RoomOpenHelper and hands it to the open-helper factory
 * from the configuration; the delegate creates, drops, opens and validates these tables at schema
 * version 2. createInvalidationTracker watches the same four table names, and clearAllTables
 * empties them in one transaction. The one AllRecordDao instance is created lazily and shared.
 * Apart from onPostMigrate and the constructor, each method first checks the static
 * changeQuickRedirect, and when that path marks the call handled, its value is returned instead of
 * the method's own body.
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
import com.lemon.lv.database.dao.AllRecordDao;
import com.lemon.lv.database.dao.AllRecordDao_Impl;
import com.lemon.lv.database.dao.CountRecordDao;
import com.lemon.lv.database.dao.CountRecordDao_Impl;
import com.lemon.lv.database.dao.KVRecordDao;
import com.lemon.lv.database.dao.KVRecordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LVAccountDatabaseRoom_Impl extends LVAccountDatabaseRoom {
  /**
   * Static hook read at the top of most methods; while it is null, every method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Declared volatile so that a DAO published by one thread inside the synchronized block of
   * getAllRecordDao is fully visible to threads that read it on the unlocked fast path.
   */
  private volatile AllRecordDao _allRecordDao;

  public LVAccountDatabaseRoom_Impl() {
    ChangeQuickRedirect changeQuickRedirect = LVAccountDatabaseRoom_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 134331);
    }
  }

  /**
   * Builds the open helper that Room uses for this file; RoomOpenHelper uses the delegate's
   * version and the two hash strings passed after it to check the file on disk against this
   * schema.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    ChangeQuickRedirect changeQuickRedirect = LVAccountDatabaseRoom_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy= PatchProxy.a(configuration, this, changeQuickRedirect, false, 134326);
      // When the hook's result has a set to true, its b value is cast and returned, and no new
      // helper is built.
      if (proxy.a) {
        return (SupportSQLiteOpenHelper)proxy.b;
      }
    }
    // Delegate(2) sets schema version 2, so RoomOpenHelper sends a file at any other version
    // through the migration handling given in the configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      public static ChangeQuickRedirect changeQuickRedirect;

      {
        final ChangeQuickRedirect localRedirect = changeQuickRedirect;
        if (localRedirect != null) {
          PatchProxy.a(LVAccountDatabaseRoom_Impl.this, 2, this, localRedirect, false, 134320);
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        final ChangeQuickRedirect localRedirect = changeQuickRedirect;
        if (localRedirect != null) {
          PatchProxyResult localProxy = PatchProxy.a(_db, this, localRedirect, false, 134322);
          if (localProxy.a) {
            return;
          }
        }
        // Each composite key puts accountId first, so one table holds rows for many accounts, and
        // an rId or rKey may repeat across accounts but not within one; for example, (accountId 7,
        // rKey "a") and (8, "a") can both exist, but a second (7, "a") conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `follow_guide_record` (`rId` INTEGER NOT NULL, `count` INTEGER NOT NULL, `fire` INTEGER NOT NULL, `list` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `rId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `boolean_record` (`rKey` TEXT NOT NULL, `rValue` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `rKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `long_record` (`rKey` TEXT NOT NULL, `rValue` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `rKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `list_string_record` (`rKey` TEXT NOT NULL, `rValue` TEXT NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `rKey`))");
        // room_master_table keeps the schema identity hash in a single row with id 42; INSERT OR
        // REPLACE keeps it at one row, and the value must equal the first hash passed to
        // RoomOpenHelper or the file is taken as not matching this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87f81a72ad95c2beb87ae09d47b60940')");
      }

      // Drops only the four data tables and leaves room_master_table, then tells each registered
      // callback that a destructive migration took place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        final ChangeQuickRedirect localRedirect = changeQuickRedirect;
        if (localRedirect != null) {
          PatchProxyResult localProxy = PatchProxy.a(_db, this, localRedirect, false, 134321);
          if (localProxy.a) {
            return;
          }
        }
        _db.execSQL("DROP TABLE IF EXISTS `follow_guide_record`");
        _db.execSQL("DROP TABLE IF EXISTS `boolean_record`");
        _db.execSQL("DROP TABLE IF EXISTS `long_record`");
        _db.execSQL("DROP TABLE IF EXISTS `list_string_record`");
        // mCallbacks can be null when no callbacks were added, so each loop over it is guarded;
        // the size is read once before the loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper runs createAllTables before this, so the tables already exist and callbacks
      // may add initial rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final ChangeQuickRedirect localRedirect = changeQuickRedirect;
        if (localRedirect != null) {
          PatchProxyResult localProxy = PatchProxy.a(_db, this, localRedirect, false, 134319);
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
          PatchProxyResult localProxy = PatchProxy.a(_db, this, localRedirect, false, 134318);
          if (localProxy.a) {
            return;
          }
        }
        // mDatabase is assigned before the invalidation tracker is set up, so tracker setup and
        // the onOpen callbacks both work on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; dropFtsSyncTriggers removes full-text-search sync triggers
      // so the steps do not fire them, although none of the four tables here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        final ChangeQuickRedirect localRedirect = changeQuickRedirect;
        if (localRedirect != null) {
          PatchProxyResult localProxy = PatchProxy.a(_db, this, localRedirect, false, 134323);
          if (localProxy.a) {
            return;
          }
        }
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because this schema defines no FTS tables whose triggers would need rebuilding.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in order against what TableInfo.read finds in the file and stops at the
      // first mismatch, returning false with an Expected/Found message that names the table and
      // its entity class.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final ChangeQuickRedirect localRedirect = changeQuickRedirect;
        if (localRedirect != null) {
          PatchProxyResult localProxy = PatchProxy.a(_db, this, localRedirect, false, 134324);
          if (localProxy.a) {
            return (RoomOpenHelper.ValidationResult)localProxy.b;
          }
        }
        final HashMap<String, TableInfo.Column> _columnsFollowGuideRecord = new HashMap<String, TableInfo.Column>(6);
        // The column arguments are name, type, not-null, primary-key position (0 means not in the
        // key) and default; rId at position 2 and accountId at 1 match PRIMARY KEY(accountId, rId)
        // in createAllTables.
        _columnsFollowGuideRecord.put("rId", new TableInfo.Column("rId", "INTEGER", true, 2, null, 1));
        _columnsFollowGuideRecord.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsFollowGuideRecord.put("fire", new TableInfo.Column("fire", "INTEGER", true, 0, null, 1));
        _columnsFollowGuideRecord.put("list", new TableInfo.Column("list", "TEXT", true, 0, null, 1));
        _columnsFollowGuideRecord.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsFollowGuideRecord.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, 1));
        // The foreign-key and index sets are empty, so any foreign key or index present in the
        // file makes equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowGuideRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowGuideRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowGuideRecord = new TableInfo("follow_guide_record", _columnsFollowGuideRecord, _foreignKeysFollowGuideRecord, _indicesFollowGuideRecord);
        final TableInfo _existingFollowGuideRecord = TableInfo.read(_db, "follow_guide_record");
        // For example, if the stored follow_guide_record has no fire column, or has accountId at
        // key position 2, the TableInfo differs and validation fails here before the other three
        // tables are read.
        if (!_infoFollowGuideRecord.equals(_existingFollowGuideRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "follow_guide_record(com.lemon.lv.database.entity.FollowGuideRecord).\n"
                  + " Expected:\n" + _infoFollowGuideRecord + "\n"
                  + " Found:\n" + _existingFollowGuideRecord);
        }
        // boolean_record, long_record and list_string_record share the key layout (accountId, then
        // rKey) and differ only in the type of rValue: INTEGER for the first two and TEXT for
        // list_string_record.
        final HashMap<String, TableInfo.Column> _columnsBooleanRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsBooleanRecord.put("rKey", new TableInfo.Column("rKey", "TEXT", true, 2, null, 1));
        _columnsBooleanRecord.put("rValue", new TableInfo.Column("rValue", "INTEGER", true, 0, null, 1));
        _columnsBooleanRecord.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooleanRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooleanRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooleanRecord = new TableInfo("boolean_record", _columnsBooleanRecord, _foreignKeysBooleanRecord, _indicesBooleanRecord);
        final TableInfo _existingBooleanRecord = TableInfo.read(_db, "boolean_record");
        if (!_infoBooleanRecord.equals(_existingBooleanRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "boolean_record(com.lemon.lv.database.entity.BooleanRecord).\n"
                  + " Expected:\n" + _infoBooleanRecord + "\n"
                  + " Found:\n" + _existingBooleanRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsLongRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsLongRecord.put("rKey", new TableInfo.Column("rKey", "TEXT", true, 2, null, 1));
        _columnsLongRecord.put("rValue", new TableInfo.Column("rValue", "INTEGER", true, 0, null, 1));
        _columnsLongRecord.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLongRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLongRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLongRecord = new TableInfo("long_record", _columnsLongRecord, _foreignKeysLongRecord, _indicesLongRecord);
        final TableInfo _existingLongRecord = TableInfo.read(_db, "long_record");
        if (!_infoLongRecord.equals(_existingLongRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "long_record(com.lemon.lv.database.entity.LongRecord).\n"
                  + " Expected:\n" + _infoLongRecord + "\n"
                  + " Found:\n" + _existingLongRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsListStringRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsListStringRecord.put("rKey", new TableInfo.Column("rKey", "TEXT", true, 2, null, 1));
        _columnsListStringRecord.put("rValue", new TableInfo.Column("rValue", "TEXT", true, 0, null, 1));
        _columnsListStringRecord.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListStringRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListStringRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListStringRecord = new TableInfo("list_string_record", _columnsListStringRecord, _foreignKeysListStringRecord, _indicesListStringRecord);
        final TableInfo _existingListStringRecord = TableInfo.read(_db, "list_string_record");
        if (!_infoListStringRecord.equals(_existingListStringRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "list_string_record(com.lemon.lv.database.entity.ListStringRecord).\n"
                  + " Expected:\n" + _infoListStringRecord + "\n"
                  + " Found:\n" + _existingListStringRecord);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "87f81a72ad95c2beb87ae09d47b60940", "4f0200d7251bdadc148c77474806e498");
    // The helper takes the database name from the configuration and uses the RoomOpenHelper as its
    // callback, so the delegate methods above run when the factory's helper opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    // The factory held by the configuration builds the helper; this class never opens the database
    // itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers every data table so that observing queries are invalidated after writes; both maps
   * are empty because there are no shadow tables or views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    ChangeQuickRedirect changeQuickRedirect = LVAccountDatabaseRoom_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy= PatchProxy.a(this, changeQuickRedirect, false, 134325);
      if (proxy.a) {
        return (InvalidationTracker)proxy.b;
      }
    }
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "follow_guide_record","boolean_record","long_record","list_string_record");
  }

  /**
   * Deletes every row from the four tables as one unit and keeps the tables and the schema row.
   */
  @Override
  public void clearAllTables() {
    ChangeQuickRedirect changeQuickRedirect = LVAccountDatabaseRoom_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy= PatchProxy.a(this, changeQuickRedirect, false, 134327);
      if (proxy.a) {
        return;
      }
    }
    // Fails at once on the main thread, because the deletes, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction starts inside try so the finally block always ends it; if a DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back all four deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `follow_guide_record`");
      _db.execSQL("DELETE FROM `boolean_record`");
      _db.execSQL("DELETE FROM `long_record`");
      _db.execSQL("DELETE FROM `list_string_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deletes into the main file, and VACUUM then rebuilds the
      // file to free the empty pages; VACUUM is skipped while an outer transaction is still open,
      // because SQLite does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the class list returned by a static method on its implementation;
   * Room uses this map to check that the type converters it needs were supplied.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    ChangeQuickRedirect changeQuickRedirect = LVAccountDatabaseRoom_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy= PatchProxy.a(this, changeQuickRedirect, false, 134329);
      if (proxy.a) {
        return (Map<Class<?>, List<Class<?>>>)proxy.b;
      }
    }
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CountRecordDao.class, CountRecordDao_Impl.getPatchClasses());
    _typeConvertersMap.put(KVRecordDao.class, KVRecordDao_Impl.getPatchClasses());
    _typeConvertersMap.put(AllRecordDao.class, AllRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, so the set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    ChangeQuickRedirect changeQuickRedirect = LVAccountDatabaseRoom_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy= PatchProxy.a(this, changeQuickRedirect, false, 134332);
      if (proxy.a) {
        return (Set<Class<? extends AutoMigrationSpec>>)proxy.b;
      }
    }
    final HashSet<Class<? extends AutoMigrationSpec>> _autoSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoSpecsSet;
  }

  /**
   * No auto migrations are declared, so any version change depends on what the configuration
   * supplies.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    ChangeQuickRedirect changeQuickRedirect = LVAccountDatabaseRoom_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy= PatchProxy.a(autoMigrationSpecsMap, this, changeQuickRedirect, false, 134330);
      if (proxy.a) {
        return (List<Migration>)proxy.b;
      }
    }
    return Arrays.asList();
  }

  /**
   * Creates one AllRecordDao_Impl bound to this database on first use and returns the same
   * instance on every later call.
   */
  @Override
  public AllRecordDao getAllRecordDao() {
    ChangeQuickRedirect changeQuickRedirect = LVAccountDatabaseRoom_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy= PatchProxy.a(this, changeQuickRedirect, false, 134334);
      if (proxy.a) {
        return (AllRecordDao)proxy.b;
      }
    }
    // Once the DAO exists, this path returns it without locking; the null check is repeated under
    // the lock so that two racing threads still create only one instance.
    if (_allRecordDao != null) {
      return _allRecordDao;
    } else {
      synchronized(this) {
        if(_allRecordDao == null) {
          _allRecordDao = new AllRecordDao_Impl(this);
        }
        return _allRecordDao;
      }
    }
  }
}
