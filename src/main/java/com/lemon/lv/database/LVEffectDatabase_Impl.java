/*
 * Sets up a Room SQLite database with seven tables, and manages how those tables are created,
 * dropped, opened, validated, cleared and watched for changes. createOpenHelper wires an anonymous
 * RoomOpenHelper delegate into a platform SupportSQLiteOpenHelper, and RoomDatabase works through
 * that helper from then on. The seven table names must stay in step across the CREATE and DROP
 * statements, the schema validation, the invalidation tracker and clearAllTables. Every method and
 * the constructor, except onPostMigrate, first offers the call to PatchProxy when a
 * changeQuickRedirect field is set. If the proxy reports the call as supported, the method returns
 * the proxied result instead of running its own body.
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
import com.lemon.lv.database.dao.BeautyPresetDao;
import com.lemon.lv.database.dao.BeautyPresetDao_Impl;
import com.lemon.lv.database.dao.CategoryDao;
import com.lemon.lv.database.dao.CategoryDao_LVEffectDatabase_Impl;
import com.lemon.lv.database.dao.CategoryEffectDao;
import com.lemon.lv.database.dao.CategoryEffectDao_LVEffectDatabase_Impl;
import com.lemon.lv.database.dao.EffectCacheDao;
import com.lemon.lv.database.dao.EffectCacheDao_LVEffectDatabase_Impl;
import com.lemon.lv.database.dao.EffectDao;
import com.lemon.lv.database.dao.EffectDao_LVEffectDatabase_Impl;
import com.lemon.lv.database.dao.PresetDao;
import com.lemon.lv.database.dao.PresetDao_Impl;
import com.lemon.lv.database.dao.SplitScreenTemplateDao;
import com.lemon.lv.database.dao.SplitScreenTemplateDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The unchecked warning comes from casting proxyResult.result to the generic Map, List and Set
 * return types in the methods further down.
 */
@SuppressWarnings("unchecked")
public final class LVEffectDatabase_Impl extends LVEffectDatabase {
  /**
   * One field shared by every instance; while it stays null, each patch check in the outer class
   * is skipped and the generated bodies run. The anonymous delegate declares its own field with
   * this name, so setting this one does not reach the delegate's hooks.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Created lazily by effectDao(). It is volatile so that a thread reading it outside the lock
   * sees a fully built instance that another thread published.
   */
  private volatile EffectDao effectDao;

