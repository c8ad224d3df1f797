/*
 * Room database implementation for one table, AISoundEffectEntity, whose eleven columns are all
 * NOT NULL with id as a text primary key. createOpenHelper gives Room a RoomOpenHelper whose
 * delegate creates, drops, opens and validates that table at schema version 1. The outer methods
 * supply the invalidation tracker, the DAO's type converters, an empty auto-migration list and a
 * full wipe in clearAllTables. Each method first lets its class's static changeQuickRedirect field
 * take over through PatchProxy. It runs its own body only when that field is null or the result's
 * a flag is false.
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
import com.lemon.lv.database.dao.AISoundEffectDao;
import com.lemon.lv.database.dao.AISoundEffectDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LVAISoundEffectDatabase_Impl extends LVAISoundEffectDatabase {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LVAISoundEffectDatabase_Impl() {
        ChangeQuickRedirect changeQuickRedirect = LVAISoundEffectDatabase_Impl.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 134241).a) {
        }
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        ChangeQuickRedirect changeQuickRedirect = LVAISoundEffectDatabase_Impl.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 134242);
            if (dispatch.a) {
                return (Set) dispatch.b;
            }
        }
        // A fresh empty set tells Room that no AutoMigrationSpec instances are required.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        ChangeQuickRedirect changeQuickRedirect = LVAISoundEffectDatabase_Impl.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 134235);
            if (dispatch.a) {
                return (InvalidationTracker) dispatch.b;
            }
        }
        // The tracker watches only AISoundEffectEntity. The two empty maps register no shadow
        // tables and no views, so only writes to that table notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "AISoundEffectEntity");
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        ChangeQuickRedirect changeQuickRedirect = LVAISoundEffectDatabase_Impl.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 134239);
            if (dispatch.a) {
                return (Map) dispatch.b;
            }
        }
        // Maps the DAO class to the converter classes its generated implementation declares. Room
        // uses this to check that each one was supplied when the database was built.
        HashMap hashMap = new HashMap();
        hashMap.put(AISoundEffectDao.class, AISoundEffectDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        ChangeQuickRedirect changeQuickRedirect = LVAISoundEffectDatabase_Impl.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 134237).a) {
            // Deleting every row is blocking disk work, so a call on the main thread fails before
            // anything is touched.
            super.assertNotMainThread();
            SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
            try {
                // The delete commits only if execSQL does not throw; otherwise endTransaction in
                // the finally block rolls it back.
                super.beginTransaction();
                database.execSQL("DELETE FROM `AISoundEffectEntity`");
                super.setTransactionSuccessful();
            } finally {
                super.endTransaction();
                // The checkpoint and VACUUM sit in finally, so they run even when the delete
                // failed. The FULL checkpoint first moves write-ahead log pages into the main
                // file. VACUUM is skipped while a transaction is still open, since SQLite refuses
                // to vacuum inside one.
                database.query("PRAGMA wal_checkpoint(FULL)").close();
                if (!database.inTransaction()) {
                    database.execSQL("VACUUM");
                }
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        ChangeQuickRedirect changeQuickRedirect = LVAISoundEffectDatabase_Impl.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(map, this, changeQuickRedirect, false, 134240);
            if (dispatch.a) {
                return (List) dispatch.b;
            }
        }
        // This schema has no automatic migrations, so Room gets an empty list.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        ChangeQuickRedirect changeQuickRedirect = LVAISoundEffectDatabase_Impl.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(databaseConfiguration, this, changeQuickRedirect, false, 134236);
            if (dispatch.a) {
                return (SupportSQLiteOpenHelper) dispatch.b;
            }
        }
        // The helper is built from the configuration's own factory, context and name.
        // RoomOpenHelper gets delegate version 1 and two hashes. On open, Room compares the hash
        // stored in room_master_table with the first one to decide whether the schema changed.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            // This static field belongs to the anonymous delegate and is separate from the outer
            // class's field of the same name; the delegate's methods read this one.
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(LVAISoundEffectDatabase_Impl.this, 1, this, redirect, false, 134230).a) {
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(supportSQLiteDatabase, this, redirect, false, 134233).a) {
                    return;
                }
                // Room calls this before running migrations; it removes FTS sync triggers so
                // migration statements do not fire them.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase mDatabase) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect == null || !PatchProxy.a(mDatabase, this, redirect, false, 134232).a) {
                    // IF NOT EXISTS lets this run on a file that already has the tables without
                    // error. The identity hash written here must stay equal to the first hash
                    // passed to RoomOpenHelper, or the next open treats the schema as changed.
                    mDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AISoundEffectEntity` (`id` TEXT NOT NULL, `md5` TEXT NOT NULL, `startPosition` INTEGER NOT NULL, `endPosition` INTEGER NOT NULL, `audioUrl` TEXT NOT NULL, `audioVid` TEXT NOT NULL, `resultPath` TEXT NOT NULL, `generateTime` INTEGER NOT NULL, `title` TEXT NOT NULL, `cover` TEXT NOT NULL, `videoVid` TEXT NOT NULL, PRIMARY KEY(`id`))");
                    mDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    // INSERT OR REPLACE on the primary-key id keeps a single row in
                    // room_master_table however often creation runs.
                    mDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '768a7354747567aec0e8b04dd8659e69')");
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(supportSQLiteDatabase, this, redirect, false, 134231).a) {
                    return;
                }
                // On destructive migration the table is dropped with no data copied. Then each
                // registered callback, if mCallbacks is non-null, gets onDestructiveMigration with
                // the same database handle.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AISoundEffectEntity`");
                if (LVAISoundEffectDatabase_Impl.this.mCallbacks != null) {
                    int size = LVAISoundEffectDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        LVAISoundEffectDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(supportSQLiteDatabase, this, redirect, false, 134229).a) {
                    return;
                }
                // Runs after createAllTables on a fresh database, calling each callback's onCreate
                // in list order.
                if (LVAISoundEffectDatabase_Impl.this.mCallbacks != null) {
                    int size = LVAISoundEffectDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        LVAISoundEffectDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase mDatabase) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.a(mDatabase, this, redirect, false, 134228).a) {
                    return;
                }
                // The database handle and invalidation tracker are set before callbacks run. A
                // callback's onOpen can therefore already query through this database and have its
                // writes tracked.
                LVAISoundEffectDatabase_Impl.this.mDatabase = mDatabase;
                LVAISoundEffectDatabase_Impl.this.internalInitInvalidationTracker(mDatabase);
                if (LVAISoundEffectDatabase_Impl.this.mCallbacks != null) {
                    int size = LVAISoundEffectDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        LVAISoundEffectDatabase_Impl.this.mCallbacks.get(i).onOpen(mDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                boolean matches;
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    PatchProxyResult dispatch = PatchProxy.a(supportSQLiteDatabase, this, redirect, false, 134234);
                    if (dispatch.a) {
                        return (RoomOpenHelper.ValidationResult) dispatch.b;
                    }
                }
                // Capacity 11 matches the eleven columns. Every column is NOT NULL; id alone has
                // primary-key position 1 and the rest have 0.
                HashMap hashMap = new HashMap(11);
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, 1));
                hashMap.put("startPosition", new TableInfo.Column("startPosition", "INTEGER", true, 0, null, 1));
                hashMap.put("endPosition", new TableInfo.Column("endPosition", "INTEGER", true, 0, null, 1));
                hashMap.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", true, 0, null, 1));
                hashMap.put("audioVid", new TableInfo.Column("audioVid", "TEXT", true, 0, null, 1));
                hashMap.put("resultPath", new TableInfo.Column("resultPath", "TEXT", true, 0, null, 1));
                hashMap.put("generateTime", new TableInfo.Column("generateTime", "INTEGER", true, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, 1));
                hashMap.put("videoVid", new TableInfo.Column("videoVid", "TEXT", true, 0, null, 1));
                // No foreign keys and no indices are expected, so an extra index or foreign key on
                // the stored table makes the comparison fail.
                TableInfo tableInfo = new TableInfo("AISoundEffectEntity", hashMap, new HashSet(0), new HashSet(0));
                // Reads the table's actual columns, foreign keys and indices from the open file.
                TableInfo existing = TableInfo.read(supportSQLiteDatabase, "AISoundEffectEntity");
                if (!tableInfo.equals(existing)) {
                    matches = false;
                } else {
                    matches = true;
                }
                if (!matches) {
                    // On a mismatch the result carries the expected and found schemas side by
                    // side, and Room refuses to open the database.
                    return new RoomOpenHelper.ValidationResult(false, "AISoundEffectEntity(com.lemon.lv.database.entity.AISoundEffectEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "768a7354747567aec0e8b04dd8659e69", "8cce1b2df5e93dcdb8d4748f1b586f82")).build());
    }
}
