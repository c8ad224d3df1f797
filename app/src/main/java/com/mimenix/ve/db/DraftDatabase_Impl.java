/*
 * Backs a Room database holding two tables, media_data_trans and StableEntity, at schema version
 * 2. Room calls createOpenHelper to get the SQLite helper, whose delegate creates or drops both
 * tables, runs registered callbacks and checks on open that the stored columns match the expected
 * ones. getMediaDataTransDao hands out one lazily built DAO shared by all callers. clearAllTables
 * empties both tables in one transaction, then checkpoints and compacts the file. The table names
 * recur in the CREATE, DROP, DELETE, tracker and validation code and must change together.
 */
package com.mimenix.ve.db;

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
import com.mimenix.ve.db.dao.MediaDataTransDao;
import com.mimenix.ve.db.dao.MediaDataTransDao_Impl;
import com.mimenix.ve.db.dao.StableDao;
import com.mimenix.ve.db.dao.StableDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DraftDatabase_Impl extends DraftDatabase {
    /**
     * When this is set, most methods here first pass their arguments to PatchProxy. If the
     * returned result's flag is on, they return early, with its value cast to the return type
     * where one is returned. When it is null, the bodies below run unchanged.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Declared volatile so that a DAO published under the lock by one thread is seen fully built
     * by threads taking the unlocked fast path.
     */
    private volatile MediaDataTransDao mediaDataTransDao;

    public DraftDatabase_Impl() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 307008).a) {
        }
    }

    @Override // com.mimenix.ve.db.DraftDatabase
    public MediaDataTransDao getMediaDataTransDao() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 307005);
            if (proxy.a) {
                return (MediaDataTransDao) proxy.b;
            }
        }
        // Fast path: once the DAO is built, it is returned without taking the lock.
        if (this.mediaDataTransDao != null) {
            return this.mediaDataTransDao;
        }
        synchronized (this) {
            // Checked again under the lock because two threads can both pass the first null test,
            // and without this check each would build its own DAO.
            if (this.mediaDataTransDao == null) {
                this.mediaDataTransDao = new MediaDataTransDao_Impl(this);
            }
            return this.mediaDataTransDao;
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 307002);
            if (proxy.a) {
                return (InvalidationTracker) proxy.b;
            }
        }
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Empty shadow-table and view maps are passed. The tracker watches exactly these two
        // names, which are the tables created below.
        return new InvalidationTracker(this, hashMap, hashMap2, "media_data_trans", "StableEntity");
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 307006);
            if (proxy.a) {
                return (Map) proxy.b;
            }
        }
        HashMap hashMap = new HashMap();
        // Each DAO class maps to the converter classes its implementation reports as required.
        hashMap.put(MediaDataTransDao.class, MediaDataTransDao_Impl.getRequiredConverters());
        hashMap.put(StableDao.class, StableDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 307004).a) {
            return;
        }
        // Rejects calls from the main thread, since deleting and vacuuming block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure in the second rolls back the first
            // and neither table is left half cleared.
            super.beginTransaction();
            database.execSQL("DELETE FROM `media_data_trans`");
            database.execSQL("DELETE FROM `StableEntity`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a delete throws; without setTransactionSuccessful, the transaction is
            // rolled back here.
            super.endTransaction();
            // A FULL checkpoint copies write-ahead-log pages into the main file before VACUUM. The
            // cursor is closed at once because only the side effect matters.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 307009);
            if (proxy.a) {
                return (Set) proxy.b;
            }
        }
        return new HashSet<>();
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(map, this, redirect, false, 307007);
            if (proxy.a) {
                return (List) proxy.b;
            }
        }
        // Empty: this class supplies no automatic migrations for version changes.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(databaseConfiguration, this, redirect, false, 307003);
            if (proxy.a) {
                return (SupportSQLiteOpenHelper) proxy.b;
            }
        }
        // The delegate's version is 2, which RoomOpenHelper compares with the file's stored
        // version to choose between creating, migrating and opening as is. The two trailing
        // strings are the identity hash and the legacy hash it checks against room_master_table.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            // The delegate's own redirect field, separate from the outer class's field.
            public static ChangeQuickRedirect patchRedirect;

            {
                ChangeQuickRedirect redirect = patchRedirect;
                if (redirect != null && PatchProxy.a(DraftDatabase_Impl.this, 2, this, redirect, false, 306996).a) {
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                ChangeQuickRedirect redirect = patchRedirect;
                if (redirect != null && PatchProxy.a(supportSQLiteDatabase, this, redirect, false, 306998).a) {
                    return;
                }
                // Every column is NOT NULL, and each table has a single integer primary key. Any
                // change here must be mirrored in onValidateSchema, which compares the actual
                // tables with the column lists defined there.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `media_data_trans` (`fileCode` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `fileTransName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `lastModify` INTEGER NOT NULL, `modifyDate` TEXT NOT NULL, PRIMARY KEY(`fileCode`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `StableEntity` (`id` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `videoPath` TEXT NOT NULL, `matrixPath` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table keeps one row, id 42, holding the identity hash. INSERT OR
                // REPLACE overwrites that row rather than adding a second one, and the stored
                // value equals the identity hash passed to RoomOpenHelper below.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3493c2fcecd2b185eb9946da72eb1a0e')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                ChangeQuickRedirect redirect = patchRedirect;
                if (redirect != null && PatchProxy.a(supportSQLiteDatabase, this, redirect, false, 306997).a) {
                    return;
                }
                // Used for destructive migration: both tables are dropped before any callback's
                // onDestructiveMigration runs, so callbacks see the emptied database.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `media_data_trans`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `StableEntity`");
                // mCallbacks is null when no callbacks were registered.
                if (DraftDatabase_Impl.this.mCallbacks != null) {
                    int size = DraftDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        DraftDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                ChangeQuickRedirect redirect = patchRedirect;
                if (redirect != null && PatchProxy.a(supportSQLiteDatabase, this, redirect, false, 306995).a) {
                    return;
                }
                if (DraftDatabase_Impl.this.mCallbacks != null) {
                    int size = DraftDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Registered callbacks' onCreate runs once the tables have been created.
                        DraftDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                ChangeQuickRedirect redirect = patchRedirect;
                if (redirect != null && PatchProxy.a(supportSQLiteDatabase, this, redirect, false, 306994).a) {
                    return;
                }
                // The database is stored and the invalidation tracker is set up before any
                // callback's onOpen, so a callback can already query through this database and
                // have its changes observed.
                DraftDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                DraftDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (DraftDatabase_Impl.this.mCallbacks != null) {
                    int size = DraftDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        DraftDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                ChangeQuickRedirect redirect = patchRedirect;
                if (redirect != null && PatchProxy.a(supportSQLiteDatabase, this, redirect, false, 306999).a) {
                    return;
                }
                // Removes Room's FTS content-sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Builds the expected layout of each table and compares it with what TableInfo.read
            // finds in the file. The first mismatch ends the check with a message showing both
            // layouts, and media_data_trans is checked before StableEntity.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                ChangeQuickRedirect redirect = patchRedirect;
                if (redirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(supportSQLiteDatabase, this, redirect, false, 307000);
                    if (proxy.a) {
                        return (RoomOpenHelper.ValidationResult) proxy.b;
                    }
                }
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(6);
                // Arguments are the name, SQL type, NOT NULL flag and position in the primary key
                // (1 for the only key column, 0 for the rest), then no default value, with the
                // last argument set to 1 for every column here.
                hashMap.put("fileCode", new TableInfo.Column("fileCode", "INTEGER", true, 1, null, 1));
                hashMap.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
                hashMap.put("fileTransName", new TableInfo.Column("fileTransName", "TEXT", true, 0, null, 1));
                hashMap.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
                hashMap.put("lastModify", new TableInfo.Column("lastModify", "INTEGER", true, 0, null, 1));
                hashMap.put("modifyDate", new TableInfo.Column("modifyDate", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo tableInfo = new TableInfo("media_data_trans", hashMap, hashSet, hashSet2);
                TableInfo existingTableInfo = TableInfo.read(supportSQLiteDatabase, "media_data_trans");
                // Equality covers the table name, columns, foreign keys and indices. For example,
                // a file whose media_data_trans lacks modifyDate yields a found description
                // without that column and a false result.
                if (!tableInfo.equals(existingTableInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "media_data_trans(com.mimenix.ve.db.MediaDataTransEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo);
                }
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(6);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0, null, 1));
                hashMap2.put("videoPath", new TableInfo.Column("videoPath", "TEXT", true, 0, null, 1));
                hashMap2.put("matrixPath", new TableInfo.Column("matrixPath", "TEXT", true, 0, null, 1));
                hashMap2.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                hashMap2.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
                TableInfo tableInfo2 = new TableInfo("StableEntity", hashMap2, hashSet3, hashSet4);
                TableInfo existingTableInfo2 = TableInfo.read(supportSQLiteDatabase, "StableEntity");
                if (!tableInfo2.equals(existingTableInfo2)) {
                    return new RoomOpenHelper.ValidationResult(false, "StableEntity(com.mimenix.ve.db.entity.StableEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existingTableInfo2);
                }
                // Both tables match, so the open proceeds with no error message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3493c2fcecd2b185eb9946da72eb1a0e", "454cbc859e69f20d888b57c95f3beb46");
        // The configuration names the file and registers roomOpenHelper as the callback, so the
        // SQLite layer's create, upgrade and open events reach the delegate above through it.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
                .name(databaseConfiguration.name).callback(roomOpenHelper).build();
        // The factory carried in DatabaseConfiguration builds the concrete helper from this
        // configuration.
        return databaseConfiguration.sqliteOpenHelperFactory.create(helperConfiguration);
    }
}
