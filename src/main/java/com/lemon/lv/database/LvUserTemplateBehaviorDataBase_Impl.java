/*
 * Room-style database implementation for two tables of per-item-type counters,
 * IntraDayTemplateBehaviorEntity and SumTemplateBehaviorEntity, which share an identical
 * seven-column schema keyed by the text column itemType. createOpenHelper wires a RoomOpenHelper
 * delegate at schema version 1 that creates, drops, validates and opens those tables.
 * clearAllTables empties both in one transaction, and createInvalidationTracker registers the same
 * two names for change notification. Every method first consults the static patchRedirect: when it
 * is set and the PatchProxy.a call returns a result whose a field is true, the method returns that
 * result's b value, or does nothing, instead of running its own body. No automatic migrations or
 * migration specs are declared.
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
import com.lemon.lv.database.dao.UserTemplateBehaviorDao;
import com.lemon.lv.database.dao.UserTemplateBehaviorDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LvUserTemplateBehaviorDataBase_Impl extends LvUserTemplateBehaviorDataBase {
    /**
     * Shared by all instances; while it is null every method skips PatchProxy and runs its own
     * body.
     */
    public static ChangeQuickRedirect patchRedirect;

    public LvUserTemplateBehaviorDataBase_Impl() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 134931).a) {
        }
    }

    /**
     * Empty set: the database declares no AutoMigrationSpec classes, which matches the empty list
     * returned by getAutoMigrations.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 134932);
            if (patchProxyResult.a) {
                return (Set) patchProxyResult.b;
            }
        }
        return new HashSet();
    }

    /**
     * Passing both table names lets observers of either table be notified after writes to it; the
     * two empty maps mean no shadow tables and no views are mapped.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 134926);
            if (patchProxyResult.a) {
                return (InvalidationTracker) patchProxyResult.b;
            }
        }
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "IntraDayTemplateBehaviorEntity", "SumTemplateBehaviorEntity");
    }

    /**
     * Holds one entry, keyed by UserTemplateBehaviorDao, whose value is whatever list
     * UserTemplateBehaviorDao_Impl.getClassList() returns; Room reads this map to learn which
     * converter classes each DAO needs.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 134929);
            if (patchProxyResult.a) {
                return (Map) patchProxyResult.b;
            }
        }
        HashMap hashMap = new HashMap();
        hashMap.put(UserTemplateBehaviorDao.class, UserTemplateBehaviorDao_Impl.getClassList());
        return hashMap;
    }

    /**
     * Deletes all rows but keeps both tables and their schema. assertNotMainThread rejects calls
     * from the main thread unless Room was configured to allow main-thread queries.
     */
    @Override
    public void clearAllTables() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 134928).a) {
            super.assertNotMainThread();
            SupportSQLiteDatabase writableDatabase = super.getOpenHelper().c();
            try {
                // Both DELETEs share one transaction. If either throws, setTransactionSuccessful
                // is never reached, so neither table's rows are removed.
                super.beginTransaction();
                writableDatabase.execSQL("DELETE FROM `IntraDayTemplateBehaviorEntity`");
                writableDatabase.execSQL("DELETE FROM `SumTemplateBehaviorEntity`");
                super.setTransactionSuccessful();
            } finally {
                // Runs even when a DELETE throws. The transaction is closed first. A full WAL
                // checkpoint then writes logged pages back into the main file so that VACUUM can
                // shrink it. The query's cursor is closed at once because only its side effect
                // matters.
                super.endTransaction();
                writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
                // SQLite refuses VACUUM inside a transaction, so the step is skipped when this
                // call is nested in an outer transaction that endTransaction did not finish.
                if (!writableDatabase.inTransaction()) {
                    writableDatabase.execSQL("VACUUM");
                }
            }
        }
    }

    /**
     * An empty list, so Room receives no auto-migrations from this class.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(map, this, patchRedirect, false, 134930);
            if (patchProxyResult.a) {
                return (List) patchProxyResult.b;
            }
        }
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Builds the SQLite helper from the configuration's factory, context and name, with a
     * RoomOpenHelper callback that runs the delegate below. The first hash string must equal the
     * one written to room_master_table in createAllTables. The second is a legacy hash that Room
     * also accepts when checking an existing file.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(databaseConfiguration, this, patchRedirect, false, 134927);
            if (patchProxyResult.a) {
                return (SupportSQLiteOpenHelper) patchProxyResult.b;
            }
        }
        // Delegate(1) sets the schema version to 1.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            public static ChangeQuickRedirect patchRedirect;

            {
                if (patchRedirect == null || !PatchProxy.a(LvUserTemplateBehaviorDataBase_Impl.this, 1, this, patchRedirect, false, 134921).a) {
                }
            }

            // Before migrations run, drops any FTS sync triggers Room maintains; this class
            // creates no FTS tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (patchRedirect == null || !PatchProxy.a(supportSQLiteDatabase, this, patchRedirect, false, 134924).a) {
                    DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                }
            }

            // Creates both tables with IF NOT EXISTS, so running it again leaves existing rows in
            // place. itemType is the primary key, so each table holds at most one row per item
            // type, and every counter column is NOT NULL. The identity hash is then recorded in
            // room_master_table so that later opens can compare it with the hash passed to
            // RoomOpenHelper.
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (patchRedirect == null || !PatchProxy.a(supportSQLiteDatabase, this, patchRedirect, false, 134923).a) {
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `IntraDayTemplateBehaviorEntity` (`itemType` TEXT NOT NULL, `drawTemplateLikeCount` INTEGER NOT NULL, `drawVideoPlayCount` INTEGER NOT NULL, `drawTemplateUse` INTEGER NOT NULL, `drawTemplateComment` INTEGER NOT NULL, `drawTemplateCollect` INTEGER NOT NULL, `drawTemplateExport` INTEGER NOT NULL, PRIMARY KEY(`itemType`))");
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SumTemplateBehaviorEntity` (`itemType` TEXT NOT NULL, `drawTemplateLikeCount` INTEGER NOT NULL, `drawVideoPlayCount` INTEGER NOT NULL, `drawTemplateUse` INTEGER NOT NULL, `drawTemplateComment` INTEGER NOT NULL, `drawTemplateCollect` INTEGER NOT NULL, `drawTemplateExport` INTEGER NOT NULL, PRIMARY KEY(`itemType`))");
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    // INSERT OR REPLACE keeps a single row with this fixed id and overwrites any
                    // earlier hash.
                    supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f61e9ed6dc5f4450d0118b246e417c5')");
                }
            }

            // Used on destructive fallback. Drops both entity tables, using IF EXISTS so a missing
            // table is not an error, then notifies every registered callback. When mCallbacks is
            // null, no one is notified.
            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (patchRedirect == null || !PatchProxy.a(supportSQLiteDatabase, this, patchRedirect, false, 134922).a) {
                    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `IntraDayTemplateBehaviorEntity`");
                    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `SumTemplateBehaviorEntity`");
                    if (LvUserTemplateBehaviorDataBase_Impl.this.mCallbacks != null) {
                        int size = LvUserTemplateBehaviorDataBase_Impl.this.mCallbacks.size();
                        for (int i = 0; i < size; i++) {
                            LvUserTemplateBehaviorDataBase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                        }
                    }
                }
            }

            // Room calls this after createAllTables on a brand-new file; it only forwards the
            // event to registered callbacks.
            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (patchRedirect == null || !PatchProxy.a(supportSQLiteDatabase, this, patchRedirect, false, 134920).a) {
                    if (LvUserTemplateBehaviorDataBase_Impl.this.mCallbacks != null) {
                        int size = LvUserTemplateBehaviorDataBase_Impl.this.mCallbacks.size();
                        for (int i = 0; i < size; i++) {
                            LvUserTemplateBehaviorDataBase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                        }
                    }
                }
            }

            // The order matters here. mDatabase is stored and the invalidation tracker is
            // initialised on this connection before user callbacks run, so callbacks that query or
            // observe already see a ready database.
            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (patchRedirect == null || !PatchProxy.a(supportSQLiteDatabase, this, patchRedirect, false, 134919).a) {
                    LvUserTemplateBehaviorDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
                    LvUserTemplateBehaviorDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                    if (LvUserTemplateBehaviorDataBase_Impl.this.mCallbacks != null) {
                        int size = LvUserTemplateBehaviorDataBase_Impl.this.mCallbacks.size();
                        for (int i = 0; i < size; i++) {
                            LvUserTemplateBehaviorDataBase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                        }
                    }
                }
            }

            // Nothing runs after migrations.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Compares the expected layout of each table, built here, against TableInfo.read of
            // the actual file. The first mismatch returns false with a message showing both
            // layouts, and Room treats a false result as a failed open. Tables are checked in
            // order, so a broken SumTemplateBehaviorEntity is only reported once
            // IntraDayTemplateBehaviorEntity matches.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (patchRedirect != null) {
                    PatchProxyResult patchProxyResult = PatchProxy.a(supportSQLiteDatabase, this, patchRedirect, false, 134925);
                    if (patchProxyResult.a) {
                        return (RoomOpenHelper.ValidationResult) patchProxyResult.b;
                    }
                }
                HashMap hashMap = new HashMap(7);
                // The Column arguments are the name, SQL type, not-null flag, primary-key position
                // (1 for itemType, the only key column, and 0 for the rest) and no default value.
                // The empty foreign-key and index sets below reflect that the tables declare
                // neither.
                hashMap.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 1, null, 1));
                hashMap.put("drawTemplateLikeCount", new TableInfo.Column("drawTemplateLikeCount", "INTEGER", true, 0, null, 1));
                hashMap.put("drawVideoPlayCount", new TableInfo.Column("drawVideoPlayCount", "INTEGER", true, 0, null, 1));
                hashMap.put("drawTemplateUse", new TableInfo.Column("drawTemplateUse", "INTEGER", true, 0, null, 1));
                hashMap.put("drawTemplateComment", new TableInfo.Column("drawTemplateComment", "INTEGER", true, 0, null, 1));
                hashMap.put("drawTemplateCollect", new TableInfo.Column("drawTemplateCollect", "INTEGER", true, 0, null, 1));
                hashMap.put("drawTemplateExport", new TableInfo.Column("drawTemplateExport", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("IntraDayTemplateBehaviorEntity", hashMap, new HashSet(0), new HashSet(0));
                TableInfo a = TableInfo.read(supportSQLiteDatabase, "IntraDayTemplateBehaviorEntity");
                if (!tableInfo.equals(a)) {
                    return new RoomOpenHelper.ValidationResult(false, "IntraDayTemplateBehaviorEntity(com.lemon.lv.database.entity.IntraDayTemplateBehaviorEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + a);
                }
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 1, null, 1));
                hashMap2.put("drawTemplateLikeCount", new TableInfo.Column("drawTemplateLikeCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("drawVideoPlayCount", new TableInfo.Column("drawVideoPlayCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("drawTemplateUse", new TableInfo.Column("drawTemplateUse", "INTEGER", true, 0, null, 1));
                hashMap2.put("drawTemplateComment", new TableInfo.Column("drawTemplateComment", "INTEGER", true, 0, null, 1));
                hashMap2.put("drawTemplateCollect", new TableInfo.Column("drawTemplateCollect", "INTEGER", true, 0, null, 1));
                hashMap2.put("drawTemplateExport", new TableInfo.Column("drawTemplateExport", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("SumTemplateBehaviorEntity", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo a2 = TableInfo.read(supportSQLiteDatabase, "SumTemplateBehaviorEntity");
                if (!tableInfo2.equals(a2)) {
                    return new RoomOpenHelper.ValidationResult(false, "SumTemplateBehaviorEntity(com.lemon.lv.database.entity.SumTemplateBehaviorEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + a2);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6f61e9ed6dc5f4450d0118b246e417c5", "db498005ab7b6ca90d63ec4c548d0b27")).build());
    }
}
