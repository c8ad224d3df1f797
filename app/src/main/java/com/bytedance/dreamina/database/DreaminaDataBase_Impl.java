/*
 * Opens and describes one SQLite database with five tables through the Room library, and hands out
 * one lazily created DAO per table. Each method first asks PatchProxy.proxy with its own number;
 * when the answer reports isSupported, that answer's result is returned and the method's own body
 * is skipped. The five table names must stay the same in createInvalidationTracker,
 * clearAllTables, createAllTables, dropAllTables and onValidateSchema, because each of these lists
 * the tables separately. createOpenHelper wires the anonymous RoomOpenHelper.Delegate into the
 * open helper, and RoomOpenHelper calls its create, migrate, validate and open hooks as the file
 * is opened. The DAO getters share one lock, the database object itself.
 */
package com.bytedance.dreamina.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bytedance.dreamina.database.dao.AigcDataDao;
import com.bytedance.dreamina.database.dao.AigcDataDao_Impl;
import com.bytedance.dreamina.database.dao.EffectItemDao;
import com.bytedance.dreamina.database.dao.EffectItemDao_Impl;
import com.bytedance.dreamina.database.dao.ModelConfigDao;
import com.bytedance.dreamina.database.dao.ModelConfigDao_Impl;
import com.bytedance.dreamina.database.dao.StoryPublishBackupDao;
import com.bytedance.dreamina.database.dao.StoryPublishBackupDao_Impl;
import com.bytedance.dreamina.database.dao.VideoTemplateDetectTaskDao;
import com.bytedance.dreamina.database.dao.VideoTemplateDetectTaskDao_Impl;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DreaminaDataBase_Impl extends DreaminaDataBase {
    /**
     * Passed to every PatchProxy.proxy call in this class. Whether a call is redirected depends
     * only on what PatchProxy reports through isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The DAO fields are volatile so that the double-checked lazy creation in the getters
     * publishes a fully built DAO to other threads. Each field stays null until its getter is
     * first called.
     */
    private volatile AigcDataDao aigcDataDao;

    private volatile EffectItemDao effectItemDao;

    private volatile StoryPublishBackupDao storyPublishBackupDao;

    private volatile ModelConfigDao modelConfigDao;

    private volatile VideoTemplateDetectTaskDao videoTemplateDetectTaskDao;

    /**
     * No auto-migration specs are needed, which matches getAutoMigrations returning an empty list.
     * A new mutable set is returned on every call.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4856);
        if (proxy.isSupported) {
            return (Set) proxy.result;
        }
        return new HashSet();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4847);
        if (proxy.isSupported) {
            return (InvalidationTracker) proxy.result;
        }
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "aigc_data", "effect_item", "publish_task", "model_config", "video_template_detect_task");
    }

    @Override
    public AigcDataDao aigcDataDao() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4850);
        if (proxy.isSupported) {
            return (AigcDataDao) proxy.result;
        }
        if (this.aigcDataDao != null) {
            return this.aigcDataDao;
        }
        synchronized (this) {
            if (this.aigcDataDao == null) {
                this.aigcDataDao = new AigcDataDao_Impl(this);
            }
        }
        return this.aigcDataDao;
    }

    @Override
    public EffectItemDao effectItemDao() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4853);
        if (proxy.isSupported) {
            return (EffectItemDao) proxy.result;
        }
        if (this.effectItemDao != null) {
            return this.effectItemDao;
        }
        synchronized (this) {
            if (this.effectItemDao == null) {
                this.effectItemDao = new EffectItemDao_Impl(this);
            }
        }
        return this.effectItemDao;
    }

    @Override
    public StoryPublishBackupDao storyPublishBackupDao() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4854);
        if (proxy.isSupported) {
            return (StoryPublishBackupDao) proxy.result;
        }
        if (this.storyPublishBackupDao != null) {
            return this.storyPublishBackupDao;
        }
        synchronized (this) {
            if (this.storyPublishBackupDao == null) {
                this.storyPublishBackupDao = new StoryPublishBackupDao_Impl(this);
            }
        }
        return this.storyPublishBackupDao;
    }

    @Override
    public ModelConfigDao modelConfigDao() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4857);
        if (proxy.isSupported) {
            return (ModelConfigDao) proxy.result;
        }
        if (this.modelConfigDao != null) {
            return this.modelConfigDao;
        }
        synchronized (this) {
            if (this.modelConfigDao == null) {
                this.modelConfigDao = new ModelConfigDao_Impl(this);
            }
        }
        return this.modelConfigDao;
    }

    @Override
    public VideoTemplateDetectTaskDao videoTemplateDetectTaskDao() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4852);
        if (proxy.isSupported) {
            return (VideoTemplateDetectTaskDao) proxy.result;
        }
        if (this.videoTemplateDetectTaskDao != null) {
            return this.videoTemplateDetectTaskDao;
        }
        synchronized (this) {
            if (this.videoTemplateDetectTaskDao == null) {
                this.videoTemplateDetectTaskDao = new VideoTemplateDetectTaskDao_Impl(this);
            }
        }
        return this.videoTemplateDetectTaskDao;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4851);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        HashMap hashMap = new HashMap();
        hashMap.put(AigcDataDao.class, AigcDataDao_Impl.getRequiredConverters());
        hashMap.put(EffectItemDao.class, EffectItemDao_Impl.getRequiredConverters());
        hashMap.put(StoryPublishBackupDao.class, StoryPublishBackupDao_Impl.getRequiredConverters());
        hashMap.put(ModelConfigDao.class, ModelConfigDao_Impl.getRequiredConverters());
        hashMap.put(VideoTemplateDetectTaskDao.class, VideoTemplateDetectTaskDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public void clearAllTables() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4849).isSupported) {
            return;
        }
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `aigc_data`");
            database.execSQL("DELETE FROM `effect_item`");
            database.execSQL("DELETE FROM `publish_task`");
            database.execSQL("DELETE FROM `model_config`");
            database.execSQL("DELETE FROM `video_template_detect_task`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 4855);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{databaseConfiguration}, this, changeQuickRedirect, false, 4848);
        if (proxy.isSupported) {
            return (SupportSQLiteOpenHelper) proxy.result;
        }
        // The 7 passed to Delegate is the schema version. Raising it without a matching migration
        // sends the open down Room's migration or destructive path.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(7) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (PatchProxy.proxy(new Object[]{supportSQLiteDatabase}, this, changeQuickRedirect, false, 4844).isSupported) {
                    return;
                }
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `aigc_data` (`history_record_id` TEXT NOT NULL, `generate_type` INTEGER NOT NULL, `created_time` REAL NOT NULL, `uid` INTEGER NOT NULL, `data_json` TEXT NOT NULL, PRIMARY KEY(`history_record_id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `effect_item` (`id` TEXT NOT NULL, `effect_type` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `data_json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `publish_task` (`task_id` TEXT NOT NULL, `description` TEXT NOT NULL, `vid` TEXT NOT NULL, `act_key` TEXT, `act_name` TEXT, `status` TEXT NOT NULL, `progress` INTEGER NOT NULL, `production` TEXT NOT NULL, `compress_done` INTEGER NOT NULL, PRIMARY KEY(`task_id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `model_config` (`uid` TEXT NOT NULL, `updated_time` INTEGER NOT NULL, `image_config_json` TEXT NOT NULL, `video_config_json` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `video_template_detect_task` (`submit_id` TEXT NOT NULL, `local_path` TEXT NOT NULL, `extract_path` TEXT, `duration` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `status` INTEGER NOT NULL, `vid` TEXT, `user_id` INTEGER, PRIMARY KEY(`submit_id`))");
                // The master table keeps a single row, id 42, holding the schema identity. INSERT
                // OR REPLACE overwrites that row instead of adding a second one.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5174427f735d2b144f0190ca4a37f843')");
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (PatchProxy.proxy(new Object[]{supportSQLiteDatabase}, this, changeQuickRedirect, false, 4841).isSupported) {
                    return;
                }
                // Order matters: the open database is stored first, then the invalidation tracker is initialized, and
                // only then does each callback run. When mCallbacks is null, only the first two steps
                // happen.
                DreaminaDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
                DreaminaDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (DreaminaDataBase_Impl.this.mCallbacks != null) {
                    int size = DreaminaDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        DreaminaDataBase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (PatchProxy.proxy(new Object[]{supportSQLiteDatabase}, this, changeQuickRedirect, false, 4842).isSupported) {
                    return;
                }
                if (DreaminaDataBase_Impl.this.mCallbacks != null) {
                    int size = DreaminaDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        DreaminaDataBase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (PatchProxy.proxy(new Object[]{supportSQLiteDatabase}, this, changeQuickRedirect, false, 4843).isSupported) {
                    return;
                }
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `aigc_data`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `effect_item`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `publish_task`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `model_config`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `video_template_detect_task`");
                if (DreaminaDataBase_Impl.this.mCallbacks != null) {
                    int size = DreaminaDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        DreaminaDataBase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (PatchProxy.proxy(new Object[]{supportSQLiteDatabase}, this, changeQuickRedirect, false, 4845).isSupported) {
                    return;
                }
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{supportSQLiteDatabase}, this, changeQuickRedirect, false, 4846);
                if (proxy2.isSupported) {
                    return (RoomOpenHelper.ValidationResult) proxy2.result;
                }
                HashMap hashMap = new HashMap(5);
                // Column arguments are name, SQL type, notNull, primary-key position, default
                // value and created-from. A position of 1 marks history_record_id as the single
                // primary key, matching PRIMARY KEY(history_record_id), while 0 means the column
                // is not part of the key.
                hashMap.put("history_record_id", new TableInfo.Column("history_record_id", "TEXT", true, 1, null, 1));
                hashMap.put("generate_type", new TableInfo.Column("generate_type", "INTEGER", true, 0, null, 1));
                hashMap.put("created_time", new TableInfo.Column("created_time", "REAL", true, 0, null, 1));
                hashMap.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
                hashMap.put("data_json", new TableInfo.Column("data_json", "TEXT", true, 0, null, 1));
                // Both sets are empty: aigc_data declares no foreign keys and no indices. Adding
                // either to the CREATE statement requires adding it here too, or equals fails.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("aigc_data", hashMap, hashSet, hashSet2);
                TableInfo found = TableInfo.read(supportSQLiteDatabase, "aigc_data");
                // TableInfo.equals compares name, columns, foreign keys and indices. A missing
                // table therefore also fails here rather than being created on the spot.
                if (!tableInfo.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "aigc_data(com.bytedance.dreamina.database.entity.AigcDataEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("effect_type", new TableInfo.Column("effect_type", "INTEGER", true, 0, null, 1));
                hashMap2.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                hashMap2.put("data_json", new TableInfo.Column("data_json", "TEXT", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("effect_item", hashMap2, hashSet3, hashSet4);
                TableInfo found2 = TableInfo.read(supportSQLiteDatabase, "effect_item");
                if (!tableInfo2.equals(found2)) {
                    return new RoomOpenHelper.ValidationResult(false, "effect_item(com.bytedance.dreamina.database.entity.EffectItemEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
                }
                // The capacity of 9 matches the nine columns of publish_task. Only act_key and
                // act_name are nullable, mirroring the CREATE statement.
                HashMap hashMap3 = new HashMap(9);
                hashMap3.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 1, null, 1));
                hashMap3.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap3.put("vid", new TableInfo.Column("vid", "TEXT", true, 0, null, 1));
                hashMap3.put("act_key", new TableInfo.Column("act_key", "TEXT", false, 0, null, 1));
                hashMap3.put("act_name", new TableInfo.Column("act_name", "TEXT", false, 0, null, 1));
                hashMap3.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                hashMap3.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
                hashMap3.put("production", new TableInfo.Column("production", "TEXT", true, 0, null, 1));
                hashMap3.put("compress_done", new TableInfo.Column("compress_done", "INTEGER", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("publish_task", hashMap3, hashSet5, hashSet6);
                TableInfo found3 = TableInfo.read(supportSQLiteDatabase, "publish_task");
                if (!tableInfo3.equals(found3)) {
                    return new RoomOpenHelper.ValidationResult(false, "publish_task(com.bytedance.dreamina.database.entity.StoryPublishTaskEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
                }
                HashMap hashMap4 = new HashMap(4);
                hashMap4.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                hashMap4.put("updated_time", new TableInfo.Column("updated_time", "INTEGER", true, 0, null, 1));
                hashMap4.put("image_config_json", new TableInfo.Column("image_config_json", "TEXT", true, 0, null, 1));
                hashMap4.put("video_config_json", new TableInfo.Column("video_config_json", "TEXT", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("model_config", hashMap4, hashSet7, hashSet8);
                TableInfo found4 = TableInfo.read(supportSQLiteDatabase, "model_config");
                if (!tableInfo4.equals(found4)) {
                    return new RoomOpenHelper.ValidationResult(false, "model_config(com.bytedance.dreamina.database.entity.ModelConfigEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
                }
                // user_id is declared INTEGER without NOT NULL in createAllTables, so it is
                // checked with notNull false. Flipping either side alone breaks validation.
                HashMap hashMap5 = new HashMap(9);
                hashMap5.put("submit_id", new TableInfo.Column("submit_id", "TEXT", true, 1, null, 1));
                hashMap5.put("local_path", new TableInfo.Column("local_path", "TEXT", true, 0, null, 1));
                hashMap5.put("extract_path", new TableInfo.Column("extract_path", "TEXT", false, 0, null, 1));
                hashMap5.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                hashMap5.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                hashMap5.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                hashMap5.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                hashMap5.put("vid", new TableInfo.Column("vid", "TEXT", false, 0, null, 1));
                hashMap5.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("video_template_detect_task", hashMap5, hashSet9, hashSet10);
                TableInfo found5 = TableInfo.read(supportSQLiteDatabase, "video_template_detect_task");
                if (!tableInfo5.equals(found5)) {
                    return new RoomOpenHelper.ValidationResult(false, "video_template_detect_task(com.bytedance.dreamina.database.entity.VideoTemplateDetectTaskEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
                }
                // Reached only after all five tables match, so the open continues to onOpen.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5174427f735d2b144f0190ca4a37f843", "99890c5263b3d70aab51f67a9f1f4dcd")).build());
    }
}
