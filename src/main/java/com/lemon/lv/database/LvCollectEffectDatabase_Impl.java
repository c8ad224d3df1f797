/*
 * Supplies the Room storage for collected effects in one table, collect_effect, which holds an
 * effect id, an integer type, a timestamp and a text column obj, keyed by the pair of type and id.
 * createOpenHelper wires a RoomOpenHelper whose anonymous delegate creates, drops, validates and
 * opens that table. The other overrides hand Room the invalidation tracker, the DAO converter list
 * and empty auto-migration data. Each method checks the static patchRedirect first and returns a
 * supported patch's result in place of its own body. The delegate shares state with the outer
 * instance through mDatabase, which onOpen sets, and mCallbacks, which it notifies.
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
import com.lemon.lv.database.dao.CollectEffectDao;
import com.lemon.lv.database.dao.CollectEffectDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LvCollectEffectDatabase_Impl extends LvCollectEffectDatabase {
  // Hotfix hook: when set, a loaded patch may take over the methods below.
  public static ChangeQuickRedirect patchRedirect;

  public LvCollectEffectDatabase_Impl() {
    if (patchRedirect != null && PatchProxy.dispatch(this, patchRedirect, false, 134819).isSupported) {
      return;
    }
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    PatchProxyResult patchProxyResult;
    if (patchRedirect != null && (patchProxyResult = PatchProxy.dispatch(this, patchRedirect, false, 134820)).isSupported) {
      return (Set<Class<? extends AutoMigrationSpec>>)patchProxyResult.result;
    }
    // Empty because no auto-migration needs a spec class, which is consistent with
    // getAutoMigrations returning no migrations.
    return new HashSet<>();
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    PatchProxyResult patchProxyResult;
    if (patchRedirect != null && (patchProxyResult = PatchProxy.dispatch(this, patchRedirect, false, 134814)).isSupported) {
      return (InvalidationTracker)patchProxyResult.result;
    }
    // No shadow tables or views exist, so both maps stay empty and only collect_effect is tracked
    // for changes.
    HashMap<String, String> shadowTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTables, viewTables, "collect_effect");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    PatchProxyResult patchProxyResult;
    if (patchRedirect != null && (patchProxyResult = PatchProxy.dispatch(this, patchRedirect, false, 134817)).isSupported) {
      return (Map<Class<?>, List<Class<?>>>)patchProxyResult.result;
    }
    // Only CollectEffectDao is listed, and its value is the class list returned by
    // CollectEffectDao_Impl.getPatchClasses(), stored in a raw map that is cast on return.
    HashMap<Object, Object> converters = new HashMap<Object, Object>();
    converters.put(CollectEffectDao.class, CollectEffectDao_Impl.getPatchClasses());
    return (Map)converters;
  }

  @Override
  public void clearAllTables() {
    if (patchRedirect != null && PatchProxy.dispatch(this, patchRedirect, false, 134816).isSupported) {
      return;
    }
    // Blocking disk work follows, so Room rejects this call on the main thread.
    super.assertNotMainThread();
    // The handle comes from the helper's c() call, and the delete, checkpoint and VACUUM below all
    // run on it.
    SupportSQLiteDatabase database = super.getOpenHelper().c();
    try {
      // The delete sits in a transaction so that a throwing execSQL skips
      // setTransactionSuccessful, and endTransaction then rolls back, leaving the rows intact.
      super.beginTransaction();
      database.execSQL("DELETE FROM `collect_effect`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This step runs whether or not the delete succeeded. A full WAL checkpoint flushes the log
      // into the main file, and VACUUM runs only when no transaction remains open, since SQLite
      // refuses VACUUM inside one, as when a caller wrapped this call in its own transaction.
      database.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!database.inTransaction())
        database.execSQL("VACUUM"); 
    } 
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
    PatchProxyResult patchProxyResult;
    if (patchRedirect != null && (patchProxyResult = PatchProxy.dispatchWithArg(map, this, patchRedirect, false, 134818)).isSupported)
      return (List<Migration>)patchProxyResult.result; 
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    PatchProxyResult patchProxyResult;
    if (patchRedirect != null && (patchProxyResult = PatchProxy.dispatchWithArg(configuration, this, patchRedirect, false, 134815)).isSupported)
      return (SupportSQLiteOpenHelper)patchProxyResult.result; 
    // Delegate(1) declares schema version 1. The first hash passed after the delegate equals the
    // identity hash that createAllTables stores in room_master_table.
    RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
          public static ChangeQuickRedirect patchRedirect;

          {
            if (patchRedirect != null && PatchProxy.dispatchWithArgs(LvCollectEffectDatabase_Impl.this, 1, this, patchRedirect, false, 134809).isSupported) {}
          }

          @Override
          public void onPreMigrate(SupportSQLiteDatabase database) {
            if (patchRedirect != null && PatchProxy.dispatchWithArg(database, this, patchRedirect, false, 134812).isSupported)
              return; 
            // Clears any Room FTS sync triggers from the file before migrations are applied.
            DBUtil.dropFtsSyncTriggers(database);
          }

          @Override
          public void dropAllTables(SupportSQLiteDatabase database) {
            if (patchRedirect != null && PatchProxy.dispatchWithArg(database, this, patchRedirect, false, 134810).isSupported)
              return; 
            // IF EXISTS keeps a destructive migration from failing when the table is absent. After
            // the drop, every registered callback receives onDestructiveMigration, and the size is
            // read once before looping.
            database.execSQL("DROP TABLE IF EXISTS `collect_effect`");
            if (LvCollectEffectDatabase_Impl.this.mCallbacks != null) {
              int size = LvCollectEffectDatabase_Impl.this.mCallbacks.size();
              for (int i = 0; i < size; i++)
                LvCollectEffectDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database); 
            } 
          }

          @Override
          public void createAllTables(SupportSQLiteDatabase database) {
            if (patchRedirect != null && PatchProxy.dispatchWithArg(database, this, patchRedirect, false, 134811).isSupported)
              return; 
            // The primary key is the pair (effectType, effectId), so one effectId may appear once
            // per type: rows ("a", 1) and ("a", 2) coexist, while a second ("a", 1) conflicts. The
            // identity hash stored in room_master_table is the first hash handed to
            // RoomOpenHelper.
            database.execSQL("CREATE TABLE IF NOT EXISTS `collect_effect` (`effectId` TEXT NOT NULL, `effectType` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `obj` TEXT NOT NULL, PRIMARY KEY(`effectType`, `effectId`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9c6cd6ad358c4bb514a85d5874cdf12')");
          }

          @Override
          public void onCreate(SupportSQLiteDatabase database) {
            if (patchRedirect != null && PatchProxy.dispatchWithArg(database, this, patchRedirect, false, 134808).isSupported)
              return; 
            // Callbacks are run only when the outer mCallbacks list is non-null, using the size
            // captured before the loop.
            if (LvCollectEffectDatabase_Impl.this.mCallbacks != null) {
              int size = LvCollectEffectDatabase_Impl.this.mCallbacks.size();
              for (int i = 0; i < size; i++)
                LvCollectEffectDatabase_Impl.this.mCallbacks.get(i).onCreate(database); 
            } 
          }

          @Override
          public void onOpen(SupportSQLiteDatabase database) {
            if (patchRedirect != null && PatchProxy.dispatchWithArg(database, this, patchRedirect, false, 134807).isSupported)
              return; 
            // Records the opened handle on the outer instance first, then sets up change tracking
            // on it, and only then notifies callbacks.
            LvCollectEffectDatabase_Impl.this.mDatabase = database;
            LvCollectEffectDatabase_Impl.this.internalInitInvalidationTracker(database);
            if (LvCollectEffectDatabase_Impl.this.mCallbacks != null) {
              int size = LvCollectEffectDatabase_Impl.this.mCallbacks.size();
              for (int i = 0; i < size; i++)
                LvCollectEffectDatabase_Impl.this.mCallbacks.get(i).onOpen(database); 
            } 
          }

          @Override
          public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            PatchProxyResult patchProxyResult;
            if (patchRedirect != null && (patchProxyResult = PatchProxy.dispatchWithArg(database, this, patchRedirect, false, 134813)).isSupported)
              return (RoomOpenHelper.ValidationResult)patchProxyResult.result; 
            // Primary-key positions follow the order in PRIMARY KEY(effectType, effectId):
            // effectType is 1 and effectId is 2, while timeStamp and obj are 0. All four columns
            // are NOT NULL, as in the CREATE statement.
            HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(4);
            columns.put("effectId", new TableInfo.Column("effectId", "TEXT", true, 2, null, 1));
            columns.put("effectType", new TableInfo.Column("effectType", "INTEGER", true, 1, null, 1));
            columns.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
            columns.put("obj", new TableInfo.Column("obj", "TEXT", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
            HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(0);
            TableInfo tableInfo = new TableInfo("collect_effect", columns, foreignKeys, indices);
            TableInfo existingTableInfo = TableInfo.read(database, "collect_effect");
            // The expected TableInfo is compared with the one read from the file. A mismatch in
            // columns, key positions, foreign keys or indices returns an invalid result whose
            // message lists both schemas, and an exact match returns a valid result with a null
            // message.
            return !tableInfo.equals(existingTableInfo) ? new RoomOpenHelper.ValidationResult(false, "collect_effect(com.lemon.lv.database.entity.CollectEffect).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo) : new RoomOpenHelper.ValidationResult(true, null);
          }

          @Override
          public void onPostMigrate(SupportSQLiteDatabase database) {}
        }, "b9c6cd6ad358c4bb514a85d5874cdf12", "f558ec1bb4452af2f399a8e90112a031");
    // The configured factory builds the real SQLite helper from the context, the file name and
    // roomOpenHelper as callback, so open, create and upgrade events route through the delegate
    // above.
    SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(roomOpenHelper).build();
    return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
  }
}