  /**
   * Apart from the patch check, the constructor does no work; RoomDatabase's setup later calls the
   * overrides below, starting with createOpenHelper.
   */
  public LVEffectDatabase_Impl() {
    if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 134753).isSupported) {
      return;
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // When the proxy handles this call, its helper replaces the whole generated setup below,
    // including the delegate and its schema checks.
    if (changeQuickRedirect != null) {
        PatchProxyResult proxyResult = PatchProxy.proxy(configuration, this, changeQuickRedirect, false, 134744);
        if (proxyResult.isSupported) {
            return (SupportSQLiteOpenHelper) proxyResult.result;
        }
    }
    // The 6 is the schema version that Room compares with the file's stored version to decide
    // between creating and migrating. The first string after the delegate must equal the hash that
    // createAllTables writes. Room also accepts the second string when it checks an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // This field shadows the outer class's field of the same name, so the hooks in this delegate
      // consult only this one.
      public static ChangeQuickRedirect changeQuickRedirect;

      {
          // hotfix hook for the delegate's construction; nothing else happens here
          if (changeQuickRedirect != null && PatchProxy.proxy(LVEffectDatabase_Impl.this, 6, this, changeQuickRedirect, false, 134740).isSupported) {
          }
      }
      // Runs for a brand new file, and again after dropAllTables when Room falls back to a
      // destructive migration. IF NOT EXISTS keeps a statement from failing when its table is
      // already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        if (changeQuickRedirect != null && PatchProxy.proxy(_db, this, changeQuickRedirect, false, 134738).isSupported) {
            return;
        }
        // One row per categoryId. Every column is NOT NULL, so writing a null into any field fails
        // the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EffectCategory` (`categoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `iconNormalUrl` TEXT NOT NULL, `iconSelectedUrl` TEXT NOT NULL, `panelName` TEXT NOT NULL, `pTime` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
        // Has thirty-seven columns keyed by effectId. Only thumbnail, previewCover, selectedIcon,
        // categoryId and category may hold null. `order` is back-quoted because ORDER is an SQL
        // keyword and would not parse bare.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StateEffect` (`effectId` TEXT NOT NULL, `strength` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `name` TEXT NOT NULL, `hint` TEXT NOT NULL, `sdkVersion` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `type` TEXT NOT NULL, `devicePlatform` TEXT NOT NULL, `zipPath` TEXT NOT NULL, `unzipPath` TEXT NOT NULL, `status` INTEGER NOT NULL, `tags` TEXT NOT NULL, `tagsUpdatedAt` TEXT NOT NULL, `internal` INTEGER NOT NULL, `thumbnail` TEXT, `previewCover` TEXT, `selectedIcon` TEXT, `categoryId` TEXT, `category` TEXT, `panelName` TEXT NOT NULL, `duration` INTEGER NOT NULL, `canvasUrl` TEXT NOT NULL, `defaultDuration` INTEGER NOT NULL, `isOverlap` INTEGER NOT NULL, `resourceId` TEXT NOT NULL, `categoryKey` TEXT NOT NULL, `unicode` TEXT NOT NULL, `pTime` INTEGER NOT NULL, `fontMd5` TEXT NOT NULL, `isKtvText` INTEGER NOT NULL, `resourceType` TEXT NOT NULL, `extra` TEXT NOT NULL, `materialUrl` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`effectId`))");
        // The id is generated by SQLite. Nothing in this schema stops the same categoryId and
        // effectId pair from being stored in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEffect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT NOT NULL, `effectId` TEXT NOT NULL, `_order` INTEGER NOT NULL, `panelName` TEXT NOT NULL)");
        // Key/value rows; inserting a second row with an existing `_key` conflicts with the
        // primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EffectCache` (`_key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`_key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PresetEntity` (`resourceId` TEXT NOT NULL, `name` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `path` TEXT NOT NULL, `contentHex` TEXT NOT NULL, `md5` TEXT NOT NULL, PRIMARY KEY(`resourceId`))");
        // `index` is back-quoted for the same keyword reason as `order` in StateEffect.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SplitScreenTemplate` (`effectId` TEXT NOT NULL, `name` TEXT NOT NULL, `zipPath` TEXT NOT NULL, `md5` TEXT NOT NULL, `unzipPath` TEXT NOT NULL, `coverPath` TEXT NOT NULL, `selectedCoverPath` TEXT NOT NULL, `videoCount` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `index` INTEGER NOT NULL, `scene` TEXT NOT NULL, PRIMARY KEY(`effectId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BeautyPresetEntity` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, holding the hash that Room compares each time the file is
        // opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under id 42, even if this runs again. The hash must
        // equal the first string passed to RoomOpenHelper at the end of the delegate, or Room
        // rejects the file when it opens it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'5d0e204a06165df69435ba3ffd858bf9\')");
      }

      // Used when Room falls back to a destructive migration. It drops the seven entity tables but
      // leaves room_master_table, whose row is replaced when createAllTables runs next. It then
      // tells each registered callback.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (changeQuickRedirect != null && PatchProxy.proxy(_db, this, changeQuickRedirect, false, 134737).isSupported) {
            return;
        }
        _db.execSQL("DROP TABLE IF EXISTS `EffectCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `StateEffect`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryEffect`");
        _db.execSQL("DROP TABLE IF EXISTS `EffectCache`");
        _db.execSQL("DROP TABLE IF EXISTS `PresetEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SplitScreenTemplate`");
        _db.execSQL("DROP TABLE IF EXISTS `BeautyPresetEntity`");
        // mCallbacks belongs to RoomDatabase and is null when no callbacks were registered, hence
        // the guard. The index loop with a cached size visits the callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file, so the tables already exist
      // when the callbacks see the database.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (changeQuickRedirect != null && PatchProxy.proxy(_db, this, changeQuickRedirect, false, 134736).isSupported) {
            return;
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        if (changeQuickRedirect != null && PatchProxy.proxy(_db, this, changeQuickRedirect, false, 134735).isSupported) {
            return;
        }
        // The handle is stored on RoomDatabase before anything else, so code run from the
        // callbacks below finds it set.
        mDatabase = _db;
        // The tracker is initialised on this connection before the user callbacks run, so it is
        // ready before any callback touches the database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes any FTS content-sync triggers Room had created. None of
      // the seven CREATE statements above declares an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        if (changeQuickRedirect != null && PatchProxy.proxy(_db, this, changeQuickRedirect, false, 134739).isSupported) {
            return;
        }
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // There is no work after migrations, and unlike the other hooks this one makes no patch
      // check.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Room calls this after migrations, and a false result makes Room throw rather than use the
      // file. Each table's expected TableInfo is built and compared with TableInfo.read of the
      // real table. The first table that differs ends the check, so later tables are not examined.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(_db, this, changeQuickRedirect, false, 134741);
            if (proxyResult.isSupported) {
                return (RoomOpenHelper.ValidationResult) proxyResult.result;
            }
        }
        // The column arguments are name, SQL type, notNull, primary-key position and default. A 1
        // in the position slot marks the single primary-key column, 0 marks every other column,
        // and null means no default value.
        final HashMap<String, TableInfo.Column> _columnsEffectCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsEffectCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, 1));
        _columnsEffectCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsEffectCategory.put("iconNormalUrl", new TableInfo.Column("iconNormalUrl", "TEXT", true, 0, null, 1));
        _columnsEffectCategory.put("iconSelectedUrl", new TableInfo.Column("iconSelectedUrl", "TEXT", true, 0, null, 1));
        _columnsEffectCategory.put("panelName", new TableInfo.Column("panelName", "TEXT", true, 0, null, 1));
        _columnsEffectCategory.put("pTime", new TableInfo.Column("pTime", "INTEGER", true, 0, null, 1));
        // Both sets are empty because the CREATE statement declares no foreign keys or indices, so
        // none are expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEffectCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEffectCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEffectCategory = new TableInfo("EffectCategory", _columnsEffectCategory, _foreignKeysEffectCategory, _indicesEffectCategory);
        final TableInfo _existingEffectCategory = TableInfo.read(_db, "EffectCategory");
        // TableInfo.equals compares columns, foreign keys and indices, so a missing, extra or
        // retyped column makes it false. For example, a file whose EffectCategory lacks pTime
        // reads back five columns against the six built here, and the check fails.
        if (! _infoEffectCategory.equals(_existingEffectCategory)) {
          // The message puts the expected and found schemas side by side for the error Room
          // raises.
          return new RoomOpenHelper.ValidationResult(false, "EffectCategory(com.lemon.lv.database.entity.EffectCategory).\n"
                  + " Expected:\n" + _infoEffectCategory + "\n"
                  + " Found:\n" + _existingEffectCategory);
        }
        // Sized for the 37 columns registered below, which match the column list of the
        // StateEffect CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsStateEffect = new HashMap<String, TableInfo.Column>(37);
        _columnsStateEffect.put("effectId", new TableInfo.Column("effectId", "TEXT", true, 1, null, 1));
        _columnsStateEffect.put("strength", new TableInfo.Column("strength", "INTEGER", true, 0, null, 1));
        _columnsStateEffect.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsStateEffect.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("hint", new TableInfo.Column("hint", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("sdkVersion", new TableInfo.Column("sdkVersion", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("devicePlatform", new TableInfo.Column("devicePlatform", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("zipPath", new TableInfo.Column("zipPath", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("unzipPath", new TableInfo.Column("unzipPath", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsStateEffect.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("tagsUpdatedAt", new TableInfo.Column("tagsUpdatedAt", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("internal", new TableInfo.Column("internal", "INTEGER", true, 0, null, 1));
        // These five entries pass notNull false, mirroring the five StateEffect columns declared
        // without NOT NULL. Changing only one side breaks validation on the next migration.
        _columnsStateEffect.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsStateEffect.put("previewCover", new TableInfo.Column("previewCover", "TEXT", false, 0, null, 1));
        _columnsStateEffect.put("selectedIcon", new TableInfo.Column("selectedIcon", "TEXT", false, 0, null, 1));
        _columnsStateEffect.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsStateEffect.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsStateEffect.put("panelName", new TableInfo.Column("panelName", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsStateEffect.put("canvasUrl", new TableInfo.Column("canvasUrl", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("defaultDuration", new TableInfo.Column("defaultDuration", "INTEGER", true, 0, null, 1));
        _columnsStateEffect.put("isOverlap", new TableInfo.Column("isOverlap", "INTEGER", true, 0, null, 1));
        _columnsStateEffect.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("categoryKey", new TableInfo.Column("categoryKey", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("unicode", new TableInfo.Column("unicode", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("pTime", new TableInfo.Column("pTime", "INTEGER", true, 0, null, 1));
        _columnsStateEffect.put("fontMd5", new TableInfo.Column("fontMd5", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("isKtvText", new TableInfo.Column("isKtvText", "INTEGER", true, 0, null, 1));
        _columnsStateEffect.put("resourceType", new TableInfo.Column("resourceType", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("extra", new TableInfo.Column("extra", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("materialUrl", new TableInfo.Column("materialUrl", "TEXT", true, 0, null, 1));
        _columnsStateEffect.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStateEffect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStateEffect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStateEffect = new TableInfo("StateEffect", _columnsStateEffect, _foreignKeysStateEffect, _indicesStateEffect);
        final TableInfo _existingStateEffect = TableInfo.read(_db, "StateEffect");
        if (! _infoStateEffect.equals(_existingStateEffect)) {
          return new RoomOpenHelper.ValidationResult(false, "StateEffect(com.lemon.lv.database.entity.StateEffect).\n"
                  + " Expected:\n" + _infoStateEffect + "\n"
                  + " Found:\n" + _existingStateEffect);
        }
        // The generated id is described like any other primary key here: INTEGER, notNull,
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsCategoryEffect = new HashMap<String, TableInfo.Column>(5);
        _columnsCategoryEffect.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategoryEffect.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        _columnsCategoryEffect.put("effectId", new TableInfo.Column("effectId", "TEXT", true, 0, null, 1));
        _columnsCategoryEffect.put("_order", new TableInfo.Column("_order", "INTEGER", true, 0, null, 1));
        _columnsCategoryEffect.put("panelName", new TableInfo.Column("panelName", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryEffect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryEffect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryEffect = new TableInfo("CategoryEffect", _columnsCategoryEffect, _foreignKeysCategoryEffect, _indicesCategoryEffect);
        final TableInfo _existingCategoryEffect = TableInfo.read(_db, "CategoryEffect");
        if (! _infoCategoryEffect.equals(_existingCategoryEffect)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryEffect(com.lemon.lv.database.entity.CategoryEffect).\n"
                  + " Expected:\n" + _infoCategoryEffect + "\n"
                  + " Found:\n" + _existingCategoryEffect);
        }
        // Two columns, with `_key` as the primary key, matching the EffectCache CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsEffectCache = new HashMap<String, TableInfo.Column>(2);
        _columnsEffectCache.put("_key", new TableInfo.Column("_key", "TEXT", true, 1, null, 1));
        _columnsEffectCache.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEffectCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEffectCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEffectCache = new TableInfo("EffectCache", _columnsEffectCache, _foreignKeysEffectCache, _indicesEffectCache);
        final TableInfo _existingEffectCache = TableInfo.read(_db, "EffectCache");
        if (! _infoEffectCache.equals(_existingEffectCache)) {
          return new RoomOpenHelper.ValidationResult(false, "EffectCache(com.lemon.lv.database.entity.EffectCache).\n"
                  + " Expected:\n" + _infoEffectCache + "\n"
                  + " Found:\n" + _existingEffectCache);
        }
        final HashMap<String, TableInfo.Column> _columnsPresetEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsPresetEntity.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 1, null, 1));
        _columnsPresetEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPresetEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsPresetEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsPresetEntity.put("contentHex", new TableInfo.Column("contentHex", "TEXT", true, 0, null, 1));
        _columnsPresetEntity.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPresetEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPresetEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPresetEntity = new TableInfo("PresetEntity", _columnsPresetEntity, _foreignKeysPresetEntity, _indicesPresetEntity);
        final TableInfo _existingPresetEntity = TableInfo.read(_db, "PresetEntity");
        if (! _infoPresetEntity.equals(_existingPresetEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PresetEntity(com.lemon.lv.database.entity.PresetEntity).\n"
                  + " Expected:\n" + _infoPresetEntity + "\n"
                  + " Found:\n" + _existingPresetEntity);
        }
        // Twelve entries, matching the twelve columns in the SplitScreenTemplate CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSplitScreenTemplate = new HashMap<String, TableInfo.Column>(12);
        _columnsSplitScreenTemplate.put("effectId", new TableInfo.Column("effectId", "TEXT", true, 1, null, 1));
        _columnsSplitScreenTemplate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSplitScreenTemplate.put("zipPath", new TableInfo.Column("zipPath", "TEXT", true, 0, null, 1));
        _columnsSplitScreenTemplate.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, 1));
        _columnsSplitScreenTemplate.put("unzipPath", new TableInfo.Column("unzipPath", "TEXT", true, 0, null, 1));
        _columnsSplitScreenTemplate.put("coverPath", new TableInfo.Column("coverPath", "TEXT", true, 0, null, 1));
        _columnsSplitScreenTemplate.put("selectedCoverPath", new TableInfo.Column("selectedCoverPath", "TEXT", true, 0, null, 1));
        _columnsSplitScreenTemplate.put("videoCount", new TableInfo.Column("videoCount", "INTEGER", true, 0, null, 1));
        _columnsSplitScreenTemplate.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        _columnsSplitScreenTemplate.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        _columnsSplitScreenTemplate.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsSplitScreenTemplate.put("scene", new TableInfo.Column("scene", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSplitScreenTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSplitScreenTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSplitScreenTemplate = new TableInfo("SplitScreenTemplate", _columnsSplitScreenTemplate, _foreignKeysSplitScreenTemplate, _indicesSplitScreenTemplate);
        final TableInfo _existingSplitScreenTemplate = TableInfo.read(_db, "SplitScreenTemplate");
        if (! _infoSplitScreenTemplate.equals(_existingSplitScreenTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "SplitScreenTemplate(com.lemon.lv.database.entity.SplitScreenTemplate).\n"
                  + " Expected:\n" + _infoSplitScreenTemplate + "\n"
                  + " Found:\n" + _existingSplitScreenTemplate);
        }
        // Three text columns, with id as the primary key.
        final HashMap<String, TableInfo.Column> _columnsBeautyPresetEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsBeautyPresetEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBeautyPresetEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsBeautyPresetEntity.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeautyPresetEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeautyPresetEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeautyPresetEntity = new TableInfo("BeautyPresetEntity", _columnsBeautyPresetEntity, _foreignKeysBeautyPresetEntity, _indicesBeautyPresetEntity);
        final TableInfo _existingBeautyPresetEntity = TableInfo.read(_db, "BeautyPresetEntity");
        if (! _infoBeautyPresetEntity.equals(_existingBeautyPresetEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BeautyPresetEntity(com.lemon.lv.database.entity.BeautyPresetEntity).\n"
                  + " Expected:\n" + _infoBeautyPresetEntity + "\n"
                  + " Found:\n" + _existingBeautyPresetEntity);
        }
        // Reached only when all seven tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d0e204a06165df69435ba3ffd858bf9", "c19eecbfe811b60cea9a8378268918d8");
    // Builds the platform configuration from Room's configuration. The context and file name pass
    // through unchanged, and the RoomOpenHelper becomes the callback that receives create, upgrade
    // and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the Room configuration makes the concrete helper. The file itself is
    // opened on first access, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the seven tables that Room watches, so observers of queries on them are told about
   * writes. A table left out of this list would never trigger invalidation.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    if (changeQuickRedirect != null) {
        PatchProxyResult proxyResult = PatchProxy.proxy(this, changeQuickRedirect, false, 134743);
        if (proxyResult.isSupported) {
            return (InvalidationTracker) proxyResult.result;
        }
    }
    // There are no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EffectCategory", "StateEffect", "CategoryEffect", "EffectCache", "PresetEntity", "SplitScreenTemplate", "BeautyPresetEntity");
  }

  /**
   * Removes every row from all seven tables, then compacts the file; the tables themselves stay in
   * place.
   */
  @Override
  public void clearAllTables() {
    if (changeQuickRedirect != null) {
        if (PatchProxy.proxy(this, changeQuickRedirect, false, 134745).isSupported) {
            return;
        }
    }
    // Fails on the main thread unless the database was built to allow main-thread queries, because
    // the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().c();
    try {
      // The transaction goes through RoomDatabase rather than straight to the connection, so all
      // seven deletes commit together or none of them do.
      super.beginTransaction();
      // No table declares REFERENCES to another, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `EffectCategory`");
      _db.execSQL("DELETE FROM `StateEffect`");
      _db.execSQL("DELETE FROM `CategoryEffect`");
      _db.execSQL("DELETE FROM `EffectCache`");
      _db.execSQL("DELETE FROM `PresetEntity`");
      _db.execSQL("DELETE FROM `SplitScreenTemplate`");
      _db.execSQL("DELETE FROM `BeautyPresetEntity`");
      // Without this mark, endTransaction rolls the deletes back. A throw from any DELETE skips
      // the mark.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even after a failed delete, so the checkpoint and VACUUM still run
      // before the exception propagates.
      super.endTransaction();
      // Forces a full WAL checkpoint so that pending changes reach the main file before VACUUM.
      // The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when an enclosing
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each of the seven DAO interfaces to the list returned by a static method on its
   * implementation class. Room uses this map to check that every required type converter was
   * supplied.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.proxy(this, changeQuickRedirect, false, 134750);
      if (proxyResult.isSupported) {
        return (Map<Class<?>, List<Class<?>>>) proxyResult.result;
      }
    }
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EffectDao.class, EffectDao_LVEffectDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_LVEffectDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryEffectDao.class, CategoryEffectDao_LVEffectDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(EffectCacheDao.class, EffectCacheDao_LVEffectDatabase_Impl.getPatchClasses());
    _typeConvertersMap.put(PresetDao.class, PresetDao_Impl.getPatchClasses());
    _typeConvertersMap.put(SplitScreenTemplateDao.class, SplitScreenTemplateDao_Impl.getClassList());
    _typeConvertersMap.put(BeautyPresetDao.class, BeautyPresetDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No automatic migrations are declared.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.proxy(autoMigrationSpecsMap, this, changeQuickRedirect, false, 134751);
      if (proxyResult.isSupported) {
        return (List<Migration>) proxyResult.result;
      }
    }
    // Arrays.asList with no arguments gives a fixed-size empty list, so callers cannot add to it.
    return Arrays.asList();
  }

  /**
   * No auto-migration specs are required; each call returns a new, empty, mutable set.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.proxy(this, changeQuickRedirect, false, 134754);
      if (proxyResult.isSupported) {
        return (Set<Class<? extends AutoMigrationSpec>>) proxyResult.result;
      }
    }
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  /**
   * Uses double-checked locking. The unlocked read serves the usual case. The second check inside
   * the lock stops two threads that both saw null from each building an implementation.
   */
  @Override
  public EffectDao effectDao() {
    if (changeQuickRedirect != null) {
        PatchProxyResult proxyResult = PatchProxy.proxy(this, changeQuickRedirect, false, 134747);
        if (proxyResult.isSupported) {
            return (EffectDao) proxyResult.result;
        }
    }
    if (effectDao != null) {
      return effectDao;
    } else {
      synchronized(this) {
        if(effectDao == null) {
          // Built at most once per database instance and returned to every later caller.
          effectDao = new EffectDao_LVEffectDatabase_Impl(this);
        }
        return effectDao;
      }
    }
  }
}
