/*
 * Backs a Room database with one table, formula_info, which maps a text formulaId primary key to a
 * text itemUrl, both NOT NULL. createOpenHelper gives Room a SQLite helper whose RoomOpenHelper
 * delegate creates the table and records the identity hash on first open, checks the table's shape
 * on later opens, drops it on destructive migration and passes each event to the registered
 * callbacks. Every method first offers the call to PatchProxy through the static quickRedirect
 * hook, and runs its own body only when that hook is null or the dispatch is not handled. The
 * table name in the tracker, clearAllTables, the create and drop statements and the validation
 * must agree.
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
import com.lemon.lv.database.dao.FormulaDao;
import com.lemon.lv.database.dao.FormulaDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LVFormulaDatabase_Impl extends LVFormulaDatabase {
    /**
     * Shared hook for this class's methods. It is null unless a patch installs one, and then each
     * method's number picks what PatchProxy answers.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns a new empty set, because no auto-migration spec classes are needed.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(this, quickRedirect, false, 134777);
            if (dispatch.handled) {
                return (Set) dispatch.result;
            }
        }
        return new HashSet();
    }

    /**
     * Construction only notifies the patch hook, whose result is discarded.
     */
    public LVFormulaDatabase_Impl() {
        if (quickRedirect != null) {
            PatchProxy.dispatch(this, quickRedirect, false, 134776);
        }
    }

    /**
     * Only formula_info is watched, and both the shadow-table and view maps are empty. Writes to
     * formula_info reach observers registered under that name.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(this, quickRedirect, false, 134771);
            if (dispatch.handled) {
                return (InvalidationTracker) dispatch.result;
            }
        }
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "formula_info");
    }

    /**
     * Room learns from this map which converter classes FormulaDao needs. The list comes from
     * FormulaDao_Impl.getRequiredConverters().
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(this, quickRedirect, false, 134774);
            if (dispatch.handled) {
                return (Map) dispatch.result;
            }
        }
        HashMap hashMap = new HashMap();
        hashMap.put(FormulaDao.class, FormulaDao_Impl.getRequiredConverters());
        return hashMap;
    }

    /**
     * Removes all rows but keeps the table and its identity hash. The call must come from a
     * background thread, as assertNotMainThread enforces.
     */
    @Override
    public void clearAllTables() {
        if (quickRedirect == null || !PatchProxy.dispatch(this, quickRedirect, false, 134773).handled) {
            super.assertNotMainThread();
            // This handle serves the delete and also the checkpoint and VACUUM after the
            // transaction ends.
            SupportSQLiteDatabase database = super.getOpenHelper().c();
            try {
                super.beginTransaction();
                database.execSQL("DELETE FROM `formula_info`");
                super.setTransactionSuccessful();
            } finally {
                // Ending the transaction commits only if setTransactionSuccessful ran. Otherwise
                // the delete is rolled back, and the checkpoint still runs.
                super.endTransaction();
                database.query("PRAGMA wal_checkpoint(FULL)").close();
                // SQLite rejects VACUUM inside a transaction, so it runs only when no caller's
                // transaction is still open around this call.
                if (!database.inTransaction()) {
                    database.execSQL("VACUUM");
                }
            }
        }
    }

    /**
     * Room gets an empty list here, since this database defines no auto-migrations.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatchOneArg(map, this, quickRedirect, false, 134775);
            if (dispatch.handled) {
                return (List) dispatch.result;
            }
        }
        return Arrays.asList(new Migration[0]);
    }

    /**
     * The RoomOpenHelper built here is handed as the open callback to the factory's helper, along
     * with the context and database name from the configuration.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatchOneArg(databaseConfiguration, this, quickRedirect, false, 134772);
            if (dispatch.handled) {
                return (SupportSQLiteOpenHelper) dispatch.result;
            }
        }
        // Version 1 is the schema version RoomOpenHelper checks against the file. The two hash
        // strings passed after the delegate are the identity and legacy hashes it compares.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            // This hook belongs only to the delegate and is independent of the database class's
            // quickRedirect.
            public static ChangeQuickRedirect quickRedirect;

            {
                if (quickRedirect != null) {
                    PatchProxy.dispatchTwoArgs(LVFormulaDatabase_Impl.this, 1, this, quickRedirect, false, 134767);
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (quickRedirect == null || !PatchProxy.dispatchOneArg(supportSQLiteDatabase, this, quickRedirect, false, 134766).handled) {
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `formula_info` (`formulaId` TEXT NOT NULL, `itemUrl` TEXT NOT NULL, PRIMARY KEY(`formulaId`))");
                    supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16b0577f9f33f8c088240c868321ded7')");
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (quickRedirect == null || !PatchProxy.dispatchOneArg(supportSQLiteDatabase, this, quickRedirect, false, 134765).handled) {
                    supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `formula_info`");
                    if (LVFormulaDatabase_Impl.this.mCallbacks != null) {
                        int size = LVFormulaDatabase_Impl.this.mCallbacks.size();
                        for (int i = 0; i < size; i++) {
                            LVFormulaDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                        }
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (quickRedirect == null || !PatchProxy.dispatchOneArg(supportSQLiteDatabase, this, quickRedirect, false, 134764).handled) {
                    if (LVFormulaDatabase_Impl.this.mCallbacks != null) {
                        int size = LVFormulaDatabase_Impl.this.mCallbacks.size();
                        for (int i = 0; i < size; i++) {
                            LVFormulaDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                        }
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (quickRedirect == null || !PatchProxy.dispatchOneArg(supportSQLiteDatabase, this, quickRedirect, false, 134763).handled) {
                    LVFormulaDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                    LVFormulaDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                    if (LVFormulaDatabase_Impl.this.mCallbacks != null) {
                        int size = LVFormulaDatabase_Impl.this.mCallbacks.size();
                        for (int i = 0; i < size; i++) {
                            LVFormulaDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                        }
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (quickRedirect == null || !PatchProxy.dispatchOneArg(supportSQLiteDatabase, this, quickRedirect, false, 134768).handled) {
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
                    PatchProxyResult dispatch = PatchProxy.dispatchOneArg(supportSQLiteDatabase, this, quickRedirect, false, 134769);
                    if (dispatch.handled) {
                        return (RoomOpenHelper.ValidationResult) dispatch.result;
                    }
                }
                // Both columns are NOT NULL TEXT without defaults. formulaId sits at primary-key
                // position 1, and itemUrl at 0, outside the key. For example, a file whose itemUrl
                // column allowed NULL would not match.
                HashMap hashMap = new HashMap(2);
                hashMap.put("formulaId", new TableInfo.Column("formulaId", "TEXT", true, 1, null, 1));
                hashMap.put("itemUrl", new TableInfo.Column("itemUrl", "TEXT", true, 0, null, 1));
                // The expected table declares no foreign keys or indices. TableInfo.read reads the
                // on-disk definition for the equals check below.
                TableInfo expected = new TableInfo("formula_info", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(supportSQLiteDatabase, "formula_info");
                if (expected.equals(existing)) {
                    validationResult = new RoomOpenHelper.ValidationResult(true, null);
                } else {
                    // The failure text names the table and entity class, followed by the expected
                    // and found definitions.
                    validationResult = new RoomOpenHelper.ValidationResult(false, "formula_info(com.lemon.lv.database.entity.FormulaInfo).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return validationResult;
            }
        }, "16b0577f9f33f8c088240c868321ded7", "8040f29a1ced1083a1f53fd6d4b9595b");
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }
}
