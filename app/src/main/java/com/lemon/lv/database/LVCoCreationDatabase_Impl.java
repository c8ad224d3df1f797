/*
 * Backs a Room database holding one table, CoRecordEntity, whose rows are keyed by the integer
 * startTs and also carry vid, userId, status, path and roomId. Room calls createOpenHelper to get
 * a SQLite helper. Its RoomOpenHelper delegate creates the table on first open, checks the table's
 * shape on later opens, drops it on destructive migration and forwards each lifecycle event to the
 * registered callbacks. Every method first consults the static quickRedirect hook, and when
 * PatchProxy reports the call handled, that result replaces the body below. The invalidation
 * tracker, clearAllTables and the schema steps all name the same table, so a rename must reach all
 * of them.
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
import com.lemon.lv.database.dao.CoRecordDao;
import com.lemon.lv.database.dao.CoRecordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LVCoCreationDatabase_Impl extends LVCoCreationDatabase {
    /**
     * Hook read at the start of each method. While it is null every method runs its own body. Once
     * set, PatchProxy may answer a call instead, told apart by the number each method passes.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * No auto-migration specs are declared, so a new empty set is returned on each call.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(this, quickRedirect, false, 134380);
            if (dispatch.handled) {
                return (Set) dispatch.result;
            }
        }
        return new HashSet();
    }

    /**
     * Only reports construction to the patch hook and ignores the result. No state is set here.
     */
    public LVCoCreationDatabase_Impl() {
        if (quickRedirect != null) {
            PatchProxy.dispatch(this, quickRedirect, false, 134379);
        }
    }

    /**
     * Tracks only CoRecordEntity, with empty shadow-table and view maps, so observers of that
     * table name are notified after writes to it. A table left out of this list would never
     * trigger invalidation.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(this, quickRedirect, false, 134373);
            if (dispatch.handled) {
                return (InvalidationTracker) dispatch.result;
            }
        }
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "CoRecordEntity");
    }

    /**
     * Maps CoRecordDao to the class list returned by CoRecordDao_Impl.getPatchClasses(). A fresh
     * map is built on every call.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(this, quickRedirect, false, 134376);
            if (dispatch.handled) {
                return (Map) dispatch.result;
            }
        }
        HashMap hashMap = new HashMap();
        hashMap.put(CoRecordDao.class, CoRecordDao_Impl.getPatchClasses());
        return hashMap;
    }

    /**
     * Empties the table with DELETE inside a transaction instead of dropping it, so the schema and
     * the stored identity hash stay intact. Calling this on the main thread fails in
     * assertNotMainThread before anything is touched.
     */
    @Override
    public void clearAllTables() {
        if (quickRedirect == null || !PatchProxy.dispatch(this, quickRedirect, false, 134375).handled) {
            super.assertNotMainThread();
            SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
            try {
                super.beginTransaction();
                database.execSQL("DELETE FROM `CoRecordEntity`");
                super.setTransactionSuccessful();
            } finally {
                super.endTransaction();
                // A full WAL checkpoint first moves logged pages into the main file, then VACUUM
                // shrinks it. VACUUM is skipped while an enclosing transaction is still open,
                // since SQLite cannot vacuum inside one. For example, when this is called within a
                // caller's transaction, the rows are deleted but the file keeps its size.
                database.query("PRAGMA wal_checkpoint(FULL)").close();
                if (!database.inTransaction()) {
                    database.execSQL("VACUUM");
                }
            }
        }
    }

    /**
     * No auto-migrations exist, so an empty fixed-size list is returned whatever map is passed in.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatchOneArg(map, this, quickRedirect, false, 134378);
            if (dispatch.handled) {
                return (List) dispatch.result;
            }
        }
        return Arrays.asList(new Migration[0]);
    }

    /**
     * The delegate below is wrapped in a RoomOpenHelper with the identity and legacy hashes. That
     * helper becomes the callback of a SupportSQLiteOpenHelper built by the configured factory
     * under the configured name.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatchOneArg(databaseConfiguration, this, quickRedirect, false, 134374);
            if (dispatch.handled) {
                return (SupportSQLiteOpenHelper) dispatch.result;
            }
        }
        // The delegate declares schema version 1. RoomOpenHelper weighs this version and the
        // stored hash against the file on disk to choose between create, migrate and validate.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            // This hook is separate from the outer class's quickRedirect, so setting one does not
            // affect the other.
            public static ChangeQuickRedirect quickRedirect;

            {
                if (quickRedirect != null) {
                    PatchProxy.dispatchTwoArgs(LVCoCreationDatabase_Impl.this, 1, this, quickRedirect, false, 134370);
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (quickRedirect == null || !PatchProxy.dispatchOneArg(supportSQLiteDatabase, this, quickRedirect, false, 134369).handled) {
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `CoRecordEntity` (`startTs` INTEGER NOT NULL, `vid` TEXT NOT NULL, `userId` TEXT NOT NULL, `status` INTEGER NOT NULL, `path` TEXT NOT NULL, `roomId` TEXT NOT NULL, PRIMARY KEY(`startTs`))");
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff23a49f04000877b6b206911e6c526b')");
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (quickRedirect == null || !PatchProxy.dispatchOneArg(supportSQLiteDatabase, this, quickRedirect, false, 134368).handled) {
                    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `CoRecordEntity`");
                    // The null check lets a database with no callback list skip notification.
                    if (LVCoCreationDatabase_Impl.this.mCallbacks != null) {
                        int size = LVCoCreationDatabase_Impl.this.mCallbacks.size();
                        for (int i = 0; i < size; i++) {
                            LVCoCreationDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                        }
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (quickRedirect == null || !PatchProxy.dispatchOneArg(supportSQLiteDatabase, this, quickRedirect, false, 134367).handled) {
                    if (LVCoCreationDatabase_Impl.this.mCallbacks != null) {
                        int size = LVCoCreationDatabase_Impl.this.mCallbacks.size();
                        for (int i = 0; i < size; i++) {
                            LVCoCreationDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                        }
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (quickRedirect == null || !PatchProxy.dispatchOneArg(supportSQLiteDatabase, this, quickRedirect, false, 134366).handled) {
                    LVCoCreationDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                    LVCoCreationDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                    if (LVCoCreationDatabase_Impl.this.mCallbacks != null) {
                        int size = LVCoCreationDatabase_Impl.this.mCallbacks.size();
                        for (int i = 0; i < size; i++) {
                            LVCoCreationDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                        }
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (quickRedirect == null || !PatchProxy.dispatchOneArg(supportSQLiteDatabase, this, quickRedirect, false, 134371).handled) {
                    DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                RoomOpenHelper.ValidationResult validationResult;
                if (quickRedirect != null) {
                    PatchProxyResult dispatch = PatchProxy.dispatchOneArg(supportSQLiteDatabase, this, quickRedirect, false, 134372);
                    if (dispatch.handled) {
                        return (RoomOpenHelper.ValidationResult) dispatch.result;
                    }
                }
                // All six columns are NOT NULL, with no default value. startTs has primary-key
                // position 1, and the others have 0, meaning they are not in the key. For example,
                // a disk table where path allowed NULL would differ in notNull and fail the check.
                HashMap hashMap = new HashMap(6);
                hashMap.put("startTs", new TableInfo.Column("startTs", "INTEGER", true, 1, null, 1));
                hashMap.put("vid", new TableInfo.Column("vid", "TEXT", true, 0, null, 1));
                hashMap.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                hashMap.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                hashMap.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 0, null, 1));
                // The expected table has no foreign keys or indices. TableInfo.read inspects the
                // live table so the two can be compared with equals.
                TableInfo expected = new TableInfo("CoRecordEntity", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(supportSQLiteDatabase, "CoRecordEntity");
                if (expected.equals(existing)) {
                    validationResult = new RoomOpenHelper.ValidationResult(true, null);
                } else {
                    // The message names the table and entity class, then prints the expected and
                    // found shapes side by side.
                    validationResult = new RoomOpenHelper.ValidationResult(false, "CoRecordEntity(com.lemon.lv.database.entity.CoRecordEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return validationResult;
            }
        }, "ff23a49f04000877b6b206911e6c526b", "5fc0bfaa96a6c96f412eab2c1eabb833");
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }
}
