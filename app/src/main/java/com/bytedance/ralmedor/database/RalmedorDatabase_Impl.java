package com.bytedance.ralmedor.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bytedance.ralmedor.database.dao.InspirationItemDao;
import com.bytedance.ralmedor.database.dao.InspirationItemDao_Impl;
import com.bytedance.ralmedor.database.dao.LocalDraftDao;
import com.bytedance.ralmedor.database.dao.LocalDraftDao_Impl;
import com.bytedance.ralmedor.database.dao.LocalMediaUploadDao;
import com.bytedance.ralmedor.database.dao.LocalMediaUploadDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of RalmedorDatabase (schema version 1), in the form of the tree's other
 * database _Impl classes. Tables and columns are those that the DAO implementations' statements
 * name; a non-null Kotlin field is a NOT NULL column. Keys: inspiration_item.id,
 * local_draft_list.render_task_id and local_media_upload.md5 (the column each DAO deletes or looks
 * up by).
 */
public final class RalmedorDatabase_Impl extends RalmedorDatabase {
  private static final String IDENTITY_HASH = "fcd4ddf0c3fa9e857ada73bc361e7872";

  private volatile LocalDraftDao localDraftDao;

  private volatile LocalMediaUploadDao localMediaUploadDao;

  private volatile InspirationItemDao inspirationItemDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `local_draft_list` (`render_task_id` TEXT NOT NULL, `draft_dir` TEXT NOT NULL, `draft_name` TEXT NOT NULL, `project_id` TEXT NOT NULL, `draft_type` INTEGER NOT NULL, `uid` TEXT NOT NULL, `created_time` REAL NOT NULL, `play_url` TEXT, `is_draft_modified` INTEGER NOT NULL, PRIMARY KEY(`render_task_id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `local_media_upload` (`md5` TEXT NOT NULL, `local_path` TEXT NOT NULL, `type` TEXT NOT NULL, `created_time` REAL NOT NULL, `asset_id` TEXT NOT NULL, `pippit_asset_id` TEXT NOT NULL, `security_check_task_id` TEXT NOT NULL, `download_url` TEXT NOT NULL, `cover_url` TEXT NOT NULL, `format` TEXT NOT NULL, `size` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `duration_ms` INTEGER NOT NULL, `mime` TEXT NOT NULL, `cover_key` TEXT NOT NULL, `file_name` TEXT NOT NULL, `thumbnail_path` TEXT NOT NULL, PRIMARY KEY(`md5`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `inspiration_item` (`id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `inspiration_type` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `data_json` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `local_draft_list`");
        database.execSQL("DROP TABLE IF EXISTS `local_media_upload`");
        database.execSQL("DROP TABLE IF EXISTS `inspiration_item`");
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onDestructiveMigration(database);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase database) {
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onCreate(database);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onOpen(database);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase database) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        HashMap<String, TableInfo.Column> localdraftlistColumns = new HashMap<String, TableInfo.Column>(9);
        localdraftlistColumns.put("render_task_id", new TableInfo.Column("render_task_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        localdraftlistColumns.put("draft_dir", new TableInfo.Column("draft_dir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localdraftlistColumns.put("draft_name", new TableInfo.Column("draft_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localdraftlistColumns.put("project_id", new TableInfo.Column("project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localdraftlistColumns.put("draft_type", new TableInfo.Column("draft_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localdraftlistColumns.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localdraftlistColumns.put("created_time", new TableInfo.Column("created_time", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localdraftlistColumns.put("play_url", new TableInfo.Column("play_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localdraftlistColumns.put("is_draft_modified", new TableInfo.Column("is_draft_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo localdraftlistInfo = new TableInfo("local_draft_list", localdraftlistColumns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo localdraftlistExisting = TableInfo.read(database, "local_draft_list");
        if (!localdraftlistInfo.equals(localdraftlistExisting)) {
          return new RoomOpenHelper.ValidationResult(false, "local_draft_list(com.bytedance.ralmedor.database.entity.LocalDraftEntity).\n Expected:\n" + localdraftlistInfo + "\n Found:\n" + localdraftlistExisting);
        }
        HashMap<String, TableInfo.Column> localmediauploadColumns = new HashMap<String, TableInfo.Column>(18);
        localmediauploadColumns.put("md5", new TableInfo.Column("md5", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("local_path", new TableInfo.Column("local_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("created_time", new TableInfo.Column("created_time", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("asset_id", new TableInfo.Column("asset_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("pippit_asset_id", new TableInfo.Column("pippit_asset_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("security_check_task_id", new TableInfo.Column("security_check_task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("download_url", new TableInfo.Column("download_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("cover_url", new TableInfo.Column("cover_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("duration_ms", new TableInfo.Column("duration_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("mime", new TableInfo.Column("mime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("cover_key", new TableInfo.Column("cover_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        localmediauploadColumns.put("thumbnail_path", new TableInfo.Column("thumbnail_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo localmediauploadInfo = new TableInfo("local_media_upload", localmediauploadColumns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo localmediauploadExisting = TableInfo.read(database, "local_media_upload");
        if (!localmediauploadInfo.equals(localmediauploadExisting)) {
          return new RoomOpenHelper.ValidationResult(false, "local_media_upload(com.bytedance.ralmedor.database.entity.LocalMediaUploadEntity).\n Expected:\n" + localmediauploadInfo + "\n Found:\n" + localmediauploadExisting);
        }
        HashMap<String, TableInfo.Column> inspirationitemColumns = new HashMap<String, TableInfo.Column>(5);
        inspirationitemColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        inspirationitemColumns.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        inspirationitemColumns.put("inspiration_type", new TableInfo.Column("inspiration_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        inspirationitemColumns.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        inspirationitemColumns.put("data_json", new TableInfo.Column("data_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo inspirationitemInfo = new TableInfo("inspiration_item", inspirationitemColumns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo inspirationitemExisting = TableInfo.read(database, "inspiration_item");
        if (!inspirationitemInfo.equals(inspirationitemExisting)) {
          return new RoomOpenHelper.ValidationResult(false, "inspiration_item(com.bytedance.ralmedor.database.entity.InspirationItemEntity).\n Expected:\n" + inspirationitemInfo + "\n Found:\n" + inspirationitemExisting);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
    return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> shadowTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTables, viewTables, "local_draft_list", "local_media_upload", "inspiration_item");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      database.execSQL("DELETE FROM `local_draft_list`");
      database.execSQL("DELETE FROM `local_media_upload`");
      database.execSQL("DELETE FROM `inspiration_item`");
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
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> converters = new HashMap<Class<?>, List<Class<?>>>();
    converters.put(LocalDraftDao.class, Collections.<Class<?>>emptyList());
    converters.put(LocalMediaUploadDao.class, Collections.<Class<?>>emptyList());
    converters.put(InspirationItemDao.class, InspirationItemDao_Impl.getRequiredConverters());
    return converters;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public LocalDraftDao getLocalDraftDao() {
    if (localDraftDao != null) {
      return localDraftDao;
    }
    synchronized (this) {
      if (localDraftDao == null) {
        localDraftDao = new LocalDraftDao_Impl(this);
      }
      return localDraftDao;
    }
  }

  @Override
  public LocalMediaUploadDao getLocalMediaUploadDao() {
    if (localMediaUploadDao != null) {
      return localMediaUploadDao;
    }
    synchronized (this) {
      if (localMediaUploadDao == null) {
        localMediaUploadDao = new LocalMediaUploadDao_Impl(this);
      }
      return localMediaUploadDao;
    }
  }

  @Override
  public InspirationItemDao getInspirationItemDao() {
    if (inspirationItemDao != null) {
      return inspirationItemDao;
    }
    synchronized (this) {
      if (inspirationItemDao == null) {
        inspirationItemDao = new InspirationItemDao_Impl(this);
      }
      return inspirationItemDao;
    }
  }
}
