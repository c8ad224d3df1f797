/*
 * Builds the Room database for a single table, UserBehaviorModelEntity: an autoincrement id plus
 * six non-null INTEGER columns. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops, opens and validates that schema, and hands it to the configuration's SQLite helper
 * factory, which produces the real open helper. The invalidation tracker watches that one table,
 * clearAllTables empties it in a transaction, and the remaining overrides report the DAO's
 * converter classes and an empty set of automatic migrations. The outer overrides each check
 * patchRedirect first and skip their own body when the patch result's a flag is set.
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
import com.lemon.lv.database.dao.UserBehaviorModelDao;
import com.lemon.lv.database.dao.UserBehaviorModelDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class UserModelDatabase_Impl extends UserModelDatabase {
  // Hotfix hook: when set, an installed patch may take over the methods below.
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Nothing is set up here; all schema and tracker setup happens in the overrides below.
   */
  public UserModelDatabase_Impl() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 134971).a) {
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    if (patchRedirect != null) {
        PatchProxyResult result = PatchProxy.a(configuration, this, patchRedirect, false, 134967);
        if (result.a) {
            return (SupportSQLiteOpenHelper) result.b;
        }
    }
    // The 1 passed to the delegate is the schema version, which RoomOpenHelper compares with the
    // stored version to choose between creating, migrating or dropping the tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if (patchRedirect != null && PatchProxy.a(UserModelDatabase_Impl.this, 1, this, patchRedirect, false, 134963).a) {
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        if (patchRedirect != null && PatchProxy.a(_db, this, patchRedirect, false, 134962).a) {
            return;
        }
        // This definition must match the expected TableInfo in onValidateSchema column for column,
        // or the database fails validation when it is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserBehaviorModelEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `appLaunchTime` INTEGER NOT NULL, `templateShowTime` INTEGER NOT NULL, `editShowTime` INTEGER NOT NULL, `exportTime` INTEGER NOT NULL, `editDraftUpdateTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table keeps a single row with id 42 that holds the schema identity string,
        // and OR REPLACE keeps it to one row even when the tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07e967542866e1a480881ed71b47cd7f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (patchRedirect != null && PatchProxy.a(_db, this, patchRedirect, false, 134961).a) {
            return;
        }
        // Only the entity table is dropped and room_master_table is kept; registered callbacks are
        // told about the destructive migration after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `UserBehaviorModelEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (patchRedirect != null && PatchProxy.a(_db, this, patchRedirect, false, 134960).a) {
            return;
        }
        // mCallbacks is null-checked because no callbacks may be registered; the same guard
        // appears in onOpen and dropAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        if (patchRedirect != null && PatchProxy.a(_db, this, patchRedirect, false, 134959).a) {
            return;
        }
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, so both already see the opened connection.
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
        if (patchRedirect != null && PatchProxy.a(_db, this, patchRedirect, false, 134964).a) {
            return;
        }
        // FTS sync triggers are removed before migrating; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(_db, this, patchRedirect, false, 134965);
            if (result.a) {
                return (RoomOpenHelper.ValidationResult) result.b;
            }
        }
        // Expected schema: every column is a non-null INTEGER, id has primary-key position 1 and
        // the other six have 0.
        final HashMap<String, TableInfo.Column> _columnsUserBehaviorModelEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsUserBehaviorModelEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBehaviorModelEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBehaviorModelEntity.put("appLaunchTime", new TableInfo.Column("appLaunchTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBehaviorModelEntity.put("templateShowTime", new TableInfo.Column("templateShowTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBehaviorModelEntity.put("editShowTime", new TableInfo.Column("editShowTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBehaviorModelEntity.put("exportTime", new TableInfo.Column("exportTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBehaviorModelEntity.put("editDraftUpdateTime", new TableInfo.Column("editDraftUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so a live table that has either one fails the
        // equals check below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBehaviorModelEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBehaviorModelEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBehaviorModelEntity = new TableInfo("UserBehaviorModelEntity", _columnsUserBehaviorModelEntity, _foreignKeysUserBehaviorModelEntity, _indicesUserBehaviorModelEntity);
        // Reads the live table's schema; any difference in columns, keys or indices yields an
        // invalid result whose message holds both descriptions.
        final TableInfo _existingUserBehaviorModelEntity = TableInfo.read(_db, "UserBehaviorModelEntity");
        if (! _infoUserBehaviorModelEntity.equals(_existingUserBehaviorModelEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserBehaviorModelEntity(com.lemon.lv.database.entity.UserBehaviorModelEntity).\n"
                  + " Expected:\n" + _infoUserBehaviorModelEntity + "\n"
                  + " Found:\n" + _existingUserBehaviorModelEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "07e967542866e1a480881ed71b47cd7f", "39c08701115abc0ac230324c29cddc9e");
    // The helper gets the configured file name and the RoomOpenHelper as its callback, so
    // creation, migration and validation all run through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    if (patchRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 134966);
        if (result.a) {
            return (InvalidationTracker) result.b;
        }
    }
    // With no FTS shadow tables and no views, only the one table name is tracked for change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserBehaviorModelEntity");
  }

  @Override
  public void clearAllTables() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 134968).a) {
        return;
    }
    // Refuses to run the blocking delete on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().c();
    try {
      // The delete commits only if setTransactionSuccessful is reached; endTransaction in the
      // finally block either commits it or rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserBehaviorModelEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the change into the main database
      // file, and VACUUM runs only when no outer transaction is still open, since SQLite cannot
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    if (patchRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 134969);
        if (result.a) {
            return (Map<Class<?>, List<Class<?>>>) result.b;
        }
    }
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys the DAO interface to the converter classes its implementation reports, so Room can
    // check that those converters were supplied.
    _typeConvertersMap.put(UserBehaviorModelDao.class, UserBehaviorModelDao_Impl.getClassList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    if (patchRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 134972);
        if (result.a) {
            return (Set<Class<? extends AutoMigrationSpec>>) result.b;
        }
    }
    // No automatic migration specs are declared, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    if (patchRedirect != null) {
        PatchProxyResult result = PatchProxy.a(autoMigrationSpecs, this, patchRedirect, false, 134970);
        if (result.a) {
            return (List<Migration>) result.b;
        }
    }
    // The list is empty, so Room applies no automatic migrations to this database.
    return Arrays.asList();
  }
}
