/*
 * Implements a Room database of five tables (CloudBackupDraftEntity, AutoBackupDraftEntity,
 * PropertyDraftRelationInfo, CloudDownloadRecoverEntity, CloudMaterialUploadRecoverEntity) by
 * supplying what the RoomDatabase base class asks for: the open helper, the schema check, the
 * invalidation tracker, the converter map and the DAO instances. When the file is opened, the
 * delegate built in createOpenHelper either creates every table and stamps the identity hash, or
 * checks each existing table against the expected layout; onOpen then stores the database and
 * starts invalidation tracking. DAOs are built lazily, at most one of each per database object,
 * under a lock on the database itself. Most methods first consult the static changeQuickRedirect
 * hook and, when it is set and the PatchProxy result says so, return that result instead of
 * running their own body.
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
import com.lemon.lv.database.dao.AutoBackupDao;
import com.lemon.lv.database.dao.AutoBackupDao_Impl;
import com.lemon.lv.database.dao.CloudBackupDao;
import com.lemon.lv.database.dao.CloudBackupDao_Impl;
import com.lemon.lv.database.dao.CloudDownloadRecoverDao;
import com.lemon.lv.database.dao.CloudDownloadRecoverDao_Impl;
import com.lemon.lv.database.dao.CloudMaterialUploadRecoverDao;
import com.lemon.lv.database.dao.CloudMaterialUploadRecoverDao_Impl;
import com.lemon.lv.database.dao.PropertyDraftRelationDao;
import com.lemon.lv.database.dao.PropertyDraftRelationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked warnings come from casting the untyped patch results to the generic Map, Set and List
 * return types in the override methods below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CloudDataBaseReal_Impl extends CloudDataBaseReal {
  // Static hook shared by every instance; while it is null, each guarded method skips the
  // PatchProxy call entirely and runs its own body.
  public static ChangeQuickRedirect changeQuickRedirect;

  // Cached DAO instances are volatile so the unlocked null check in each getter sees a fully
  // constructed object published by another thread; each stays null until its getter is first
  // called.
  private volatile CloudDownloadRecoverDao _cloudDownloadRecoverDao;

  private volatile CloudMaterialUploadRecoverDao _cloudMaterialUploadRecoverDao;

  private volatile CloudBackupDao _cloudBackupDao;

  private volatile AutoBackupDao _autoBackupDao;

  private volatile PropertyDraftRelationDao _propertyDraftRelationDao;

  // Has no work of its own beyond the base constructor, so the early return on a patch result
  // changes nothing after super() has run.
  public CloudDataBaseReal_Impl() {
    super();
    ChangeQuickRedirect changeQuickRedirect = CloudDataBaseReal_Impl.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 134198).a) {
      return;
    }
  }

  // Builds the low-level SQLite helper for this database; the configuration supplies the context,
  // file name and helper factory, and the delegate below decides how tables are created, migrated
  // and validated.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // A non-null hook lets the PatchProxy result replace the whole helper; the cast assumes that
      // result holds a SupportSQLiteOpenHelper.
      PatchProxyResult proxyResult = PatchProxy.a(configuration, this, changeQuickRedirect, false, 134192);
      if (proxyResult.a) {
        return (SupportSQLiteOpenHelper) proxyResult.b;
      }
    }
    // The delegate is created with schema version 4, and RoomOpenHelper receives the identity hash
    // also written by createAllTables plus a second hash; when the stored hash differs from the
    // expected one on open, Room runs onValidateSchema to decide whether the existing file is
    // usable.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      public static ChangeQuickRedirect changeQuickRedirect;
      {
        ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(CloudDataBaseReal_Impl.this, 4, this, changeQuickRedirect, false, 134187).a) {
        }
      }

      // Runs before any migration step; removing FTS sync triggers first keeps migrations from
      // firing stale triggers while tables are rewritten.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(_db, this, changeQuickRedirect, false, 134186).a) {
          return;
        }
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called for a fresh database file; every column is NOT NULL and each table gets its own
      // AUTOINCREMENT integer id, so the entities can never store null fields.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(_db, this, changeQuickRedirect, false, 134185).a) {
          return;
        }
        // Column order and types here must agree with the TableInfo built for the same table in
        // onValidateSchema, otherwise a freshly created file would fail its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CloudBackupDraftEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `projectId` TEXT NOT NULL, `spaceId` INTEGER NOT NULL, `folderId` INTEGER NOT NULL, `pkgMetaData` TEXT NOT NULL, `size` INTEGER NOT NULL, `isOverride` INTEGER NOT NULL, `uploadTime` INTEGER NOT NULL, `isAuto` INTEGER NOT NULL, `isStart` INTEGER NOT NULL, `hasRecover` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AutoBackupDraftEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `upPackageId` INTEGER NOT NULL, `localProjectId` TEXT NOT NULL, `spaceId` INTEGER NOT NULL, `pkgMetaData` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `isMark` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PropertyDraftRelationInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `spaceId` INTEGER NOT NULL, `projectId` TEXT NOT NULL, `packageId` INTEGER NOT NULL, `draftId` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `relateType` TEXT NOT NULL, `relateTime` INTEGER NOT NULL, `inLocalRecycleBin` INTEGER NOT NULL, `inCloudRecycleBin` INTEGER NOT NULL, `createSourceInfo` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CloudDownloadRecoverEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `entryId` INTEGER NOT NULL, `spaceId` INTEGER NOT NULL, `projectId` TEXT NOT NULL, `path` TEXT NOT NULL, `workspaceId` TEXT NOT NULL, `scene` TEXT NOT NULL, `from` TEXT NOT NULL, `isStart` INTEGER NOT NULL, `hasRecover` INTEGER NOT NULL, `taskDBKey` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CloudMaterialUploadRecoverEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `spaceId` INTEGER NOT NULL, `folderId` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `materialType` TEXT NOT NULL, `coverPath` TEXT NOT NULL, `fromCopyLink` INTEGER NOT NULL, `uploadFrom` TEXT NOT NULL, `isStart` INTEGER NOT NULL, `hasRecover` INTEGER NOT NULL, `taskDBKey` TEXT NOT NULL)");
        // Room keeps the schema identity hash in this bookkeeping table; INSERT OR REPLACE means
        // running the statement again overwrites the single row instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bdd50d8b388f1eb658f6d21c2681b574')");
      }

      // Used for destructive migration: all five tables are dropped, then each registered callback
      // is told through onDestructiveMigration so it can react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(_db, this, changeQuickRedirect, false, 134184).a) {
          return;
        }
        _db.execSQL("DROP TABLE IF EXISTS `CloudBackupDraftEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AutoBackupDraftEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PropertyDraftRelationInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CloudDownloadRecoverEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CloudMaterialUploadRecoverEntity`");
        // mCallbacks comes from the base class and may be null when no callbacks were registered,
        // so every loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Tables already exist when this runs; it only forwards the creation event to each
      // registered callback in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(_db, this, changeQuickRedirect, false, 134183).a) {
          return;
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(_db, this, changeQuickRedirect, false, 134182).a) {
          return;
        }
        // mDatabase must be assigned before the invalidation tracker is initialised and before
        // callbacks run, since both may issue queries through the base class.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No work is needed after migration, so this override is deliberately left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected layout with what TableInfo.read finds in the file, in the
      // fixed order CloudBackupDraftEntity, AutoBackupDraftEntity, PropertyDraftRelationInfo,
      // CloudDownloadRecoverEntity, CloudMaterialUploadRecoverEntity; the first mismatch ends the
      // check with a failed result whose message shows both layouts.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
        if (changeQuickRedirect != null) {
          PatchProxyResult proxyResult = PatchProxy.a(_db, this, changeQuickRedirect, false, 134188);
          if (proxyResult.a) {
            return (RoomOpenHelper.ValidationResult) proxyResult.b;
          }
        }
        // Map capacity equals the column count, twelve for this table; the same holds for the
        // later tables with eight, twelve, thirteen and fourteen columns.
        final HashMap<String, TableInfo.Column> _columnsCloudBackupDraftEntity = new HashMap<String, TableInfo.Column>(12);
        // Arguments are name, SQL type, not-null flag, primary key position and default value;
        // only id gets position 1, every other column gets 0 because it is not part of the key.
        _columnsCloudBackupDraftEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudBackupDraftEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudBackupDraftEntity.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudBackupDraftEntity.put("spaceId", new TableInfo.Column("spaceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudBackupDraftEntity.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudBackupDraftEntity.put("pkgMetaData", new TableInfo.Column("pkgMetaData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudBackupDraftEntity.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudBackupDraftEntity.put("isOverride", new TableInfo.Column("isOverride", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudBackupDraftEntity.put("uploadTime", new TableInfo.Column("uploadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudBackupDraftEntity.put("isAuto", new TableInfo.Column("isAuto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudBackupDraftEntity.put("isStart", new TableInfo.Column("isStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudBackupDraftEntity.put("hasRecover", new TableInfo.Column("hasRecover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares foreign keys or indices, so both sets stay empty; an index added in
        // the database file would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudBackupDraftEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudBackupDraftEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloudBackupDraftEntity = new TableInfo("CloudBackupDraftEntity", _columnsCloudBackupDraftEntity, _foreignKeysCloudBackupDraftEntity, _indicesCloudBackupDraftEntity);
        // Reads the live table definition from the open database; a missing table yields a
        // TableInfo that cannot equal the expected one, so validation fails instead of throwing.
        final TableInfo _existingCloudBackupDraftEntity = TableInfo.read(_db, "CloudBackupDraftEntity");
        // TableInfo.equals compares the table name, columns, foreign keys and indices together, so
        // a single added, removed or retyped column makes the check fail.
        if (! _infoCloudBackupDraftEntity.equals(_existingCloudBackupDraftEntity)) {
          // The message names the table and entity class, then prints the expected and found
          // layouts so a failed open shows exactly which columns differ.
          return new RoomOpenHelper.ValidationResult(false, "CloudBackupDraftEntity(com.lemon.lv.database.entity.CloudBackupDraftEntity).\n"
                  + " Expected:\n" + _infoCloudBackupDraftEntity + "\n"
                  + " Found:\n" + _existingCloudBackupDraftEntity);
        }
        // Second check, reached only when CloudBackupDraftEntity matched; the same pattern repeats
        // for each remaining table.
        final HashMap<String, TableInfo.Column> _columnsAutoBackupDraftEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsAutoBackupDraftEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoBackupDraftEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoBackupDraftEntity.put("upPackageId", new TableInfo.Column("upPackageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoBackupDraftEntity.put("localProjectId", new TableInfo.Column("localProjectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoBackupDraftEntity.put("spaceId", new TableInfo.Column("spaceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoBackupDraftEntity.put("pkgMetaData", new TableInfo.Column("pkgMetaData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoBackupDraftEntity.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoBackupDraftEntity.put("isMark", new TableInfo.Column("isMark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutoBackupDraftEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutoBackupDraftEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoBackupDraftEntity = new TableInfo("AutoBackupDraftEntity", _columnsAutoBackupDraftEntity, _foreignKeysAutoBackupDraftEntity, _indicesAutoBackupDraftEntity);
        final TableInfo _existingAutoBackupDraftEntity = TableInfo.read(_db, "AutoBackupDraftEntity");
        if (! _infoAutoBackupDraftEntity.equals(_existingAutoBackupDraftEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AutoBackupDraftEntity(com.lemon.lv.database.entity.AutoBackupDraftEntity).\n"
                  + " Expected:\n" + _infoAutoBackupDraftEntity + "\n"
                  + " Found:\n" + _existingAutoBackupDraftEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPropertyDraftRelationInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsPropertyDraftRelationInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyDraftRelationInfo.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyDraftRelationInfo.put("spaceId", new TableInfo.Column("spaceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyDraftRelationInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyDraftRelationInfo.put("packageId", new TableInfo.Column("packageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyDraftRelationInfo.put("draftId", new TableInfo.Column("draftId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyDraftRelationInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyDraftRelationInfo.put("relateType", new TableInfo.Column("relateType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyDraftRelationInfo.put("relateTime", new TableInfo.Column("relateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyDraftRelationInfo.put("inLocalRecycleBin", new TableInfo.Column("inLocalRecycleBin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyDraftRelationInfo.put("inCloudRecycleBin", new TableInfo.Column("inCloudRecycleBin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPropertyDraftRelationInfo.put("createSourceInfo", new TableInfo.Column("createSourceInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyDraftRelationInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPropertyDraftRelationInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPropertyDraftRelationInfo = new TableInfo("PropertyDraftRelationInfo", _columnsPropertyDraftRelationInfo, _foreignKeysPropertyDraftRelationInfo, _indicesPropertyDraftRelationInfo);
        final TableInfo _existingPropertyDraftRelationInfo = TableInfo.read(_db, "PropertyDraftRelationInfo");
        if (! _infoPropertyDraftRelationInfo.equals(_existingPropertyDraftRelationInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "PropertyDraftRelationInfo(com.lemon.lv.database.entity.PropertyDraftRelationInfo).\n"
                  + " Expected:\n" + _infoPropertyDraftRelationInfo + "\n"
                  + " Found:\n" + _existingPropertyDraftRelationInfo);
        }
        // Thirteen columns; the first one after id is type, so this layout differs from
        // CloudBackupDraftEntity even though several names overlap.
        final HashMap<String, TableInfo.Column> _columnsCloudDownloadRecoverEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsCloudDownloadRecoverEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDownloadRecoverEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDownloadRecoverEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDownloadRecoverEntity.put("entryId", new TableInfo.Column("entryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDownloadRecoverEntity.put("spaceId", new TableInfo.Column("spaceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDownloadRecoverEntity.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDownloadRecoverEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDownloadRecoverEntity.put("workspaceId", new TableInfo.Column("workspaceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDownloadRecoverEntity.put("scene", new TableInfo.Column("scene", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column is named from, which is an SQL keyword; the CREATE statement quotes it in
        // backticks, and any hand-written query on this table must quote it the same way.
        _columnsCloudDownloadRecoverEntity.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDownloadRecoverEntity.put("isStart", new TableInfo.Column("isStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDownloadRecoverEntity.put("hasRecover", new TableInfo.Column("hasRecover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDownloadRecoverEntity.put("taskDBKey", new TableInfo.Column("taskDBKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudDownloadRecoverEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudDownloadRecoverEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloudDownloadRecoverEntity = new TableInfo("CloudDownloadRecoverEntity", _columnsCloudDownloadRecoverEntity, _foreignKeysCloudDownloadRecoverEntity, _indicesCloudDownloadRecoverEntity);
        final TableInfo _existingCloudDownloadRecoverEntity = TableInfo.read(_db, "CloudDownloadRecoverEntity");
        if (! _infoCloudDownloadRecoverEntity.equals(_existingCloudDownloadRecoverEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CloudDownloadRecoverEntity(com.lemon.lv.database.entity.CloudDownloadRecoverEntity).\n"
                  + " Expected:\n" + _infoCloudDownloadRecoverEntity + "\n"
                  + " Found:\n" + _existingCloudDownloadRecoverEntity);
        }
        // Last and widest table with fourteen columns; it shares the isStart, hasRecover and
        // taskDBKey columns with CloudDownloadRecoverEntity.
        final HashMap<String, TableInfo.Column> _columnsCloudMaterialUploadRecoverEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsCloudMaterialUploadRecoverEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMaterialUploadRecoverEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMaterialUploadRecoverEntity.put("spaceId", new TableInfo.Column("spaceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMaterialUploadRecoverEntity.put("folderId", new TableInfo.Column("folderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMaterialUploadRecoverEntity.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMaterialUploadRecoverEntity.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMaterialUploadRecoverEntity.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMaterialUploadRecoverEntity.put("materialType", new TableInfo.Column("materialType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMaterialUploadRecoverEntity.put("coverPath", new TableInfo.Column("coverPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMaterialUploadRecoverEntity.put("fromCopyLink", new TableInfo.Column("fromCopyLink", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMaterialUploadRecoverEntity.put("uploadFrom", new TableInfo.Column("uploadFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMaterialUploadRecoverEntity.put("isStart", new TableInfo.Column("isStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMaterialUploadRecoverEntity.put("hasRecover", new TableInfo.Column("hasRecover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMaterialUploadRecoverEntity.put("taskDBKey", new TableInfo.Column("taskDBKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudMaterialUploadRecoverEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudMaterialUploadRecoverEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloudMaterialUploadRecoverEntity = new TableInfo("CloudMaterialUploadRecoverEntity", _columnsCloudMaterialUploadRecoverEntity, _foreignKeysCloudMaterialUploadRecoverEntity, _indicesCloudMaterialUploadRecoverEntity);
        final TableInfo _existingCloudMaterialUploadRecoverEntity = TableInfo.read(_db, "CloudMaterialUploadRecoverEntity");
        if (! _infoCloudMaterialUploadRecoverEntity.equals(_existingCloudMaterialUploadRecoverEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CloudMaterialUploadRecoverEntity(com.lemon.lv.database.entity.CloudMaterialUploadRecoverEntity).\n"
                  + " Expected:\n" + _infoCloudMaterialUploadRecoverEntity + "\n"
                  + " Found:\n" + _existingCloudMaterialUploadRecoverEntity);
        }
        // Reached only when all five tables matched, so the open proceeds with the existing file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bdd50d8b388f1eb658f6d21c2681b574", "6710c71cf3955ceac2f1cb8f3842c657");
    // Wraps the RoomOpenHelper as the SQLite callback so that create, upgrade and open events
    // reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite implementation backs the helper.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Tells Room which tables to watch so queries observing them are re-run after writes.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 134191);
      if (proxyResult.a) {
        return (InvalidationTracker) proxyResult.b;
      }
    }
    // Both maps are empty because there are no FTS shadow tables and no views; each table is
    // tracked directly by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly; a table missing here would change without
    // notifying observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CloudBackupDraftEntity","AutoBackupDraftEntity","PropertyDraftRelationInfo","CloudDownloadRecoverEntity","CloudMaterialUploadRecoverEntity");
  }

  // Deletes every row of every table but keeps the schema, then compacts the file.
  @Override
  public void clearAllTables() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 134193).a) {
      return;
    }
    // Clearing runs blocking SQL, so calling it on the main thread fails here instead of stalling
    // the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, if one
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CloudBackupDraftEntity`");
      _db.execSQL("DELETE FROM `AutoBackupDraftEntity`");
      _db.execSQL("DELETE FROM `PropertyDraftRelationInfo`");
      _db.execSQL("DELETE FROM `CloudDownloadRecoverEntity`");
      _db.execSQL("DELETE FROM `CloudMaterialUploadRecoverEntity`");
      // Without this call endTransaction would roll back all five deletes.
      super.setTransactionSuccessful();
    } finally {
      // The finally block always closes the transaction, even after a failed delete, so the
      // connection is not left inside an open transaction.
      super.endTransaction();
      // A FULL checkpoint writes the log back into the main file before compaction; the cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had already
      // opened an outer transaction that is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs; Room uses this to
  // check the converters supplied when the database was built.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 134196);
      if (proxyResult.a) {
        return (Map<Class<?>, List<Class<?>>>) proxyResult.b;
      }
    }
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each list comes from a static method on the DAO implementation; for two of them the method
    // names differ (getPatchClasses, getConverterClasses), but they fill the same slot in the map.
    _typeConvertersMap.put(CloudDownloadRecoverDao.class, CloudDownloadRecoverDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CloudMaterialUploadRecoverDao.class, CloudMaterialUploadRecoverDao_Impl.getPatchClasses());
    _typeConvertersMap.put(CloudBackupDao.class, CloudBackupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AutoBackupDao.class, AutoBackupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PropertyDraftRelationDao.class, PropertyDraftRelationDao_Impl.getConverterClasses());
    return _typeConvertersMap;
  }

  // No auto-migrations are declared, so there are no specs to require and the set is always empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 134199);
      if (proxyResult.a) {
        return (Set<Class<? extends AutoMigrationSpec>>) proxyResult.b;
      }
    }
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list because no auto-migrations exist; any schema change must be handled by
  // migrations supplied elsewhere or by destructive migration.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(autoMigrationSpecsMap, this, changeQuickRedirect, false, 134197);
      if (proxyResult.a) {
        return (List<Migration>) proxyResult.b;
      }
    }
    return Arrays.asList();
  }

  // Returns the single CloudDownloadRecoverDao for this database, creating it on first use.
  @Override
  public CloudDownloadRecoverDao getCloudDownloadRecoverDao() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 134194);
      if (proxyResult.a) {
        return (CloudDownloadRecoverDao) proxyResult.b;
      }
    }
    // Fast path without locking once the DAO exists; the volatile read guarantees a fully built
    // object.
    if (_cloudDownloadRecoverDao != null) {
      return _cloudDownloadRecoverDao;
    } else {
      // Locks on the database object, which all five getters share, so two threads racing on first
      // use cannot build two instances.
      synchronized(this) {
        if(_cloudDownloadRecoverDao == null) {
          // The field is checked again inside the lock because another thread may have created the
          // DAO between the first check and acquiring the lock.
          _cloudDownloadRecoverDao = new CloudDownloadRecoverDao_Impl(this);
        }
        return _cloudDownloadRecoverDao;
      }
    }
  }

  // Same lazy, locked creation as getCloudDownloadRecoverDao, here for the material upload
  // recovery DAO.
  @Override
  public CloudMaterialUploadRecoverDao getCloudMaterialUploadRecoverDao() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 134200);
      if (proxyResult.a) {
        return (CloudMaterialUploadRecoverDao) proxyResult.b;
      }
    }
    if (_cloudMaterialUploadRecoverDao != null) {
      return _cloudMaterialUploadRecoverDao;
    } else {
      synchronized(this) {
        if(_cloudMaterialUploadRecoverDao == null) {
          _cloudMaterialUploadRecoverDao = new CloudMaterialUploadRecoverDao_Impl(this);
        }
        return _cloudMaterialUploadRecoverDao;
      }
    }
  }

  // Same lazy, locked creation, returning the one CloudBackupDao bound to this database.
  @Override
  public CloudBackupDao getCloudBackupDao() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 134189);
      if (proxyResult.a) {
        return (CloudBackupDao) proxyResult.b;
      }
    }
    if (_cloudBackupDao != null) {
      return _cloudBackupDao;
    } else {
      synchronized(this) {
        if(_cloudBackupDao == null) {
          _cloudBackupDao = new CloudBackupDao_Impl(this);
        }
        return _cloudBackupDao;
      }
    }
  }

  // Same lazy, locked creation, returning the one AutoBackupDao bound to this database.
  @Override
  public AutoBackupDao getAutoBackupDao() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 134195);
      if (proxyResult.a) {
        return (AutoBackupDao) proxyResult.b;
      }
    }
    if (_autoBackupDao != null) {
      return _autoBackupDao;
    } else {
      synchronized(this) {
        if(_autoBackupDao == null) {
          _autoBackupDao = new AutoBackupDao_Impl(this);
        }
        return _autoBackupDao;
      }
    }
  }

  // Same lazy, locked creation, returning the one PropertyDraftRelationDao bound to this database.
  @Override
  public PropertyDraftRelationDao getPropertyDraftRelationDao() {
    ChangeQuickRedirect changeQuickRedirect = this.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 134190);
      if (proxyResult.a) {
        return (PropertyDraftRelationDao) proxyResult.b;
      }
    }
    if (_propertyDraftRelationDao != null) {
      return _propertyDraftRelationDao;
    } else {
      synchronized(this) {
        if(_propertyDraftRelationDao == null) {
          _propertyDraftRelationDao = new PropertyDraftRelationDao_Impl(this);
        }
        return _propertyDraftRelationDao;
      }
    }
  }
}
