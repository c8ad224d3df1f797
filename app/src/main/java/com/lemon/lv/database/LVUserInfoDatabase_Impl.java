/*
 * Builds and manages the Room storage behind the user-info database, which has one table,
 * SimpleUserInfoEntity, keyed by userId with non-null nickname and avatar text. Room calls
 * createOpenHelper to get a SQLite helper whose callback is a RoomOpenHelper driven by the
 * anonymous delegate, and that delegate creates, drops, validates and opens the schema. The other
 * overrides hand Room metadata: the invalidation tracker, the DAO converter map and the empty
 * auto-migration data. Every method first checks the static patchRedirect and, when a dispatched
 * patch reports it is supported, returns the patch's result instead of running its own body. The
 * delegate shares state with the outer instance by setting mDatabase and notifying mCallbacks.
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
import com.lemon.lv.database.dao.SimpleUserInfoDao;
import com.lemon.lv.database.dao.SimpleUserInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LVUserInfoDatabase_Impl extends LVUserInfoDatabase {
  // Hotfix hook: when set, a loaded patch may take over the methods below.
  public static ChangeQuickRedirect patchRedirect;

  public LVUserInfoDatabase_Impl() {
    if (patchRedirect != null && PatchProxy.dispatch(this, patchRedirect, false, 134798).isSupported) {
      return;
    }
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    PatchProxyResult patchProxyResult;
    if (patchRedirect != null && (patchProxyResult = PatchProxy.dispatch(this, patchRedirect, false, 134799)).isSupported) {
      return (Set<Class<? extends AutoMigrationSpec>>)patchProxyResult.result;
    }
    // No auto-migration needs a spec class, so an empty mutable set is returned, matching the
    // empty migration list from getAutoMigrations.
    return new HashSet<>();
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    PatchProxyResult patchProxyResult;
    if (patchRedirect != null && (patchProxyResult = PatchProxy.dispatch(this, patchRedirect, false, 134792)).isSupported) {
      return (InvalidationTracker)patchProxyResult.result;
    }
    // Both maps are empty because the schema declares no shadow tables and no views, so the
    // tracker watches only the single table named last.
    HashMap<String, String> shadowTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTables, viewTables, "SimpleUserInfoEntity");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    PatchProxyResult patchProxyResult;
    if (patchRedirect != null && (patchProxyResult = PatchProxy.dispatch(this, patchRedirect, false, 134795)).isSupported) {
      return (Map<Class<?>, List<Class<?>>>)patchProxyResult.result;
    }
    // The raw HashMap is cast to the typed map on return, and each DAO class maps to the converter
    // classes its implementation reports.
    HashMap<Object, Object> converters = new HashMap<Object, Object>();
    converters.put(SimpleUserInfoDao.class, SimpleUserInfoDao_Impl.getConverterClasses());
    return (Map)converters;
  }

  @Override
  public void clearAllTables() {
    if (patchRedirect != null && PatchProxy.dispatch(this, patchRedirect, false, 134794).isSupported) {
      return;
    }
    // Room rejects this call on the main thread because the delete, checkpoint and VACUUM below
    // all block on disk.
    super.assertNotMainThread();
    SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
    try {
      // Deleting inside a transaction empties the table atomically, and if execSQL throws,
      // setTransactionSuccessful is skipped so endTransaction rolls the delete back.
      super.beginTransaction();
      database.execSQL("DELETE FROM `SimpleUserInfoEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even after a failed delete. The full WAL checkpoint moves logged pages into the
      // main file, and VACUUM is attempted only outside a transaction because SQLite rejects
      // VACUUM inside one, for example when the caller still holds an outer transaction.
      database.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!database.inTransaction())
        database.execSQL("VACUUM"); 
    } 
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
    PatchProxyResult patchProxyResult;
    if (patchRedirect != null && (patchProxyResult = PatchProxy.dispatchWithArg(map, this, patchRedirect, false, 134796)).isSupported)
      return (List<Migration>)patchProxyResult.result; 
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    PatchProxyResult patchProxyResult;
    if (patchRedirect != null && (patchProxyResult = PatchProxy.dispatchWithArg(configuration, this, patchRedirect, false, 134793)).isSupported)
      return (SupportSQLiteOpenHelper)patchProxyResult.result; 
    // The 1 given to the Delegate is the schema version. The first hash string after the delegate
    // is the same identity hash that createAllTables writes into room_master_table.
    RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          public static ChangeQuickRedirect patchRedirect;

          {
            if (patchRedirect != null && PatchProxy.dispatchWithArgs(LVUserInfoDatabase_Impl.this, 1, this, patchRedirect, false, 134787).isSupported) {}
          }

          @Override
          public void onPreMigrate(SupportSQLiteDatabase database) {
            if (patchRedirect != null && PatchProxy.dispatchWithArg(database, this, patchRedirect, false, 134790).isSupported)
              return; 
            // Removes any Room FTS sync triggers present in the file before a migration runs.
            DBUtil.dropFtsSyncTriggers(database);
          }

          @Override
          public void dropAllTables(SupportSQLiteDatabase database) {
            if (patchRedirect != null && PatchProxy.dispatchWithArg(database, this, patchRedirect, false, 134788).isSupported)
              return; 
            // IF EXISTS lets a destructive migration run even on a file where the table was never
            // created, and registered callbacks are then told the data was wiped.
            database.execSQL("DROP TABLE IF EXISTS `SimpleUserInfoEntity`");
            if (LVUserInfoDatabase_Impl.this.mCallbacks != null) {
              // The size is read once before the loop, so callbacks added while the loop runs are
              // not visited.
              int size = LVUserInfoDatabase_Impl.this.mCallbacks.size();
              for (int i = 0; i < size; i++)
                LVUserInfoDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database); 
            } 
          }

          @Override
          public void createAllTables(SupportSQLiteDatabase database) {
            if (patchRedirect != null && PatchProxy.dispatchWithArg(database, this, patchRedirect, false, 134789).isSupported)
              return; 
            // userId alone is the primary key, so a second row with the same userId conflicts.
            // INSERT OR REPLACE keeps a single row with id 42 in room_master_table, holding the
            // identity hash that RoomOpenHelper is given below.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SimpleUserInfoEntity` (`userId` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `avatar` TEXT NOT NULL, PRIMARY KEY(`userId`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec11d05c0ac87458614518e0dff3bdbe')");
          }

          @Override
          public void onCreate(SupportSQLiteDatabase database) {
            if (patchRedirect != null && PatchProxy.dispatchWithArg(database, this, patchRedirect, false, 134786).isSupported)
              return; 
            if (LVUserInfoDatabase_Impl.this.mCallbacks != null) {
              int size = LVUserInfoDatabase_Impl.this.mCallbacks.size();
              for (int i = 0; i < size; i++)
                LVUserInfoDatabase_Impl.this.mCallbacks.get(i).onCreate(database); 
            } 
          }

          @Override
          public void onOpen(SupportSQLiteDatabase database) {
            if (patchRedirect != null && PatchProxy.dispatchWithArg(database, this, patchRedirect, false, 134785).isSupported)
              return; 
            // Stores the opened handle on the outer database instance before the invalidation
            // tracker is set up on it and before callbacks are notified.
            LVUserInfoDatabase_Impl.this.mDatabase = database;
            LVUserInfoDatabase_Impl.this.internalInitInvalidationTracker(database);
            if (LVUserInfoDatabase_Impl.this.mCallbacks != null) {
              int size = LVUserInfoDatabase_Impl.this.mCallbacks.size();
              for (int i = 0; i < size; i++)
                LVUserInfoDatabase_Impl.this.mCallbacks.get(i).onOpen(database); 
            } 
          }

          @Override
          public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            PatchProxyResult patchProxyResult;
            if (patchRedirect != null && (patchProxyResult = PatchProxy.dispatchWithArg(database, this, patchRedirect, false, 134791)).isSupported)
              return (RoomOpenHelper.ValidationResult)patchProxyResult.result; 
            // In the expected schema the boolean marks NOT NULL and the fourth argument is the
            // primary-key position: 1 for userId and 0 for the non-key nickname and avatar,
            // matching the CREATE statement.
            HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(3);
            columns.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
            columns.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
            columns.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
            HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(0);
            TableInfo tableInfo = new TableInfo("SimpleUserInfoEntity", columns, foreignKeys, indices);
            TableInfo existingTableInfo = TableInfo.read(database, "SimpleUserInfoEntity");
            // TableInfo.read inspects the table actually in the file. Any difference in columns,
            // key positions, foreign keys or indices gives an invalid result whose message prints
            // both the expected and the found schema; otherwise the result is valid with no
            // message.
            return !tableInfo.equals(existingTableInfo) ? new RoomOpenHelper.ValidationResult(false, "SimpleUserInfoEntity(com.lemon.lv.database.entity.SimpleUserInfoEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo) : new RoomOpenHelper.ValidationResult(true, null);
          }

          @Override
          public void onPostMigrate(SupportSQLiteDatabase database) {}
        }, "ec11d05c0ac87458614518e0dff3bdbe", "78f2fffbaa155bca1e68a4e4afe8a1d5");
    // The helper takes its context and file name from Room's configuration and uses roomOpenHelper
    // as its callback, so create, upgrade and open events reach the delegate above, and the
    // configured factory builds the concrete helper.
    SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper).build();
    return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
  }
}
