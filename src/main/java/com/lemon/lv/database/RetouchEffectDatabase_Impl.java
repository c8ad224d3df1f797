/*
 * Room-style database implementation holding one table, localStickerEntity, with three NOT NULL
 * text columns keyed by resourceId. createOpenHelper supplies a RoomOpenHelper delegate at schema
 * version 1 that creates, drops, validates and opens that table. clearAllTables empties the table,
 * and createInvalidationTracker observes it for change notification. Each method first checks the
 * static patchRedirect; when it is set and PatchProxy.a returns a result whose a field is true,
 * the method returns that result's b value or skips its body. No auto-migrations or migration
 * specs are declared.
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
import com.lemon.lv.database.dao.LocalStickerDao;
import com.lemon.lv.database.dao.LocalStickerDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RetouchEffectDatabase_Impl extends RetouchEffectDatabase {
    /**
     * Static and shared across instances; while it is null, every method runs its built-in body.
     */
    public static ChangeQuickRedirect patchRedirect;

    public RetouchEffectDatabase_Impl() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 134950).a) {
        }
    }

    /**
     * Empty set, consistent with getAutoMigrations returning no migrations.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 134951);
            if (patchProxyResult.a) {
                return (Set) patchProxyResult.b;
            }
        }
        return new HashSet();
    }

    /**
     * Only localStickerEntity is tracked; the two empty maps mean no shadow tables and no views.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 134944);
            if (patchProxyResult.a) {
                return (InvalidationTracker) patchProxyResult.b;
            }
        }
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "localStickerEntity");
    }

    /**
     * Holds a single entry keyed by LocalStickerDao, whose value is the list that
     * LocalStickerDao_Impl.getPatchClasses() returns.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 134947);
            if (patchProxyResult.a) {
                return (Map) patchProxyResult.b;
            }
        }
        HashMap hashMap = new HashMap();
        hashMap.put(LocalStickerDao.class, LocalStickerDao_Impl.getPatchClasses());
        return hashMap;
    }

    /**
     * Empties localStickerEntity but keeps its schema. assertNotMainThread rejects main-thread
     * calls unless main-thread queries were allowed when the database was built.
     */
    @Override
    public void clearAllTables() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 134946).a) {
            super.assertNotMainThread();
            SupportSQLiteDatabase writableDatabase = super.getOpenHelper().c();
            try {
                // The DELETE is committed only if setTransactionSuccessful is reached. If an
                // exception is thrown, endTransaction in the finally block leaves it rolled back.
                super.beginTransaction();
                writableDatabase.execSQL("DELETE FROM `localStickerEntity`");
                super.setTransactionSuccessful();
            } finally {
                super.endTransaction();
                // The full checkpoint flushes the write-ahead log into the database file before
                // VACUUM. The cursor is closed immediately because only the side effect is wanted.
                writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
                // VACUUM cannot run inside a transaction, so it is skipped if this call sits
                // within an outer one.
                if (!writableDatabase.inTransaction()) {
                    writableDatabase.execSQL("VACUUM");
                }
            }
        }
    }

    /**
     * Returns an empty list, so no migrations come from this class.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(map, this, patchRedirect, false, 134949);
            if (patchProxyResult.a) {
                return (List) patchProxyResult.b;
            }
        }
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Builds the helper from the configuration's factory, context and name. The first hash string
     * must match the one written to room_master_table in createAllTables. The second is a legacy
     * hash that Room also accepts for existing files.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        if (patchRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(databaseConfiguration, this, patchRedirect, false, 134945);
            if (patchProxyResult.a) {
                return (SupportSQLiteOpenHelper) patchProxyResult.b;
            }
        }
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            public static ChangeQuickRedirect patchRedirect;

            {
                if (patchRedirect == null || !PatchProxy.a(RetouchEffectDatabase_Impl.this, 1, this, patchRedirect, false, 134939).a) {
                }
            }

            // Before migrations, removes Room's FTS sync triggers; this database creates none of
            // its own.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (patchRedirect == null || !PatchProxy.a(supportSQLiteDatabase, this, patchRedirect, false, 134942).a) {
                    DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                }
            }

            // IF NOT EXISTS makes this harmless on a file that already has the table. resourceId
            // as primary key allows one row per resource. filePath and panel are NOT NULL, so
            // every insert must supply both.
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (patchRedirect == null || !PatchProxy.a(supportSQLiteDatabase, this, patchRedirect, false, 134941).a) {
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `localStickerEntity` (`resourceId` TEXT NOT NULL, `filePath` TEXT NOT NULL, `panel` TEXT NOT NULL, PRIMARY KEY(`resourceId`))");
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    // INSERT OR REPLACE keeps one row with this fixed id, overwriting any earlier
                    // hash, so later opens compare against the current schema.
                    supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0fe271327d2fca6929ba7f6e1a68dd90')");
                }
            }

            // On destructive fallback, the table is dropped and each registered callback is
            // notified; when mCallbacks is null, nothing is notified.
            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (patchRedirect == null || !PatchProxy.a(supportSQLiteDatabase, this, patchRedirect, false, 134940).a) {
                    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `localStickerEntity`");
                    if (RetouchEffectDatabase_Impl.this.mCallbacks != null) {
                        int size = RetouchEffectDatabase_Impl.this.mCallbacks.size();
                        for (int i = 0; i < size; i++) {
                            RetouchEffectDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                        }
                    }
                }
            }

            // Room calls this after createAllTables for a new file; it only forwards the event to
            // registered callbacks.
            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (patchRedirect == null || !PatchProxy.a(supportSQLiteDatabase, this, patchRedirect, false, 134938).a) {
                    if (RetouchEffectDatabase_Impl.this.mCallbacks != null) {
                        int size = RetouchEffectDatabase_Impl.this.mCallbacks.size();
                        for (int i = 0; i < size; i++) {
                            RetouchEffectDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                        }
                    }
                }
            }

            // Stores the connection and initialises invalidation tracking before user callbacks
            // run, so callbacks already see a usable database.
            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (patchRedirect == null || !PatchProxy.a(supportSQLiteDatabase, this, patchRedirect, false, 134937).a) {
                    RetouchEffectDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                    RetouchEffectDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                    if (RetouchEffectDatabase_Impl.this.mCallbacks != null) {
                        int size = RetouchEffectDatabase_Impl.this.mCallbacks.size();
                        for (int i = 0; i < size; i++) {
                            RetouchEffectDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                        }
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Builds the expected column layout and compares it with TableInfo.read from the
            // actual file. The layout gives name, type, not-null flag and primary-key position (1
            // for resourceId, 0 for the others), with no defaults, foreign keys or indices. Equal
            // layouts pass. Otherwise the message lists the expected and found layouts, and Room
            // refuses to open the database with that error.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (patchRedirect != null) {
                    PatchProxyResult patchProxyResult = PatchProxy.a(supportSQLiteDatabase, this, patchRedirect, false, 134943);
                    if (patchProxyResult.a) {
                        return (RoomOpenHelper.ValidationResult) patchProxyResult.b;
                    }
                }
                HashMap hashMap = new HashMap(3);
                hashMap.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 1, null, 1));
                hashMap.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
                hashMap.put("panel", new TableInfo.Column("panel", "TEXT", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("localStickerEntity", hashMap, new HashSet(0), new HashSet(0));
                TableInfo a = TableInfo.read(supportSQLiteDatabase, "localStickerEntity");
                if (tableInfo.equals(a)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "localStickerEntity(com.lemon.lv.database.entity.LocalStickerEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + a);
            }
        }, "0fe271327d2fca6929ba7f6e1a68dd90", "3c9c80d13d39cba4b63c12eb84d6cf38")).build());
    }
}
