/*
 * Builds the SQLite schema behind SpaceDatabase through Room and gives out the DAOs that work on
 * it. createOpenHelper wires a RoomOpenHelper delegate that creates 38 tables and their indices on
 * a fresh file, drops them all for a destructive rebuild, switches on foreign keys at each open,
 * and after migrations checks every table against an expected description, throwing
 * IllegalStateException on any mismatch. createInvalidationTracker registers the same tables for
 * change observation. clearAllTables empties them in one transaction and then compacts the file.
 * Each DAO getter creates its DAO once and shares it across threads through a volatile field and
 * double-checked locking.
 */
package cn.lorriren.repository.persistent;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete SpaceDatabase that Room instantiates. Its only state of its own is the set of cached
 * DAO fields below, each null until its getter is first called. The create, drop, validate,
 * tracker and delete lists all name the same tables in the same order, so adding or renaming a
 * table means editing all five.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpaceDatabase_Impl extends SpaceDatabase {
    // Cached AlbumDao. It is volatile so a thread that reads a non-null value outside the lock in
    // albumDao() also sees the fully built object, not a half-initialised one.
    private volatile AlbumDao _albumDao;

    // Stays null until the first assetDao() call, then holds the one AssetDao_Impl that every
    // later call returns.
    private volatile AssetDao _assetDao;

    // Written once under the instance lock by assetExtraDao(). Reads outside the lock rely on the
    // volatile modifier.
    private volatile AssetExtraDao _assetExtraDao;

    // Holds the single AutoBackupDao_Impl built by autoBackupDao(). It stays null if that getter
    // is never called.
    private volatile AutoBackupDao _autoBackupDao;

    // Lazily filled by clusterDao(). Once set it never changes for the lifetime of this database
    // object.
    private volatile ClusterDao _clusterDao;

    // Cache for configDao(). The same volatile double-checked pattern as the other DAO fields
    // keeps it to a single instance per database.
    private volatile ConfigDao _configDao;

    // Single CvRecordDao_Impl, created on demand by cvRecordDao() while holding the monitor on
    // this database.
    private volatile CvRecordDao _cvRecordDao;

    // Caches the FaceClusterRelationDao returned by faceClusterRelationDao(). Null means the
    // getter has not yet run.
    private volatile FaceClusterRelationDao _faceClusterRelationDao;

    // Filled on the first faceDao() call. Every caller after that receives this same object.
    private volatile FaceDao _faceDao;

    // Lazily created ImportedPathDao, shared by all threads once importedPathDao() has run.
    private volatile ImportedPathDao _importedPathDao;

    // Holds the LocationDao built by locationDao(). The volatile write publishes it to other
    // threads.
    private volatile LocationDao _locationDao;

    // Cache for peopleDao(). Null until the first call.
    private volatile PeopleDao _peopleDao;

    // Set once by searchIndexDao() and reused afterwards.
    private volatile SearchIndexDao _searchIndexDao;

    // Single SimilarityDao_Impl instance, created on demand by similarityDao().
    private volatile SimilarityDao _similarityDao;

    // Cached TagDao. tagDao() is the only code here that writes it.
    private volatile TagDao _tagDao;

    // Room calls this once while building the database. It packages the schema delegate into a
    // RoomOpenHelper callback, puts that callback together with the context and file name into a
    // SupportSQLiteOpenHelper configuration, and lets the configured factory build the helper that
    // opens the file. Nothing touches the disk until a readable or writable database is first
    // requested from the returned helper.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 217 passed to the Delegate is the schema version. RoomOpenHelper compares it with
        // the file's stored version to choose the path. A new file gets createAllTables. An older
        // file gets the configured migrations followed by validateMigration, or dropAllTables and
        // createAllTables when destructive fallback is allowed. The two strings closing this call
        // are the identity hashes that RoomOpenHelper checks against room_master_table on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(217) {
            // Runs only on a database that has no schema yet, through RoomOpenHelper, before
            // onCreate. The tables referenced by foreign keys, DbCluster, DbBackupTask and
            // DbBackupItem, are created before the tables that point at them.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Keyed by the TEXT uid. Numeric columns are NOT NULL while most TEXT columns such
                // as sourceAssetId, locationId, tags, bizTags and memo may hold NULL, so code
                // reading those must handle null. validateMigration later expects exactly these 26
                // columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbAsset` (`uid` TEXT NOT NULL, `cloudId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `mime` INTEGER NOT NULL, `generatedAt` INTEGER NOT NULL, `orientation` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `resSize` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `sourceAssetId` TEXT, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `keyFrame` INTEGER NOT NULL, `status` INTEGER NOT NULL, `deletedAt` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `uploadedTime` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `locationId` TEXT, `tags` TEXT, `bizTags` TEXT, `importBy` INTEGER NOT NULL, `memo` TEXT, `flagBitMap` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                // Non-unique index that lets queries filter or sort on generatedAt without
                // scanning the whole table. Unlike the table statements it has no IF NOT EXISTS,
                // so this statement succeeds only where the index is not yet present, which holds
                // on the fresh file this method is run on.
                _db.execSQL("CREATE  INDEX `index_DbAsset_generatedAt` ON `DbAsset` (`generatedAt`)");
                // The integer localId is the whole primary key. name and coverResourceId are the
                // only nullable columns, and the ten columns here must match the ten listed for
                // DbAlbum in validateMigration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbAlbum` (`localId` INTEGER NOT NULL, `isPrivacy` INTEGER NOT NULL, `name` TEXT, `creator` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `coverResourceId` TEXT, `count` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `idType` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`localId`))");
                // The angle and score columns are NOT NULL REAL. The bounding values left, right,
                // top and bottom and the data BLOB are nullable. left and right are valid bare
                // column names in SQLite, but the backquotes keep them from being read as join
                // keywords.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbFace` (`faceId` INTEGER NOT NULL, `asset_id` TEXT, `videoFrame` INTEGER NOT NULL, `yaw` REAL NOT NULL, `pitch` REAL NOT NULL, `roll` REAL NOT NULL, `realFaceProb` REAL NOT NULL, `quality` REAL NOT NULL, `happyScore` REAL NOT NULL, `age` REAL NOT NULL, `boy_prob` REAL NOT NULL, `data` BLOB, `left` REAL, `right` REAL, `top` REAL, `bottom` REAL, PRIMARY KEY(`faceId`))");
                // One row per assetId holding integer flags and version numbers, all NOT NULL, so
                // an insert must supply every one of them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbCvRecord` (`assetId` TEXT NOT NULL, `isBitmapDecodeNull` INTEGER NOT NULL, `isPorn` INTEGER NOT NULL, `isSimilarity` INTEGER NOT NULL, `cloudFaceVersion` INTEGER NOT NULL, `cloudOcrVersion` INTEGER NOT NULL, `localFaceVersion` INTEGER NOT NULL, `localC1Version` INTEGER NOT NULL, `isRecog` INTEGER NOT NULL, PRIMARY KEY(`assetId`))");
                // Parent table of DbFaceCluster. Its integer id is the target of that table's
                // foreign key, so deleting a cluster row removes its face links through the
                // cascade rule.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbCluster` (`id` INTEGER NOT NULL, `coverFaceId` INTEGER NOT NULL, `coverAssetId` TEXT, `coverUri` TEXT, `left` REAL, `right` REAL, `top` REAL, `bottom` REAL, `center` BLOB, PRIMARY KEY(`id`))");
                // Small lookup table keyed by tag_id, with name as the only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbTag` (`tag_id` INTEGER NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`tag_id`))");
                // Keyed by integer id. centers and clusters are stored as TEXT, so any list they
                // hold is encoded into a string by code that is not part of this class.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPeopleMark` (`id` INTEGER NOT NULL, `name` TEXT, `coverImage` TEXT, `relation` TEXT, `status` INTEGER NOT NULL, `centers` TEXT, `clusters` TEXT, PRIMARY KEY(`id`))");
                // Join table with the composite key (faceId, clusterId), so the same pair can be
                // stored only once, while one face may link to several clusters. ON DELETE CASCADE
                // and ON UPDATE CASCADE mean that removing a DbCluster row or changing its id is
                // carried into this table, but only while foreign keys are on, which onOpen
                // ensures.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbFaceCluster` (`faceId` INTEGER NOT NULL, `clusterId` INTEGER NOT NULL, PRIMARY KEY(`faceId`, `clusterId`), FOREIGN KEY(`clusterId`) REFERENCES `DbCluster`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The primary key index starts with faceId, so it cannot serve lookups by
                // clusterId alone. This extra index covers those lookups and the search SQLite
                // runs for child rows when a DbCluster row is deleted or its id changes.
                _db.execSQL("CREATE  INDEX `index_DbFaceCluster_clusterId` ON `DbFaceCluster` (`clusterId`)");
                // Keyed by a TEXT id. Every address part is nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbLocation` (`id` TEXT NOT NULL, `country` TEXT, `province` TEXT, `city` TEXT, `district` TEXT, `street` TEXT, `business` TEXT, PRIMARY KEY(`id`))");
                // Keyed by a TEXT id with 20 columns. assets and assetsPath are TEXT, so any
                // collection they carry is encoded into a string by code that is not shown here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbMoment` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `composeType` TEXT, `cover` TEXT, `coverPath` TEXT, `title` TEXT, `briefTitle` TEXT, `subTitle` TEXT, `assets` TEXT, `assetsPath` TEXT, `priority` INTEGER NOT NULL, `assetOrderBy` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `lastedContentTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `country` TEXT, `province` TEXT, `city` TEXT, `person` TEXT, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Holds only a TEXT id primary key and no other column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbSearchIndex` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // One optional BLOB per assetId. Unlike DbFeature, the feature column here may be
                // NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbSimilarityFeature` (`assetId` TEXT NOT NULL, `feature` BLOB, PRIMARY KEY(`assetId`))");
                // The only table whose key uses AUTOINCREMENT. SQLite then records the highest id
                // ever issued in sqlite_sequence and never reuses it. For example, after ids 1 to
                // 5 are inserted and all deleted, the next insert still gets 6, and the DELETE in
                // clearAllTables does not reset this counter.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbSyncAction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sync` INTEGER NOT NULL, `action` TEXT, `params` TEXT, `createdAt` INTEGER NOT NULL, `operateSize` INTEGER NOT NULL)");
                // Parent of DbBackupItemRelation through taskId. All five columns are NOT NULL
                // integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbBackupTask` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `state` INTEGER NOT NULL, `holdReason` INTEGER NOT NULL, `event` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by requestId. folderId, flags and requiredAbilities are nullable INTEGER,
                // so in Java they map to boxed or nullable values rather than primitives.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbBackupItem` (`requestId` INTEGER NOT NULL, `folderId` INTEGER, `assetId` TEXT NOT NULL, `resourcePath` TEXT, `state` INTEGER NOT NULL, `errorCode` INTEGER NOT NULL, `errMsg` TEXT, `meta` TEXT, `flags` INTEGER, `requiredAbilities` INTEGER, `transmitDuration` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `finishedBytes` INTEGER NOT NULL, PRIMARY KEY(`requestId`))");
                // Non-unique index on state, so rows can be picked out by state without a full
                // scan.
                _db.execSQL("CREATE  INDEX `index_DbBackupItem_state` ON `DbBackupItem` (`state`)");
                // Links tasks to items through the composite key (taskId, requestId). Deleting a
                // DbBackupTask or DbBackupItem row removes the links that point at it. Changing a
                // parent key has NO ACTION, so such an update fails while links still reference
                // the old value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbBackupItemRelation` (`taskId` INTEGER NOT NULL, `requestId` INTEGER NOT NULL, PRIMARY KEY(`taskId`, `requestId`), FOREIGN KEY(`taskId`) REFERENCES `DbBackupTask`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`requestId`) REFERENCES `DbBackupItem`(`requestId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // taskId already leads the primary key index, so only requestId needs its own
                // index. It serves lookups by item and the child search SQLite performs when a
                // DbBackupItem row is deleted.
                _db.execSQL("CREATE  INDEX `index_DbBackupItemRelation_requestId` ON `DbBackupItemRelation` (`requestId`)");
                // Keyed by a TEXT id. Of its seven columns only assets is nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbGifMoment` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `assets` TEXT, `contentTime` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `hasCover` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Non-unique index on contentTime for range or ordered reads over that column.
                _db.execSQL("CREATE  INDEX `index_DbGifMoment_contentTime` ON `DbGifMoment` (`contentTime`)");
                // One row per TEXT id with integer type and autoBackup values, both required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbAutoBackup` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `autoBackup` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Key and value table. key cannot be NULL while value can, so a lookup has to tell
                // a missing row apart from a stored NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbUserState` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                // Keyed by a TEXT key with two required integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPhotoLibWhiteList` (`key` TEXT NOT NULL, `type` INTEGER NOT NULL, `showInLib` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                // Widest table, with 27 columns keyed by assetId. Score and version columns are
                // NOT NULL, and descriptive TEXT columns such as manufacturer, model, ocr,
                // filename and meta are nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbAssetExtra` (`assetId` TEXT NOT NULL, `faceScore` REAL NOT NULL, `qualityScore` REAL NOT NULL, `sharpnessScore` REAL NOT NULL, `totalScore` REAL NOT NULL, `meaninglessScore` REAL NOT NULL, `isPorn` INTEGER NOT NULL, `hasBigBrother` INTEGER NOT NULL, `internalAsset` INTEGER NOT NULL, `similarId` INTEGER NOT NULL, `manufacturer` TEXT, `model` TEXT, `fNumber` REAL NOT NULL, `exposureTime` TEXT, `iso` INTEGER NOT NULL, `focalLength` REAL NOT NULL, `flash` REAL NOT NULL, `sourcePath` TEXT, `creator` INTEGER NOT NULL, `cloudFaceFeatureVersion` INTEGER NOT NULL, `cloudC1Version` INTEGER NOT NULL, `cloudOcrVersion` INTEGER NOT NULL, `ocr` TEXT, `filename` TEXT, `meta` TEXT, `made_by_app` TEXT, `recognize_time_at` INTEGER NOT NULL, PRIMARY KEY(`assetId`))");
                // requestId is the primary key even though it is the third column. assetId is
                // nullable here, unlike the TEXT keys of the asset tables, while sourcePath is
                // required. networkStatus and retryCount may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbDownloadItem` (`assetId` TEXT, `downloadId` INTEGER NOT NULL, `requestId` INTEGER NOT NULL, `sourcePath` TEXT NOT NULL, `state` INTEGER NOT NULL, `errCode` INTEGER NOT NULL, `errMsg` TEXT, `behavior` INTEGER NOT NULL, `isCopy` INTEGER NOT NULL, `transmitDuration` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `finishedBytes` INTEGER NOT NULL, `networkStatus` INTEGER, `retryCount` INTEGER, PRIMARY KEY(`requestId`))");
                // Keyed by an integer id with 20 columns. name, nickname and avatar_url are the
                // only nullable ones.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbSpace` (`id` INTEGER NOT NULL, `owner_id` INTEGER NOT NULL, `name` TEXT, `nickname` TEXT, `level` INTEGER NOT NULL, `type` INTEGER NOT NULL, `avatar_url` TEXT, `created_at` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `members` INTEGER NOT NULL, `assets_size` INTEGER NOT NULL, `pin` INTEGER NOT NULL, `pinAt` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `unread` INTEGER NOT NULL, `unread_all` INTEGER NOT NULL, `quota` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `permission_add_activity` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by user_id alone, so one row per user regardless of any other column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbSpaceMember` (`user_id` INTEGER NOT NULL, `nickname` TEXT, `avatar_fid` TEXT, `level` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `membership` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
                // Every column, including the TEXT pkgKey and meta, is NOT NULL, so inserts must
                // supply non-null strings.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPkg` (`id` INTEGER NOT NULL, `pkgKey` TEXT NOT NULL, `meta` TEXT NOT NULL, `assetsCount` INTEGER NOT NULL, `status` INTEGER NOT NULL, `completeAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by activityId. caption and likes are nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbSpaceActivity` (`activityId` INTEGER NOT NULL, `creator_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `type` INTEGER NOT NULL, `caption` TEXT, `likes` TEXT, `deleted` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, PRIMARY KEY(`activityId`))");
                // Keyed by its own integer id. activityId, spaceId and replyTo are plain integers
                // with no foreign key, so nothing in SQLite ties them to other rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbSpaceComment` (`id` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `spaceId` INTEGER NOT NULL, `creatorId` INTEGER NOT NULL, `replyTo` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                // Single-column table whose key is the filePath itself, so the same path can be
                // stored only once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbImportedPath` (`filePath` TEXT NOT NULL, PRIMARY KEY(`filePath`))");
                // The composite key (activityId, cloudId) allows one row per cloud asset per
                // activity. index is backquoted because INDEX is an SQL keyword and would
                // otherwise break the statement.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbActivityAsset` (`activityId` INTEGER NOT NULL, `cloudId` INTEGER NOT NULL, `assetId` TEXT, `index` INTEGER NOT NULL, PRIMARY KEY(`activityId`, `cloudId`))");
                // Covers lookups by assetId, a nullable column outside the primary key.
                _db.execSQL("CREATE  INDEX `index_DbActivityAsset_assetId` ON `DbActivityAsset` (`assetId`)");
                // Keyed by id. totalAssets and caption are nullable TEXT, and the rest are
                // required integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPostTask` (`id` INTEGER NOT NULL, `state` INTEGER NOT NULL, `fromSpace` INTEGER NOT NULL, `toSpace` INTEGER NOT NULL, `totalAssets` TEXT, `caption` TEXT, `publisherId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `useMobile` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // One row per assetId. Every preview column and previewKey may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbAssetPreview` (`assetId` TEXT NOT NULL, `preview360p` TEXT, `preview720p` TEXT, `preview1080p` TEXT, `previewKey` TEXT, PRIMARY KEY(`assetId`))");
                // One row per spaceId. readAt is TEXT NOT NULL, so any migration that adds it to
                // an existing table has to give a non-null DEFAULT, because SQLite refuses to add
                // a NOT NULL column without one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbSpaceNewsCursor` (`spaceId` INTEGER NOT NULL, `readAt` TEXT NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`spaceId`))");
                // Keyed by id with 15 columns. name and meta are the only nullable ones.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbEntry` (`id` INTEGER NOT NULL, `name` TEXT, `parentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `accessAt` INTEGER NOT NULL, `size` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `creatorId` INTEGER NOT NULL, `targetId` INTEGER NOT NULL, `currentVersion` INTEGER NOT NULL, `meta` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Non-unique index on targetId, a column outside the primary key.
                _db.execSQL("CREATE  INDEX `index_DbEntry_targetId` ON `DbEntry` (`targetId`)");
                // The composite key (asset_id, pts_ms) allows several score rows per asset, one
                // per pts_ms value. For example, (a, 0) and (a, 500) can both exist, but a second
                // (a, 0) collides.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbAssetScore` (`asset_id` TEXT NOT NULL, `pts_ms` INTEGER NOT NULL, `score` REAL NOT NULL, `face_score` REAL NOT NULL, `quality_score` REAL NOT NULL, `sharpness_score` REAL NOT NULL, `meaningless_score` REAL NOT NULL, `portrait_score` REAL NOT NULL, PRIMARY KEY(`asset_id`, `pts_ms`))");
                // Four-column key (asset_id, pts_ms, tag_id, tag_type). The same tag_id may appear
                // twice at one pts_ms when the tag_type differs, and tag_name is not part of the
                // key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbCvTagInfo` (`asset_id` TEXT NOT NULL, `pts_ms` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, `tag_name` TEXT NOT NULL, `tag_type` INTEGER NOT NULL, `tag_prob` REAL NOT NULL, PRIMARY KEY(`asset_id`, `pts_ms`, `tag_id`, `tag_type`))");
                // Keyed by (asset_id, pts_ms, feature_type). model_name and model_version are not
                // in the key, so storing a feature from another model for the same three values
                // collides with the existing row. feature is a required BLOB.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbFeature` (`asset_id` TEXT NOT NULL, `pts_ms` INTEGER NOT NULL, `model_name` TEXT NOT NULL, `model_version` TEXT NOT NULL, `feature_type` INTEGER NOT NULL, `feature` BLOB NOT NULL, PRIMARY KEY(`asset_id`, `pts_ms`, `feature_type`))");
                // The key (pkgId, md5, index) lets one md5 value appear more than once under the
                // same pkgId as long as index differs. For example, rows (7, m, 0) and (7, m, 1)
                // can coexist.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPkgAsset` (`pkgId` INTEGER NOT NULL, `md5` TEXT NOT NULL, `size` INTEGER NOT NULL, `path` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`pkgId`, `md5`, `index`))");
                // Non-unique index on pkgId, the leading column of the primary key.
                _db.execSQL("CREATE  INDEX `index_DbPkgAsset_pkgId` ON `DbPkgAsset` (`pkgId`)");
                // One row per assetId, with every column required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbLivePhoto` (`assetId` TEXT NOT NULL, `videoMd5` TEXT NOT NULL, `videoSize` INTEGER NOT NULL, `videoDuration` INTEGER NOT NULL, PRIMARY KEY(`assetId`))");
                // Room's bookkeeping table. It exists alongside the entity tables but is not in
                // the drop, delete or tracker lists.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The id is fixed, so INSERT OR REPLACE always rewrites the same single row. The
                // stored hash equals the identity hash passed to RoomOpenHelper below, which is
                // what lets a later open accept the file.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6820409ba70db1d0e494050986b03d22')");
            }

            // RoomOpenHelper calls this when it rebuilds the schema destructively, then runs
            // createAllTables. IF EXISTS lets it run on a file that lacks some of these tables.
            // room_master_table is left in place and is rewritten by the next createAllTables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `DbAsset`");
                _db.execSQL("DROP TABLE IF EXISTS `DbAlbum`");
                _db.execSQL("DROP TABLE IF EXISTS `DbFace`");
                _db.execSQL("DROP TABLE IF EXISTS `DbCvRecord`");
                _db.execSQL("DROP TABLE IF EXISTS `DbCluster`");
                _db.execSQL("DROP TABLE IF EXISTS `DbTag`");
                _db.execSQL("DROP TABLE IF EXISTS `DbPeopleMark`");
                _db.execSQL("DROP TABLE IF EXISTS `DbFaceCluster`");
                _db.execSQL("DROP TABLE IF EXISTS `DbLocation`");
                _db.execSQL("DROP TABLE IF EXISTS `DbMoment`");
                _db.execSQL("DROP TABLE IF EXISTS `DbSearchIndex`");
                _db.execSQL("DROP TABLE IF EXISTS `DbSimilarityFeature`");
                _db.execSQL("DROP TABLE IF EXISTS `DbSyncAction`");
                _db.execSQL("DROP TABLE IF EXISTS `DbBackupTask`");
                _db.execSQL("DROP TABLE IF EXISTS `DbBackupItem`");
                _db.execSQL("DROP TABLE IF EXISTS `DbBackupItemRelation`");
                _db.execSQL("DROP TABLE IF EXISTS `DbGifMoment`");
                _db.execSQL("DROP TABLE IF EXISTS `DbAutoBackup`");
                _db.execSQL("DROP TABLE IF EXISTS `DbUserState`");
                _db.execSQL("DROP TABLE IF EXISTS `DbPhotoLibWhiteList`");
                _db.execSQL("DROP TABLE IF EXISTS `DbAssetExtra`");
                _db.execSQL("DROP TABLE IF EXISTS `DbDownloadItem`");
                _db.execSQL("DROP TABLE IF EXISTS `DbSpace`");
                _db.execSQL("DROP TABLE IF EXISTS `DbSpaceMember`");
                _db.execSQL("DROP TABLE IF EXISTS `DbPkg`");
                _db.execSQL("DROP TABLE IF EXISTS `DbSpaceActivity`");
                _db.execSQL("DROP TABLE IF EXISTS `DbSpaceComment`");
                _db.execSQL("DROP TABLE IF EXISTS `DbImportedPath`");
                _db.execSQL("DROP TABLE IF EXISTS `DbActivityAsset`");
                _db.execSQL("DROP TABLE IF EXISTS `DbPostTask`");
                _db.execSQL("DROP TABLE IF EXISTS `DbAssetPreview`");
                _db.execSQL("DROP TABLE IF EXISTS `DbSpaceNewsCursor`");
                _db.execSQL("DROP TABLE IF EXISTS `DbEntry`");
                _db.execSQL("DROP TABLE IF EXISTS `DbAssetScore`");
                _db.execSQL("DROP TABLE IF EXISTS `DbCvTagInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `DbFeature`");
                _db.execSQL("DROP TABLE IF EXISTS `DbPkgAsset`");
                _db.execSQL("DROP TABLE IF EXISTS `DbLivePhoto`");
            }

            // Invoked through RoomOpenHelper after createAllTables on a brand-new file. It
            // forwards the event, in registration order, to the callbacks the builder registered.
            // A null mCallbacks means none were registered, and the loop is skipped.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection in the RoomDatabase field before anything else uses
                // it.
                mDatabase = _db;
                // SQLite starts every connection with foreign key enforcement off, so this must
                // run on each open rather than once at creation. Without it the CASCADE rules on
                // DbFaceCluster and DbBackupItemRelation would never fire.
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the invalidation tracker's per-connection state on this database, so
                // writes to the tracked tables can later be reported to observers.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs before any migration step. It drops the triggers Room uses to keep FTS tables
            // in sync, so migrations change the tables without those triggers firing.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Called after migrations and validation succeed. No work is needed here.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // RoomOpenHelper calls this after migrations have run. For each of the 38 tables it
            // builds the expected TableInfo from the entity definitions, reads the actual one from
            // the file with TableInfo.read, and throws IllegalStateException at the first table
            // whose description differs. The open then fails instead of running DAOs against a
            // wrong schema. The checks run in the same order as the CREATE statements.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Expected columns for DbAsset, keyed by column name. The map is sized to the
                // column count, 26. Because the comparison works on map contents, the put order
                // has no effect on the result.
                final HashMap<String, TableInfo.Column> _columnsDbAsset = new HashMap<String, TableInfo.Column>(26);
                // The Column arguments are name, declared type, whether NOT NULL applies, and the
                // 1-based position in the primary key, with 0 meaning not part of the key. uid is
                // the sole key column, so it gets 1 and every other column here gets 0.
                _columnsDbAsset.put("uid", new TableInfo.Column("uid", "TEXT", true, 1));
                _columnsDbAsset.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", true, 0));
                _columnsDbAsset.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsDbAsset.put("mime", new TableInfo.Column("mime", "INTEGER", true, 0));
                _columnsDbAsset.put("generatedAt", new TableInfo.Column("generatedAt", "INTEGER", true, 0));
                _columnsDbAsset.put("orientation", new TableInfo.Column("orientation", "INTEGER", true, 0));
                _columnsDbAsset.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
                _columnsDbAsset.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
                _columnsDbAsset.put("resSize", new TableInfo.Column("resSize", "INTEGER", true, 0));
                _columnsDbAsset.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
                _columnsDbAsset.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
                // The first nullable column of DbAsset. A migration that declares it NOT NULL, or
                // that drops NOT NULL from a required column such as cloudId, fails the comparison
                // below.
                _columnsDbAsset.put("sourceAssetId", new TableInfo.Column("sourceAssetId", "TEXT", false, 0));
                _columnsDbAsset.put("start", new TableInfo.Column("start", "INTEGER", true, 0));
                _columnsDbAsset.put("end", new TableInfo.Column("end", "INTEGER", true, 0));
                _columnsDbAsset.put("keyFrame", new TableInfo.Column("keyFrame", "INTEGER", true, 0));
                _columnsDbAsset.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                _columnsDbAsset.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", true, 0));
                _columnsDbAsset.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
                _columnsDbAsset.put("uploadedTime", new TableInfo.Column("uploadedTime", "INTEGER", true, 0));
                _columnsDbAsset.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0));
                _columnsDbAsset.put("locationId", new TableInfo.Column("locationId", "TEXT", false, 0));
                _columnsDbAsset.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
                _columnsDbAsset.put("bizTags", new TableInfo.Column("bizTags", "TEXT", false, 0));
                _columnsDbAsset.put("importBy", new TableInfo.Column("importBy", "INTEGER", true, 0));
                _columnsDbAsset.put("memo", new TableInfo.Column("memo", "TEXT", false, 0));
                _columnsDbAsset.put("flagBitMap", new TableInfo.Column("flagBitMap", "INTEGER", true, 0));
                // DbAsset declares no foreign keys, so the expected set is empty. A migration that
                // adds one would make the two descriptions differ.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbAsset = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbAsset = new HashSet<TableInfo.Index>(1);
                // The Index arguments are name, uniqueness and column list. The name must equal
                // the one in the CREATE INDEX statement, so renaming the index in a migration
                // fails validation even if its column stays the same.
                _indicesDbAsset.add(new TableInfo.Index("index_DbAsset_generatedAt", false, Arrays.asList("generatedAt")));
                final TableInfo _infoDbAsset = new TableInfo("DbAsset", _columnsDbAsset, _foreignKeysDbAsset, _indicesDbAsset);
                final TableInfo _existingDbAsset = TableInfo.read(_db, "DbAsset");
                // Compares the expected and found descriptions by value. On any difference the
                // exception message prints both, which shows the offending column or index when a
                // migration goes wrong.
                if (! _infoDbAsset.equals(_existingDbAsset)) {
                    throw new IllegalStateException("Migration didn't properly handle DbAsset(cn.lorriren.repository.persistent.DbAsset).\n"
                            + " Expected:\n" + _infoDbAsset + "\n"
                            + " Found:\n" + _existingDbAsset);
                }
                // DbAlbum has ten columns, no foreign keys and no indices. Only localId is in the
                // key.
                final HashMap<String, TableInfo.Column> _columnsDbAlbum = new HashMap<String, TableInfo.Column>(10);
                _columnsDbAlbum.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1));
                _columnsDbAlbum.put("isPrivacy", new TableInfo.Column("isPrivacy", "INTEGER", true, 0));
                _columnsDbAlbum.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsDbAlbum.put("creator", new TableInfo.Column("creator", "INTEGER", true, 0));
                _columnsDbAlbum.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0));
                _columnsDbAlbum.put("coverResourceId", new TableInfo.Column("coverResourceId", "TEXT", false, 0));
                _columnsDbAlbum.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
                _columnsDbAlbum.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
                _columnsDbAlbum.put("idType", new TableInfo.Column("idType", "INTEGER", true, 0));
                _columnsDbAlbum.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbAlbum = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbAlbum = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbAlbum = new TableInfo("DbAlbum", _columnsDbAlbum, _foreignKeysDbAlbum, _indicesDbAlbum);
                final TableInfo _existingDbAlbum = TableInfo.read(_db, "DbAlbum");
                if (! _infoDbAlbum.equals(_existingDbAlbum)) {
                    throw new IllegalStateException("Migration didn't properly handle DbAlbum(cn.lorriren.repository.persistent.DbAlbum).\n"
                            + " Expected:\n" + _infoDbAlbum + "\n"
                            + " Found:\n" + _existingDbAlbum);
                }
                // DbFace's left, right, top and bottom are expected nullable REAL. A migration
                // that gives them NOT NULL would fail here even with matching types.
                final HashMap<String, TableInfo.Column> _columnsDbFace = new HashMap<String, TableInfo.Column>(16);
                _columnsDbFace.put("faceId", new TableInfo.Column("faceId", "INTEGER", true, 1));
                _columnsDbFace.put("asset_id", new TableInfo.Column("asset_id", "TEXT", false, 0));
                _columnsDbFace.put("videoFrame", new TableInfo.Column("videoFrame", "INTEGER", true, 0));
                _columnsDbFace.put("yaw", new TableInfo.Column("yaw", "REAL", true, 0));
                _columnsDbFace.put("pitch", new TableInfo.Column("pitch", "REAL", true, 0));
                _columnsDbFace.put("roll", new TableInfo.Column("roll", "REAL", true, 0));
                _columnsDbFace.put("realFaceProb", new TableInfo.Column("realFaceProb", "REAL", true, 0));
                _columnsDbFace.put("quality", new TableInfo.Column("quality", "REAL", true, 0));
                _columnsDbFace.put("happyScore", new TableInfo.Column("happyScore", "REAL", true, 0));
                _columnsDbFace.put("age", new TableInfo.Column("age", "REAL", true, 0));
                _columnsDbFace.put("boy_prob", new TableInfo.Column("boy_prob", "REAL", true, 0));
                _columnsDbFace.put("data", new TableInfo.Column("data", "BLOB", false, 0));
                _columnsDbFace.put("left", new TableInfo.Column("left", "REAL", false, 0));
                _columnsDbFace.put("right", new TableInfo.Column("right", "REAL", false, 0));
                _columnsDbFace.put("top", new TableInfo.Column("top", "REAL", false, 0));
                _columnsDbFace.put("bottom", new TableInfo.Column("bottom", "REAL", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbFace = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbFace = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbFace = new TableInfo("DbFace", _columnsDbFace, _foreignKeysDbFace, _indicesDbFace);
                final TableInfo _existingDbFace = TableInfo.read(_db, "DbFace");
                if (! _infoDbFace.equals(_existingDbFace)) {
                    throw new IllegalStateException("Migration didn't properly handle DbFace(cn.lorriren.repository.persistent.DbFace).\n"
                            + " Expected:\n" + _infoDbFace + "\n"
                            + " Found:\n" + _existingDbFace);
                }
                // All nine DbCvRecord columns are expected NOT NULL, and assetId is the sole key
                // column.
                final HashMap<String, TableInfo.Column> _columnsDbCvRecord = new HashMap<String, TableInfo.Column>(9);
                _columnsDbCvRecord.put("assetId", new TableInfo.Column("assetId", "TEXT", true, 1));
                _columnsDbCvRecord.put("isBitmapDecodeNull", new TableInfo.Column("isBitmapDecodeNull", "INTEGER", true, 0));
                _columnsDbCvRecord.put("isPorn", new TableInfo.Column("isPorn", "INTEGER", true, 0));
                _columnsDbCvRecord.put("isSimilarity", new TableInfo.Column("isSimilarity", "INTEGER", true, 0));
                _columnsDbCvRecord.put("cloudFaceVersion", new TableInfo.Column("cloudFaceVersion", "INTEGER", true, 0));
                _columnsDbCvRecord.put("cloudOcrVersion", new TableInfo.Column("cloudOcrVersion", "INTEGER", true, 0));
                _columnsDbCvRecord.put("localFaceVersion", new TableInfo.Column("localFaceVersion", "INTEGER", true, 0));
                _columnsDbCvRecord.put("localC1Version", new TableInfo.Column("localC1Version", "INTEGER", true, 0));
                _columnsDbCvRecord.put("isRecog", new TableInfo.Column("isRecog", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbCvRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbCvRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbCvRecord = new TableInfo("DbCvRecord", _columnsDbCvRecord, _foreignKeysDbCvRecord, _indicesDbCvRecord);
                final TableInfo _existingDbCvRecord = TableInfo.read(_db, "DbCvRecord");
                if (! _infoDbCvRecord.equals(_existingDbCvRecord)) {
                    throw new IllegalStateException("Migration didn't properly handle DbCvRecord(cn.lorriren.repository.persistent.DbCvRecord).\n"
                            + " Expected:\n" + _infoDbCvRecord + "\n"
                            + " Found:\n" + _existingDbCvRecord);
                }
                // DbCluster itself declares no foreign keys. The link to it is described from the
                // child side in the DbFaceCluster check.
                final HashMap<String, TableInfo.Column> _columnsDbCluster = new HashMap<String, TableInfo.Column>(9);
                _columnsDbCluster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsDbCluster.put("coverFaceId", new TableInfo.Column("coverFaceId", "INTEGER", true, 0));
                _columnsDbCluster.put("coverAssetId", new TableInfo.Column("coverAssetId", "TEXT", false, 0));
                _columnsDbCluster.put("coverUri", new TableInfo.Column("coverUri", "TEXT", false, 0));
                _columnsDbCluster.put("left", new TableInfo.Column("left", "REAL", false, 0));
                _columnsDbCluster.put("right", new TableInfo.Column("right", "REAL", false, 0));
                _columnsDbCluster.put("top", new TableInfo.Column("top", "REAL", false, 0));
                _columnsDbCluster.put("bottom", new TableInfo.Column("bottom", "REAL", false, 0));
                _columnsDbCluster.put("center", new TableInfo.Column("center", "BLOB", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbCluster = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbCluster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbCluster = new TableInfo("DbCluster", _columnsDbCluster, _foreignKeysDbCluster, _indicesDbCluster);
                final TableInfo _existingDbCluster = TableInfo.read(_db, "DbCluster");
                if (! _infoDbCluster.equals(_existingDbCluster)) {
                    throw new IllegalStateException("Migration didn't properly handle DbCluster(cn.lorriren.repository.persistent.DbCluster).\n"
                            + " Expected:\n" + _infoDbCluster + "\n"
                            + " Found:\n" + _existingDbCluster);
                }
                // Smallest lookup table: tag_id is the key, name nullable, type required.
                final HashMap<String, TableInfo.Column> _columnsDbTag = new HashMap<String, TableInfo.Column>(3);
                _columnsDbTag.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 1));
                _columnsDbTag.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsDbTag.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbTag = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbTag = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbTag = new TableInfo("DbTag", _columnsDbTag, _foreignKeysDbTag, _indicesDbTag);
                final TableInfo _existingDbTag = TableInfo.read(_db, "DbTag");
                if (! _infoDbTag.equals(_existingDbTag)) {
                    throw new IllegalStateException("Migration didn't properly handle DbTag(cn.lorriren.repository.persistent.DbTag).\n"
                            + " Expected:\n" + _infoDbTag + "\n"
                            + " Found:\n" + _existingDbTag);
                }
                // DbPeopleMark expects seven columns. centers and clusters are nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsDbPeopleMark = new HashMap<String, TableInfo.Column>(7);
                _columnsDbPeopleMark.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsDbPeopleMark.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsDbPeopleMark.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0));
                _columnsDbPeopleMark.put("relation", new TableInfo.Column("relation", "TEXT", false, 0));
                _columnsDbPeopleMark.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                _columnsDbPeopleMark.put("centers", new TableInfo.Column("centers", "TEXT", false, 0));
                _columnsDbPeopleMark.put("clusters", new TableInfo.Column("clusters", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbPeopleMark = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbPeopleMark = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbPeopleMark = new TableInfo("DbPeopleMark", _columnsDbPeopleMark, _foreignKeysDbPeopleMark, _indicesDbPeopleMark);
                final TableInfo _existingDbPeopleMark = TableInfo.read(_db, "DbPeopleMark");
                if (! _infoDbPeopleMark.equals(_existingDbPeopleMark)) {
                    throw new IllegalStateException("Migration didn't properly handle DbPeopleMark(cn.lorriren.repository.persistent.DbPeopleMark).\n"
                            + " Expected:\n" + _infoDbPeopleMark + "\n"
                            + " Found:\n" + _existingDbPeopleMark);
                }
                // Both DbFaceCluster columns are key parts: faceId at position 1 and clusterId at
                // 2, matching the PRIMARY KEY(faceId, clusterId) order. Swapping the order in a
                // migration fails the check.
                final HashMap<String, TableInfo.Column> _columnsDbFaceCluster = new HashMap<String, TableInfo.Column>(2);
                _columnsDbFaceCluster.put("faceId", new TableInfo.Column("faceId", "INTEGER", true, 1));
                _columnsDbFaceCluster.put("clusterId", new TableInfo.Column("clusterId", "INTEGER", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbFaceCluster = new HashSet<TableInfo.ForeignKey>(1);
                // The ForeignKey arguments are the referenced table, the ON DELETE rule, the ON
                // UPDATE rule, the local columns and the referenced columns. Here both rules are
                // CASCADE, mirroring the CREATE TABLE clause.
                _foreignKeysDbFaceCluster.add(new TableInfo.ForeignKey("DbCluster", "CASCADE", "CASCADE", Arrays.asList("clusterId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesDbFaceCluster = new HashSet<TableInfo.Index>(1);
                // The expected index set must also list index_DbFaceCluster_clusterId, so a
                // migration that rebuilds DbFaceCluster has to recreate this index under the same
                // name.
                _indicesDbFaceCluster.add(new TableInfo.Index("index_DbFaceCluster_clusterId", false, Arrays.asList("clusterId")));
                final TableInfo _infoDbFaceCluster = new TableInfo("DbFaceCluster", _columnsDbFaceCluster, _foreignKeysDbFaceCluster, _indicesDbFaceCluster);
                final TableInfo _existingDbFaceCluster = TableInfo.read(_db, "DbFaceCluster");
                if (! _infoDbFaceCluster.equals(_existingDbFaceCluster)) {
                    throw new IllegalStateException("Migration didn't properly handle DbFaceCluster(cn.lorriren.repository.persistent.DbFaceCluster).\n"
                            + " Expected:\n" + _infoDbFaceCluster + "\n"
                            + " Found:\n" + _existingDbFaceCluster);
                }
                // DbLocation's key is TEXT, and every address column is nullable.
                final HashMap<String, TableInfo.Column> _columnsDbLocation = new HashMap<String, TableInfo.Column>(7);
                _columnsDbLocation.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsDbLocation.put("country", new TableInfo.Column("country", "TEXT", false, 0));
                _columnsDbLocation.put("province", new TableInfo.Column("province", "TEXT", false, 0));
                _columnsDbLocation.put("city", new TableInfo.Column("city", "TEXT", false, 0));
                _columnsDbLocation.put("district", new TableInfo.Column("district", "TEXT", false, 0));
                _columnsDbLocation.put("street", new TableInfo.Column("street", "TEXT", false, 0));
                _columnsDbLocation.put("business", new TableInfo.Column("business", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbLocation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbLocation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbLocation = new TableInfo("DbLocation", _columnsDbLocation, _foreignKeysDbLocation, _indicesDbLocation);
                final TableInfo _existingDbLocation = TableInfo.read(_db, "DbLocation");
                if (! _infoDbLocation.equals(_existingDbLocation)) {
                    throw new IllegalStateException("Migration didn't properly handle DbLocation(cn.lorriren.repository.persistent.DbLocation).\n"
                            + " Expected:\n" + _infoDbLocation + "\n"
                            + " Found:\n" + _existingDbLocation);
                }
                // DbMoment expects 20 columns. Only id is in the key, and version is a required
                // integer.
                final HashMap<String, TableInfo.Column> _columnsDbMoment = new HashMap<String, TableInfo.Column>(20);
                _columnsDbMoment.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsDbMoment.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsDbMoment.put("composeType", new TableInfo.Column("composeType", "TEXT", false, 0));
                _columnsDbMoment.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
                _columnsDbMoment.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0));
                _columnsDbMoment.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsDbMoment.put("briefTitle", new TableInfo.Column("briefTitle", "TEXT", false, 0));
                _columnsDbMoment.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0));
                _columnsDbMoment.put("assets", new TableInfo.Column("assets", "TEXT", false, 0));
                _columnsDbMoment.put("assetsPath", new TableInfo.Column("assetsPath", "TEXT", false, 0));
                _columnsDbMoment.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsDbMoment.put("assetOrderBy", new TableInfo.Column("assetOrderBy", "INTEGER", true, 0));
                _columnsDbMoment.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0));
                _columnsDbMoment.put("lastedContentTime", new TableInfo.Column("lastedContentTime", "INTEGER", true, 0));
                _columnsDbMoment.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
                _columnsDbMoment.put("country", new TableInfo.Column("country", "TEXT", false, 0));
                _columnsDbMoment.put("province", new TableInfo.Column("province", "TEXT", false, 0));
                _columnsDbMoment.put("city", new TableInfo.Column("city", "TEXT", false, 0));
                _columnsDbMoment.put("person", new TableInfo.Column("person", "TEXT", false, 0));
                _columnsDbMoment.put("version", new TableInfo.Column("version", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbMoment = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbMoment = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbMoment = new TableInfo("DbMoment", _columnsDbMoment, _foreignKeysDbMoment, _indicesDbMoment);
                final TableInfo _existingDbMoment = TableInfo.read(_db, "DbMoment");
                if (! _infoDbMoment.equals(_existingDbMoment)) {
                    throw new IllegalStateException("Migration didn't properly handle DbMoment(cn.lorriren.repository.persistent.DbMoment).\n"
                            + " Expected:\n" + _infoDbMoment + "\n"
                            + " Found:\n" + _existingDbMoment);
                }
                // DbSearchIndex consists of one TEXT key column and nothing else.
                final HashMap<String, TableInfo.Column> _columnsDbSearchIndex = new HashMap<String, TableInfo.Column>(1);
                _columnsDbSearchIndex.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbSearchIndex = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbSearchIndex = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbSearchIndex = new TableInfo("DbSearchIndex", _columnsDbSearchIndex, _foreignKeysDbSearchIndex, _indicesDbSearchIndex);
                final TableInfo _existingDbSearchIndex = TableInfo.read(_db, "DbSearchIndex");
                if (! _infoDbSearchIndex.equals(_existingDbSearchIndex)) {
                    throw new IllegalStateException("Migration didn't properly handle DbSearchIndex(cn.lorriren.repository.persistent.DbSearchIndex).\n"
                            + " Expected:\n" + _infoDbSearchIndex + "\n"
                            + " Found:\n" + _existingDbSearchIndex);
                }
                // Here feature is expected nullable. Compare DbFeature, where the same column name
                // is NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsDbSimilarityFeature = new HashMap<String, TableInfo.Column>(2);
                _columnsDbSimilarityFeature.put("assetId", new TableInfo.Column("assetId", "TEXT", true, 1));
                _columnsDbSimilarityFeature.put("feature", new TableInfo.Column("feature", "BLOB", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbSimilarityFeature = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbSimilarityFeature = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbSimilarityFeature = new TableInfo("DbSimilarityFeature", _columnsDbSimilarityFeature, _foreignKeysDbSimilarityFeature, _indicesDbSimilarityFeature);
                final TableInfo _existingDbSimilarityFeature = TableInfo.read(_db, "DbSimilarityFeature");
                if (! _infoDbSimilarityFeature.equals(_existingDbSimilarityFeature)) {
                    throw new IllegalStateException("Migration didn't properly handle DbSimilarityFeature(cn.lorriren.repository.persistent.DbSimilarityFeature).\n"
                            + " Expected:\n" + _infoDbSimilarityFeature + "\n"
                            + " Found:\n" + _existingDbSimilarityFeature);
                }
                // id is expected as an INTEGER key at position 1. This description has no field
                // for AUTOINCREMENT, so the table's AUTOINCREMENT is not compared by this check.
                final HashMap<String, TableInfo.Column> _columnsDbSyncAction = new HashMap<String, TableInfo.Column>(6);
                _columnsDbSyncAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsDbSyncAction.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
                _columnsDbSyncAction.put("action", new TableInfo.Column("action", "TEXT", false, 0));
                _columnsDbSyncAction.put("params", new TableInfo.Column("params", "TEXT", false, 0));
                _columnsDbSyncAction.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0));
                _columnsDbSyncAction.put("operateSize", new TableInfo.Column("operateSize", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbSyncAction = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbSyncAction = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbSyncAction = new TableInfo("DbSyncAction", _columnsDbSyncAction, _foreignKeysDbSyncAction, _indicesDbSyncAction);
                final TableInfo _existingDbSyncAction = TableInfo.read(_db, "DbSyncAction");
                if (! _infoDbSyncAction.equals(_existingDbSyncAction)) {
                    throw new IllegalStateException("Migration didn't properly handle DbSyncAction(cn.lorriren.repository.persistent.DbSyncAction).\n"
                            + " Expected:\n" + _infoDbSyncAction + "\n"
                            + " Found:\n" + _existingDbSyncAction);
                }
                // DbBackupTask expects five required integers, keyed by id.
                final HashMap<String, TableInfo.Column> _columnsDbBackupTask = new HashMap<String, TableInfo.Column>(5);
                _columnsDbBackupTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsDbBackupTask.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsDbBackupTask.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
                _columnsDbBackupTask.put("holdReason", new TableInfo.Column("holdReason", "INTEGER", true, 0));
                _columnsDbBackupTask.put("event", new TableInfo.Column("event", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbBackupTask = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbBackupTask = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbBackupTask = new TableInfo("DbBackupTask", _columnsDbBackupTask, _foreignKeysDbBackupTask, _indicesDbBackupTask);
                final TableInfo _existingDbBackupTask = TableInfo.read(_db, "DbBackupTask");
                if (! _infoDbBackupTask.equals(_existingDbBackupTask)) {
                    throw new IllegalStateException("Migration didn't properly handle DbBackupTask(cn.lorriren.repository.persistent.DbBackupTask).\n"
                            + " Expected:\n" + _infoDbBackupTask + "\n"
                            + " Found:\n" + _existingDbBackupTask);
                }
                // DbBackupItem expects 13 columns. assetId is TEXT NOT NULL yet outside the key,
                // and the state index must also be present.
                final HashMap<String, TableInfo.Column> _columnsDbBackupItem = new HashMap<String, TableInfo.Column>(13);
                _columnsDbBackupItem.put("requestId", new TableInfo.Column("requestId", "INTEGER", true, 1));
                _columnsDbBackupItem.put("folderId", new TableInfo.Column("folderId", "INTEGER", false, 0));
                _columnsDbBackupItem.put("assetId", new TableInfo.Column("assetId", "TEXT", true, 0));
                _columnsDbBackupItem.put("resourcePath", new TableInfo.Column("resourcePath", "TEXT", false, 0));
                _columnsDbBackupItem.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
                _columnsDbBackupItem.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0));
                _columnsDbBackupItem.put("errMsg", new TableInfo.Column("errMsg", "TEXT", false, 0));
                _columnsDbBackupItem.put("meta", new TableInfo.Column("meta", "TEXT", false, 0));
                _columnsDbBackupItem.put("flags", new TableInfo.Column("flags", "INTEGER", false, 0));
                _columnsDbBackupItem.put("requiredAbilities", new TableInfo.Column("requiredAbilities", "INTEGER", false, 0));
                _columnsDbBackupItem.put("transmitDuration", new TableInfo.Column("transmitDuration", "INTEGER", true, 0));
                _columnsDbBackupItem.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
                _columnsDbBackupItem.put("finishedBytes", new TableInfo.Column("finishedBytes", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbBackupItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbBackupItem = new HashSet<TableInfo.Index>(1);
                _indicesDbBackupItem.add(new TableInfo.Index("index_DbBackupItem_state", false, Arrays.asList("state")));
                final TableInfo _infoDbBackupItem = new TableInfo("DbBackupItem", _columnsDbBackupItem, _foreignKeysDbBackupItem, _indicesDbBackupItem);
                final TableInfo _existingDbBackupItem = TableInfo.read(_db, "DbBackupItem");
                if (! _infoDbBackupItem.equals(_existingDbBackupItem)) {
                    throw new IllegalStateException("Migration didn't properly handle DbBackupItem(cn.lorriren.repository.persistent.DbBackupItem).\n"
                            + " Expected:\n" + _infoDbBackupItem + "\n"
                            + " Found:\n" + _existingDbBackupItem);
                }
                // taskId and requestId hold key positions 1 and 2.
                final HashMap<String, TableInfo.Column> _columnsDbBackupItemRelation = new HashMap<String, TableInfo.Column>(2);
                _columnsDbBackupItemRelation.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1));
                _columnsDbBackupItemRelation.put("requestId", new TableInfo.Column("requestId", "INTEGER", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbBackupItemRelation = new HashSet<TableInfo.ForeignKey>(2);
                // ON DELETE is CASCADE and ON UPDATE is NO ACTION, in that argument order,
                // matching the CREATE TABLE clause for the link to DbBackupTask.
                _foreignKeysDbBackupItemRelation.add(new TableInfo.ForeignKey("DbBackupTask", "CASCADE", "NO ACTION", Arrays.asList("taskId"), Arrays.asList("id")));
                // The second foreign key points at DbBackupItem.requestId with the same rules. The
                // two keys sit in a set, so their order does not matter to the comparison.
                _foreignKeysDbBackupItemRelation.add(new TableInfo.ForeignKey("DbBackupItem", "CASCADE", "NO ACTION", Arrays.asList("requestId"), Arrays.asList("requestId")));
                final HashSet<TableInfo.Index> _indicesDbBackupItemRelation = new HashSet<TableInfo.Index>(1);
                _indicesDbBackupItemRelation.add(new TableInfo.Index("index_DbBackupItemRelation_requestId", false, Arrays.asList("requestId")));
                final TableInfo _infoDbBackupItemRelation = new TableInfo("DbBackupItemRelation", _columnsDbBackupItemRelation, _foreignKeysDbBackupItemRelation, _indicesDbBackupItemRelation);
                final TableInfo _existingDbBackupItemRelation = TableInfo.read(_db, "DbBackupItemRelation");
                if (! _infoDbBackupItemRelation.equals(_existingDbBackupItemRelation)) {
                    throw new IllegalStateException("Migration didn't properly handle DbBackupItemRelation(cn.lorriren.repository.persistent.DbBackupItemRelation).\n"
                            + " Expected:\n" + _infoDbBackupItemRelation + "\n"
                            + " Found:\n" + _existingDbBackupItemRelation);
                }
                // DbGifMoment expects seven columns plus the contentTime index.
                final HashMap<String, TableInfo.Column> _columnsDbGifMoment = new HashMap<String, TableInfo.Column>(7);
                _columnsDbGifMoment.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsDbGifMoment.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsDbGifMoment.put("assets", new TableInfo.Column("assets", "TEXT", false, 0));
                _columnsDbGifMoment.put("contentTime", new TableInfo.Column("contentTime", "INTEGER", true, 0));
                _columnsDbGifMoment.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
                _columnsDbGifMoment.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
                _columnsDbGifMoment.put("hasCover", new TableInfo.Column("hasCover", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbGifMoment = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbGifMoment = new HashSet<TableInfo.Index>(1);
                _indicesDbGifMoment.add(new TableInfo.Index("index_DbGifMoment_contentTime", false, Arrays.asList("contentTime")));
                final TableInfo _infoDbGifMoment = new TableInfo("DbGifMoment", _columnsDbGifMoment, _foreignKeysDbGifMoment, _indicesDbGifMoment);
                final TableInfo _existingDbGifMoment = TableInfo.read(_db, "DbGifMoment");
                if (! _infoDbGifMoment.equals(_existingDbGifMoment)) {
                    throw new IllegalStateException("Migration didn't properly handle DbGifMoment(cn.lorriren.repository.persistent.DbGifMoment).\n"
                            + " Expected:\n" + _infoDbGifMoment + "\n"
                            + " Found:\n" + _existingDbGifMoment);
                }
                // DbAutoBackup's key is a TEXT id, with two required integers.
                final HashMap<String, TableInfo.Column> _columnsDbAutoBackup = new HashMap<String, TableInfo.Column>(3);
                _columnsDbAutoBackup.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsDbAutoBackup.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsDbAutoBackup.put("autoBackup", new TableInfo.Column("autoBackup", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbAutoBackup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbAutoBackup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbAutoBackup = new TableInfo("DbAutoBackup", _columnsDbAutoBackup, _foreignKeysDbAutoBackup, _indicesDbAutoBackup);
                final TableInfo _existingDbAutoBackup = TableInfo.read(_db, "DbAutoBackup");
                if (! _infoDbAutoBackup.equals(_existingDbAutoBackup)) {
                    throw new IllegalStateException("Migration didn't properly handle DbAutoBackup(cn.lorriren.repository.persistent.DbAutoBackup).\n"
                            + " Expected:\n" + _infoDbAutoBackup + "\n"
                            + " Found:\n" + _existingDbAutoBackup);
                }
                // DbUserState expects key as a required TEXT key and value as nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsDbUserState = new HashMap<String, TableInfo.Column>(2);
                _columnsDbUserState.put("key", new TableInfo.Column("key", "TEXT", true, 1));
                _columnsDbUserState.put("value", new TableInfo.Column("value", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbUserState = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbUserState = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbUserState = new TableInfo("DbUserState", _columnsDbUserState, _foreignKeysDbUserState, _indicesDbUserState);
                final TableInfo _existingDbUserState = TableInfo.read(_db, "DbUserState");
                if (! _infoDbUserState.equals(_existingDbUserState)) {
                    throw new IllegalStateException("Migration didn't properly handle DbUserState(cn.lorriren.repository.DbUserState).\n"
                            + " Expected:\n" + _infoDbUserState + "\n"
                            + " Found:\n" + _existingDbUserState);
                }
                // DbPhotoLibWhiteList expects a TEXT key plus two required integers.
                final HashMap<String, TableInfo.Column> _columnsDbPhotoLibWhiteList = new HashMap<String, TableInfo.Column>(3);
                _columnsDbPhotoLibWhiteList.put("key", new TableInfo.Column("key", "TEXT", true, 1));
                _columnsDbPhotoLibWhiteList.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsDbPhotoLibWhiteList.put("showInLib", new TableInfo.Column("showInLib", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbPhotoLibWhiteList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbPhotoLibWhiteList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbPhotoLibWhiteList = new TableInfo("DbPhotoLibWhiteList", _columnsDbPhotoLibWhiteList, _foreignKeysDbPhotoLibWhiteList, _indicesDbPhotoLibWhiteList);
                final TableInfo _existingDbPhotoLibWhiteList = TableInfo.read(_db, "DbPhotoLibWhiteList");
                if (! _infoDbPhotoLibWhiteList.equals(_existingDbPhotoLibWhiteList)) {
                    throw new IllegalStateException("Migration didn't properly handle DbPhotoLibWhiteList(cn.lorriren.repository.persistent.DbPhotoLibWhiteList).\n"
                            + " Expected:\n" + _infoDbPhotoLibWhiteList + "\n"
                            + " Found:\n" + _existingDbPhotoLibWhiteList);
                }
                // DbAssetExtra expects 27 columns. Any column a migration adds to it must appear
                // here with the same type, nullability and key position.
                final HashMap<String, TableInfo.Column> _columnsDbAssetExtra = new HashMap<String, TableInfo.Column>(27);
                _columnsDbAssetExtra.put("assetId", new TableInfo.Column("assetId", "TEXT", true, 1));
                _columnsDbAssetExtra.put("faceScore", new TableInfo.Column("faceScore", "REAL", true, 0));
                _columnsDbAssetExtra.put("qualityScore", new TableInfo.Column("qualityScore", "REAL", true, 0));
                _columnsDbAssetExtra.put("sharpnessScore", new TableInfo.Column("sharpnessScore", "REAL", true, 0));
                _columnsDbAssetExtra.put("totalScore", new TableInfo.Column("totalScore", "REAL", true, 0));
                _columnsDbAssetExtra.put("meaninglessScore", new TableInfo.Column("meaninglessScore", "REAL", true, 0));
                _columnsDbAssetExtra.put("isPorn", new TableInfo.Column("isPorn", "INTEGER", true, 0));
                _columnsDbAssetExtra.put("hasBigBrother", new TableInfo.Column("hasBigBrother", "INTEGER", true, 0));
                _columnsDbAssetExtra.put("internalAsset", new TableInfo.Column("internalAsset", "INTEGER", true, 0));
                _columnsDbAssetExtra.put("similarId", new TableInfo.Column("similarId", "INTEGER", true, 0));
                _columnsDbAssetExtra.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0));
                _columnsDbAssetExtra.put("model", new TableInfo.Column("model", "TEXT", false, 0));
                _columnsDbAssetExtra.put("fNumber", new TableInfo.Column("fNumber", "REAL", true, 0));
                _columnsDbAssetExtra.put("exposureTime", new TableInfo.Column("exposureTime", "TEXT", false, 0));
                _columnsDbAssetExtra.put("iso", new TableInfo.Column("iso", "INTEGER", true, 0));
                _columnsDbAssetExtra.put("focalLength", new TableInfo.Column("focalLength", "REAL", true, 0));
                _columnsDbAssetExtra.put("flash", new TableInfo.Column("flash", "REAL", true, 0));
                _columnsDbAssetExtra.put("sourcePath", new TableInfo.Column("sourcePath", "TEXT", false, 0));
                _columnsDbAssetExtra.put("creator", new TableInfo.Column("creator", "INTEGER", true, 0));
                _columnsDbAssetExtra.put("cloudFaceFeatureVersion", new TableInfo.Column("cloudFaceFeatureVersion", "INTEGER", true, 0));
                _columnsDbAssetExtra.put("cloudC1Version", new TableInfo.Column("cloudC1Version", "INTEGER", true, 0));
                _columnsDbAssetExtra.put("cloudOcrVersion", new TableInfo.Column("cloudOcrVersion", "INTEGER", true, 0));
                _columnsDbAssetExtra.put("ocr", new TableInfo.Column("ocr", "TEXT", false, 0));
                _columnsDbAssetExtra.put("filename", new TableInfo.Column("filename", "TEXT", false, 0));
                _columnsDbAssetExtra.put("meta", new TableInfo.Column("meta", "TEXT", false, 0));
                _columnsDbAssetExtra.put("made_by_app", new TableInfo.Column("made_by_app", "TEXT", false, 0));
                _columnsDbAssetExtra.put("recognize_time_at", new TableInfo.Column("recognize_time_at", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbAssetExtra = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbAssetExtra = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbAssetExtra = new TableInfo("DbAssetExtra", _columnsDbAssetExtra, _foreignKeysDbAssetExtra, _indicesDbAssetExtra);
                final TableInfo _existingDbAssetExtra = TableInfo.read(_db, "DbAssetExtra");
                if (! _infoDbAssetExtra.equals(_existingDbAssetExtra)) {
                    throw new IllegalStateException("Migration didn't properly handle DbAssetExtra(cn.lorriren.repository.persistent.DbAssetExtra).\n"
                            + " Expected:\n" + _infoDbAssetExtra + "\n"
                            + " Found:\n" + _existingDbAssetExtra);
                }
                // assetId is listed first but is nullable and outside the key. requestId holds key
                // position 1 though it is the third entry, because the position follows the
                // PRIMARY KEY clause, not the column order.
                final HashMap<String, TableInfo.Column> _columnsDbDownloadItem = new HashMap<String, TableInfo.Column>(14);
                _columnsDbDownloadItem.put("assetId", new TableInfo.Column("assetId", "TEXT", false, 0));
                _columnsDbDownloadItem.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0));
                _columnsDbDownloadItem.put("requestId", new TableInfo.Column("requestId", "INTEGER", true, 1));
                _columnsDbDownloadItem.put("sourcePath", new TableInfo.Column("sourcePath", "TEXT", true, 0));
                _columnsDbDownloadItem.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
                _columnsDbDownloadItem.put("errCode", new TableInfo.Column("errCode", "INTEGER", true, 0));
                _columnsDbDownloadItem.put("errMsg", new TableInfo.Column("errMsg", "TEXT", false, 0));
                _columnsDbDownloadItem.put("behavior", new TableInfo.Column("behavior", "INTEGER", true, 0));
                _columnsDbDownloadItem.put("isCopy", new TableInfo.Column("isCopy", "INTEGER", true, 0));
                _columnsDbDownloadItem.put("transmitDuration", new TableInfo.Column("transmitDuration", "INTEGER", true, 0));
                _columnsDbDownloadItem.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
                _columnsDbDownloadItem.put("finishedBytes", new TableInfo.Column("finishedBytes", "INTEGER", true, 0));
                _columnsDbDownloadItem.put("networkStatus", new TableInfo.Column("networkStatus", "INTEGER", false, 0));
                _columnsDbDownloadItem.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbDownloadItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbDownloadItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbDownloadItem = new TableInfo("DbDownloadItem", _columnsDbDownloadItem, _foreignKeysDbDownloadItem, _indicesDbDownloadItem);
                final TableInfo _existingDbDownloadItem = TableInfo.read(_db, "DbDownloadItem");
                if (! _infoDbDownloadItem.equals(_existingDbDownloadItem)) {
                    throw new IllegalStateException("Migration didn't properly handle DbDownloadItem(cn.lorriren.repository.persistent.DbDownloadItem).\n"
                            + " Expected:\n" + _infoDbDownloadItem + "\n"
                            + " Found:\n" + _existingDbDownloadItem);
                }
                // DbSpace expects 20 columns keyed by id, with no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsDbSpace = new HashMap<String, TableInfo.Column>(20);
                _columnsDbSpace.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsDbSpace.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", true, 0));
                _columnsDbSpace.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsDbSpace.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
                _columnsDbSpace.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
                _columnsDbSpace.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsDbSpace.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0));
                _columnsDbSpace.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
                _columnsDbSpace.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
                _columnsDbSpace.put("members", new TableInfo.Column("members", "INTEGER", true, 0));
                _columnsDbSpace.put("assets_size", new TableInfo.Column("assets_size", "INTEGER", true, 0));
                _columnsDbSpace.put("pin", new TableInfo.Column("pin", "INTEGER", true, 0));
                _columnsDbSpace.put("pinAt", new TableInfo.Column("pinAt", "INTEGER", true, 0));
                _columnsDbSpace.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0));
                _columnsDbSpace.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0));
                _columnsDbSpace.put("unread_all", new TableInfo.Column("unread_all", "INTEGER", true, 0));
                _columnsDbSpace.put("quota", new TableInfo.Column("quota", "INTEGER", true, 0));
                _columnsDbSpace.put("usage", new TableInfo.Column("usage", "INTEGER", true, 0));
                _columnsDbSpace.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0));
                _columnsDbSpace.put("permission_add_activity", new TableInfo.Column("permission_add_activity", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbSpace = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbSpace = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbSpace = new TableInfo("DbSpace", _columnsDbSpace, _foreignKeysDbSpace, _indicesDbSpace);
                final TableInfo _existingDbSpace = TableInfo.read(_db, "DbSpace");
                if (! _infoDbSpace.equals(_existingDbSpace)) {
                    throw new IllegalStateException("Migration didn't properly handle DbSpace(cn.lorriren.repository.persistent.space.DbSpace).\n"
                            + " Expected:\n" + _infoDbSpace + "\n"
                            + " Found:\n" + _existingDbSpace);
                }
                // DbSpaceMember's key is user_id, and every column but nickname and avatar_fid is
                // required.
                final HashMap<String, TableInfo.Column> _columnsDbSpaceMember = new HashMap<String, TableInfo.Column>(7);
                _columnsDbSpaceMember.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1));
                _columnsDbSpaceMember.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
                _columnsDbSpaceMember.put("avatar_fid", new TableInfo.Column("avatar_fid", "TEXT", false, 0));
                _columnsDbSpaceMember.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
                _columnsDbSpaceMember.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0));
                _columnsDbSpaceMember.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
                _columnsDbSpaceMember.put("membership", new TableInfo.Column("membership", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbSpaceMember = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbSpaceMember = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbSpaceMember = new TableInfo("DbSpaceMember", _columnsDbSpaceMember, _foreignKeysDbSpaceMember, _indicesDbSpaceMember);
                final TableInfo _existingDbSpaceMember = TableInfo.read(_db, "DbSpaceMember");
                if (! _infoDbSpaceMember.equals(_existingDbSpaceMember)) {
                    throw new IllegalStateException("Migration didn't properly handle DbSpaceMember(cn.lorriren.repository.persistent.space.DbSpaceMember).\n"
                            + " Expected:\n" + _infoDbSpaceMember + "\n"
                            + " Found:\n" + _existingDbSpaceMember);
                }
                // Every DbPkg column is expected NOT NULL, including the TEXT columns pkgKey and
                // meta.
                final HashMap<String, TableInfo.Column> _columnsDbPkg = new HashMap<String, TableInfo.Column>(6);
                _columnsDbPkg.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsDbPkg.put("pkgKey", new TableInfo.Column("pkgKey", "TEXT", true, 0));
                _columnsDbPkg.put("meta", new TableInfo.Column("meta", "TEXT", true, 0));
                _columnsDbPkg.put("assetsCount", new TableInfo.Column("assetsCount", "INTEGER", true, 0));
                _columnsDbPkg.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                _columnsDbPkg.put("completeAt", new TableInfo.Column("completeAt", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbPkg = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbPkg = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbPkg = new TableInfo("DbPkg", _columnsDbPkg, _foreignKeysDbPkg, _indicesDbPkg);
                final TableInfo _existingDbPkg = TableInfo.read(_db, "DbPkg");
                if (! _infoDbPkg.equals(_existingDbPkg)) {
                    throw new IllegalStateException("Migration didn't properly handle DbPkg(cn.lorriren.repository.persistent.DbPkg).\n"
                            + " Expected:\n" + _infoDbPkg + "\n"
                            + " Found:\n" + _existingDbPkg);
                }
                // DbSpaceActivity's key is activityId, and caption and likes are nullable.
                final HashMap<String, TableInfo.Column> _columnsDbSpaceActivity = new HashMap<String, TableInfo.Column>(8);
                _columnsDbSpaceActivity.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 1));
                _columnsDbSpaceActivity.put("creator_id", new TableInfo.Column("creator_id", "INTEGER", true, 0));
                _columnsDbSpaceActivity.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
                _columnsDbSpaceActivity.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsDbSpaceActivity.put("caption", new TableInfo.Column("caption", "TEXT", false, 0));
                _columnsDbSpaceActivity.put("likes", new TableInfo.Column("likes", "TEXT", false, 0));
                _columnsDbSpaceActivity.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
                _columnsDbSpaceActivity.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbSpaceActivity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbSpaceActivity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbSpaceActivity = new TableInfo("DbSpaceActivity", _columnsDbSpaceActivity, _foreignKeysDbSpaceActivity, _indicesDbSpaceActivity);
                final TableInfo _existingDbSpaceActivity = TableInfo.read(_db, "DbSpaceActivity");
                if (! _infoDbSpaceActivity.equals(_existingDbSpaceActivity)) {
                    throw new IllegalStateException("Migration didn't properly handle DbSpaceActivity(cn.lorriren.repository.persistent.space.DbSpaceActivity).\n"
                            + " Expected:\n" + _infoDbSpaceActivity + "\n"
                            + " Found:\n" + _existingDbSpaceActivity);
                }
                // DbSpaceComment's activityId and spaceId are expected as plain columns, and the
                // expected foreign key set is empty.
                final HashMap<String, TableInfo.Column> _columnsDbSpaceComment = new HashMap<String, TableInfo.Column>(6);
                _columnsDbSpaceComment.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsDbSpaceComment.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0));
                _columnsDbSpaceComment.put("spaceId", new TableInfo.Column("spaceId", "INTEGER", true, 0));
                _columnsDbSpaceComment.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", true, 0));
                _columnsDbSpaceComment.put("replyTo", new TableInfo.Column("replyTo", "INTEGER", true, 0));
                _columnsDbSpaceComment.put("content", new TableInfo.Column("content", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbSpaceComment = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbSpaceComment = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbSpaceComment = new TableInfo("DbSpaceComment", _columnsDbSpaceComment, _foreignKeysDbSpaceComment, _indicesDbSpaceComment);
                final TableInfo _existingDbSpaceComment = TableInfo.read(_db, "DbSpaceComment");
                if (! _infoDbSpaceComment.equals(_existingDbSpaceComment)) {
                    throw new IllegalStateException("Migration didn't properly handle DbSpaceComment(cn.lorriren.repository.persistent.space.DbSpaceComment).\n"
                            + " Expected:\n" + _infoDbSpaceComment + "\n"
                            + " Found:\n" + _existingDbSpaceComment);
                }
                // DbImportedPath's single filePath column is both required and the whole key.
                final HashMap<String, TableInfo.Column> _columnsDbImportedPath = new HashMap<String, TableInfo.Column>(1);
                _columnsDbImportedPath.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbImportedPath = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbImportedPath = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbImportedPath = new TableInfo("DbImportedPath", _columnsDbImportedPath, _foreignKeysDbImportedPath, _indicesDbImportedPath);
                final TableInfo _existingDbImportedPath = TableInfo.read(_db, "DbImportedPath");
                if (! _infoDbImportedPath.equals(_existingDbImportedPath)) {
                    throw new IllegalStateException("Migration didn't properly handle DbImportedPath(cn.lorriren.repository.persistent.DbImportedPath).\n"
                            + " Expected:\n" + _infoDbImportedPath + "\n"
                            + " Found:\n" + _existingDbImportedPath);
                }
                // activityId and cloudId form the key at positions 1 and 2. The index on the
                // nullable assetId must be present too.
                final HashMap<String, TableInfo.Column> _columnsDbActivityAsset = new HashMap<String, TableInfo.Column>(4);
                _columnsDbActivityAsset.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 1));
                _columnsDbActivityAsset.put("cloudId", new TableInfo.Column("cloudId", "INTEGER", true, 2));
                _columnsDbActivityAsset.put("assetId", new TableInfo.Column("assetId", "TEXT", false, 0));
                _columnsDbActivityAsset.put("index", new TableInfo.Column("index", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbActivityAsset = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbActivityAsset = new HashSet<TableInfo.Index>(1);
                _indicesDbActivityAsset.add(new TableInfo.Index("index_DbActivityAsset_assetId", false, Arrays.asList("assetId")));
                final TableInfo _infoDbActivityAsset = new TableInfo("DbActivityAsset", _columnsDbActivityAsset, _foreignKeysDbActivityAsset, _indicesDbActivityAsset);
                final TableInfo _existingDbActivityAsset = TableInfo.read(_db, "DbActivityAsset");
                if (! _infoDbActivityAsset.equals(_existingDbActivityAsset)) {
                    throw new IllegalStateException("Migration didn't properly handle DbActivityAsset(cn.lorriren.repository.persistent.space.DbActivityAsset).\n"
                            + " Expected:\n" + _infoDbActivityAsset + "\n"
                            + " Found:\n" + _existingDbActivityAsset);
                }
                // DbPostTask expects ten columns. totalAssets and caption are the only nullable
                // ones.
                final HashMap<String, TableInfo.Column> _columnsDbPostTask = new HashMap<String, TableInfo.Column>(10);
                _columnsDbPostTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsDbPostTask.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
                _columnsDbPostTask.put("fromSpace", new TableInfo.Column("fromSpace", "INTEGER", true, 0));
                _columnsDbPostTask.put("toSpace", new TableInfo.Column("toSpace", "INTEGER", true, 0));
                _columnsDbPostTask.put("totalAssets", new TableInfo.Column("totalAssets", "TEXT", false, 0));
                _columnsDbPostTask.put("caption", new TableInfo.Column("caption", "TEXT", false, 0));
                _columnsDbPostTask.put("publisherId", new TableInfo.Column("publisherId", "INTEGER", true, 0));
                _columnsDbPostTask.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsDbPostTask.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0));
                _columnsDbPostTask.put("useMobile", new TableInfo.Column("useMobile", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbPostTask = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbPostTask = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbPostTask = new TableInfo("DbPostTask", _columnsDbPostTask, _foreignKeysDbPostTask, _indicesDbPostTask);
                final TableInfo _existingDbPostTask = TableInfo.read(_db, "DbPostTask");
                if (! _infoDbPostTask.equals(_existingDbPostTask)) {
                    throw new IllegalStateException("Migration didn't properly handle DbPostTask(cn.lorriren.repository.persistent.space.DbPostTask).\n"
                            + " Expected:\n" + _infoDbPostTask + "\n"
                            + " Found:\n" + _existingDbPostTask);
                }
                // DbAssetPreview's assetId is the key, and the four other TEXT columns may be
                // NULL.
                final HashMap<String, TableInfo.Column> _columnsDbAssetPreview = new HashMap<String, TableInfo.Column>(5);
                _columnsDbAssetPreview.put("assetId", new TableInfo.Column("assetId", "TEXT", true, 1));
                _columnsDbAssetPreview.put("preview360p", new TableInfo.Column("preview360p", "TEXT", false, 0));
                _columnsDbAssetPreview.put("preview720p", new TableInfo.Column("preview720p", "TEXT", false, 0));
                _columnsDbAssetPreview.put("preview1080p", new TableInfo.Column("preview1080p", "TEXT", false, 0));
                _columnsDbAssetPreview.put("previewKey", new TableInfo.Column("previewKey", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbAssetPreview = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbAssetPreview = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbAssetPreview = new TableInfo("DbAssetPreview", _columnsDbAssetPreview, _foreignKeysDbAssetPreview, _indicesDbAssetPreview);
                final TableInfo _existingDbAssetPreview = TableInfo.read(_db, "DbAssetPreview");
                if (! _infoDbAssetPreview.equals(_existingDbAssetPreview)) {
                    throw new IllegalStateException("Migration didn't properly handle DbAssetPreview(cn.lorriren.repository.persistent.DbAssetPreview).\n"
                            + " Expected:\n" + _infoDbAssetPreview + "\n"
                            + " Found:\n" + _existingDbAssetPreview);
                }
                // readAt must be TEXT NOT NULL. An ALTER TABLE that adds it as nullable fails this
                // comparison.
                final HashMap<String, TableInfo.Column> _columnsDbSpaceNewsCursor = new HashMap<String, TableInfo.Column>(3);
                _columnsDbSpaceNewsCursor.put("spaceId", new TableInfo.Column("spaceId", "INTEGER", true, 1));
                _columnsDbSpaceNewsCursor.put("readAt", new TableInfo.Column("readAt", "TEXT", true, 0));
                _columnsDbSpaceNewsCursor.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbSpaceNewsCursor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbSpaceNewsCursor = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbSpaceNewsCursor = new TableInfo("DbSpaceNewsCursor", _columnsDbSpaceNewsCursor, _foreignKeysDbSpaceNewsCursor, _indicesDbSpaceNewsCursor);
                final TableInfo _existingDbSpaceNewsCursor = TableInfo.read(_db, "DbSpaceNewsCursor");
                if (! _infoDbSpaceNewsCursor.equals(_existingDbSpaceNewsCursor)) {
                    throw new IllegalStateException("Migration didn't properly handle DbSpaceNewsCursor(cn.lorriren.repository.persistent.space.DbSpaceNewsCursor).\n"
                            + " Expected:\n" + _infoDbSpaceNewsCursor + "\n"
                            + " Found:\n" + _existingDbSpaceNewsCursor);
                }
                // DbEntry expects 15 columns and the targetId index.
                final HashMap<String, TableInfo.Column> _columnsDbEntry = new HashMap<String, TableInfo.Column>(15);
                _columnsDbEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsDbEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsDbEntry.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0));
                _columnsDbEntry.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsDbEntry.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0));
                _columnsDbEntry.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0));
                _columnsDbEntry.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0));
                _columnsDbEntry.put("accessAt", new TableInfo.Column("accessAt", "INTEGER", true, 0));
                _columnsDbEntry.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
                _columnsDbEntry.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0));
                _columnsDbEntry.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", true, 0));
                _columnsDbEntry.put("targetId", new TableInfo.Column("targetId", "INTEGER", true, 0));
                _columnsDbEntry.put("currentVersion", new TableInfo.Column("currentVersion", "INTEGER", true, 0));
                _columnsDbEntry.put("meta", new TableInfo.Column("meta", "TEXT", false, 0));
                _columnsDbEntry.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbEntry = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbEntry = new HashSet<TableInfo.Index>(1);
                _indicesDbEntry.add(new TableInfo.Index("index_DbEntry_targetId", false, Arrays.asList("targetId")));
                final TableInfo _infoDbEntry = new TableInfo("DbEntry", _columnsDbEntry, _foreignKeysDbEntry, _indicesDbEntry);
                final TableInfo _existingDbEntry = TableInfo.read(_db, "DbEntry");
                if (! _infoDbEntry.equals(_existingDbEntry)) {
                    throw new IllegalStateException("Migration didn't properly handle DbEntry(cn.lorriren.repository.persistent.DbEntry).\n"
                            + " Expected:\n" + _infoDbEntry + "\n"
                            + " Found:\n" + _existingDbEntry);
                }
                // asset_id and pts_ms form the key at positions 1 and 2, and the six score columns
                // are required REAL.
                final HashMap<String, TableInfo.Column> _columnsDbAssetScore = new HashMap<String, TableInfo.Column>(8);
                _columnsDbAssetScore.put("asset_id", new TableInfo.Column("asset_id", "TEXT", true, 1));
                _columnsDbAssetScore.put("pts_ms", new TableInfo.Column("pts_ms", "INTEGER", true, 2));
                _columnsDbAssetScore.put("score", new TableInfo.Column("score", "REAL", true, 0));
                _columnsDbAssetScore.put("face_score", new TableInfo.Column("face_score", "REAL", true, 0));
                _columnsDbAssetScore.put("quality_score", new TableInfo.Column("quality_score", "REAL", true, 0));
                _columnsDbAssetScore.put("sharpness_score", new TableInfo.Column("sharpness_score", "REAL", true, 0));
                _columnsDbAssetScore.put("meaningless_score", new TableInfo.Column("meaningless_score", "REAL", true, 0));
                _columnsDbAssetScore.put("portrait_score", new TableInfo.Column("portrait_score", "REAL", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbAssetScore = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbAssetScore = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbAssetScore = new TableInfo("DbAssetScore", _columnsDbAssetScore, _foreignKeysDbAssetScore, _indicesDbAssetScore);
                final TableInfo _existingDbAssetScore = TableInfo.read(_db, "DbAssetScore");
                if (! _infoDbAssetScore.equals(_existingDbAssetScore)) {
                    throw new IllegalStateException("Migration didn't properly handle DbAssetScore(cn.lorriren.repository.persistent.DbAssetScore).\n"
                            + " Expected:\n" + _infoDbAssetScore + "\n"
                            + " Found:\n" + _existingDbAssetScore);
                }
                // Key positions run asset_id 1, pts_ms 2, tag_id 3 and tag_type 4, while tag_name,
                // listed between them, has 0. This matches PRIMARY KEY(asset_id, pts_ms, tag_id,
                // tag_type).
                final HashMap<String, TableInfo.Column> _columnsDbCvTagInfo = new HashMap<String, TableInfo.Column>(6);
                _columnsDbCvTagInfo.put("asset_id", new TableInfo.Column("asset_id", "TEXT", true, 1));
                _columnsDbCvTagInfo.put("pts_ms", new TableInfo.Column("pts_ms", "INTEGER", true, 2));
                _columnsDbCvTagInfo.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 3));
                _columnsDbCvTagInfo.put("tag_name", new TableInfo.Column("tag_name", "TEXT", true, 0));
                _columnsDbCvTagInfo.put("tag_type", new TableInfo.Column("tag_type", "INTEGER", true, 4));
                _columnsDbCvTagInfo.put("tag_prob", new TableInfo.Column("tag_prob", "REAL", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbCvTagInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbCvTagInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbCvTagInfo = new TableInfo("DbCvTagInfo", _columnsDbCvTagInfo, _foreignKeysDbCvTagInfo, _indicesDbCvTagInfo);
                final TableInfo _existingDbCvTagInfo = TableInfo.read(_db, "DbCvTagInfo");
                if (! _infoDbCvTagInfo.equals(_existingDbCvTagInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle DbCvTagInfo(cn.lorriren.repository.persistent.DbCvTagInfo).\n"
                            + " Expected:\n" + _infoDbCvTagInfo + "\n"
                            + " Found:\n" + _existingDbCvTagInfo);
                }
                // feature_type is key position 3 although it is the fifth column, and model_name
                // and model_version are outside the key. feature is a required BLOB.
                final HashMap<String, TableInfo.Column> _columnsDbFeature = new HashMap<String, TableInfo.Column>(6);
                _columnsDbFeature.put("asset_id", new TableInfo.Column("asset_id", "TEXT", true, 1));
                _columnsDbFeature.put("pts_ms", new TableInfo.Column("pts_ms", "INTEGER", true, 2));
                _columnsDbFeature.put("model_name", new TableInfo.Column("model_name", "TEXT", true, 0));
                _columnsDbFeature.put("model_version", new TableInfo.Column("model_version", "TEXT", true, 0));
                _columnsDbFeature.put("feature_type", new TableInfo.Column("feature_type", "INTEGER", true, 3));
                _columnsDbFeature.put("feature", new TableInfo.Column("feature", "BLOB", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbFeature = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbFeature = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbFeature = new TableInfo("DbFeature", _columnsDbFeature, _foreignKeysDbFeature, _indicesDbFeature);
                final TableInfo _existingDbFeature = TableInfo.read(_db, "DbFeature");
                if (! _infoDbFeature.equals(_existingDbFeature)) {
                    throw new IllegalStateException("Migration didn't properly handle DbFeature(cn.lorriren.repository.persistent.DbFeature).\n"
                            + " Expected:\n" + _infoDbFeature + "\n"
                            + " Found:\n" + _existingDbFeature);
                }
                // pkgId, md5 and index are key positions 1 to 3, and the pkgId index must be
                // present too.
                final HashMap<String, TableInfo.Column> _columnsDbPkgAsset = new HashMap<String, TableInfo.Column>(5);
                _columnsDbPkgAsset.put("pkgId", new TableInfo.Column("pkgId", "INTEGER", true, 1));
                _columnsDbPkgAsset.put("md5", new TableInfo.Column("md5", "TEXT", true, 2));
                _columnsDbPkgAsset.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
                _columnsDbPkgAsset.put("path", new TableInfo.Column("path", "TEXT", true, 0));
                _columnsDbPkgAsset.put("index", new TableInfo.Column("index", "INTEGER", true, 3));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbPkgAsset = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbPkgAsset = new HashSet<TableInfo.Index>(1);
                _indicesDbPkgAsset.add(new TableInfo.Index("index_DbPkgAsset_pkgId", false, Arrays.asList("pkgId")));
                final TableInfo _infoDbPkgAsset = new TableInfo("DbPkgAsset", _columnsDbPkgAsset, _foreignKeysDbPkgAsset, _indicesDbPkgAsset);
                final TableInfo _existingDbPkgAsset = TableInfo.read(_db, "DbPkgAsset");
                if (! _infoDbPkgAsset.equals(_existingDbPkgAsset)) {
                    throw new IllegalStateException("Migration didn't properly handle DbPkgAsset(cn.lorriren.repository.persistent.DbPkgAsset).\n"
                            + " Expected:\n" + _infoDbPkgAsset + "\n"
                            + " Found:\n" + _existingDbPkgAsset);
                }
                // Last table checked. All four DbLivePhoto columns are required, and assetId is
                // the key.
                final HashMap<String, TableInfo.Column> _columnsDbLivePhoto = new HashMap<String, TableInfo.Column>(4);
                _columnsDbLivePhoto.put("assetId", new TableInfo.Column("assetId", "TEXT", true, 1));
                _columnsDbLivePhoto.put("videoMd5", new TableInfo.Column("videoMd5", "TEXT", true, 0));
                _columnsDbLivePhoto.put("videoSize", new TableInfo.Column("videoSize", "INTEGER", true, 0));
                _columnsDbLivePhoto.put("videoDuration", new TableInfo.Column("videoDuration", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbLivePhoto = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbLivePhoto = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbLivePhoto = new TableInfo("DbLivePhoto", _columnsDbLivePhoto, _foreignKeysDbLivePhoto, _indicesDbLivePhoto);
                final TableInfo _existingDbLivePhoto = TableInfo.read(_db, "DbLivePhoto");
                if (! _infoDbLivePhoto.equals(_existingDbLivePhoto)) {
                    throw new IllegalStateException("Migration didn't properly handle DbLivePhoto(cn.lorriren.repository.persistent.DbLivePhoto).\n"
                            + " Expected:\n" + _infoDbLivePhoto + "\n"
                            + " Found:\n" + _existingDbLivePhoto);
                }
            }
        }, "6820409ba70db1d0e494050986b03d22", "6ac89a5828ae6f34cd7f60db5b593738");
        // Carries the context and database name from Room's configuration together with the
        // callback above. The name decides which file opens.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // Uses whichever factory the builder configured to create the helper, so the underlying
        // SQLite implementation is chosen outside this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Creates the tracker that reports writes to the listed tables so observers can re-query. Room
    // builds it once per database instance.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The map for shadow tables is empty, so writes are tracked only for the named tables
        // themselves.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // No database views are declared, so no view depends on these tables.
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists the same 38 tables as createAllTables. A table left out here would still work
        // through its DAO, but changes to it would not be reported to observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbAsset","DbAlbum","DbFace","DbCvRecord","DbCluster","DbTag","DbPeopleMark","DbFaceCluster","DbLocation","DbMoment","DbSearchIndex","DbSimilarityFeature","DbSyncAction","DbBackupTask","DbBackupItem","DbBackupItemRelation","DbGifMoment","DbAutoBackup","DbUserState","DbPhotoLibWhiteList","DbAssetExtra","DbDownloadItem","DbSpace","DbSpaceMember","DbPkg","DbSpaceActivity","DbSpaceComment","DbImportedPath","DbActivityAsset","DbPostTask","DbAssetPreview","DbSpaceNewsCursor","DbEntry","DbAssetScore","DbCvTagInfo","DbFeature","DbPkgAsset","DbLivePhoto");
    }

    // Deletes every row from all 38 tables while keeping the schema. It then checkpoints the
    // write-ahead log and, if no transaction remains open, compacts the file with VACUUM. It
    // blocks on disk work and cannot run on the main thread.
    @Override
    public void clearAllTables() {
        // Fails fast on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // Deferring foreign keys needs API 21; older versions switch them off for the wipe instead.
        final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        // The finally block restores foreign keys and closes the transaction even when a DELETE
        // throws. In that case setTransactionSuccessful is skipped, so endTransaction rolls every
        // table back.
        try {
            // On older API levels, enforcement is switched off before the transaction, since
            // SQLite ignores a change to foreign_keys while a transaction is open.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            // Begins through RoomDatabase rather than on _db directly, so Room's own transaction
            // handling, including the invalidation tracker, is kept. It may nest inside a
            // transaction the caller already holds.
            super.beginTransaction();
            // SQLite turns defer_foreign_keys back off at every COMMIT or ROLLBACK, so it is set
            // only after the transaction has begun. Constraint checks then wait until commit, when
            // every table is empty, so the order of the DELETEs below cannot trip them.
            if (_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // One unconditional DELETE per table, in the same order as createAllTables.
            _db.execSQL("DELETE FROM `DbAsset`");
            _db.execSQL("DELETE FROM `DbAlbum`");
            _db.execSQL("DELETE FROM `DbFace`");
            _db.execSQL("DELETE FROM `DbCvRecord`");
            // Through the CASCADE rule, emptying DbCluster may also remove DbFaceCluster rows. The
            // later DELETE on DbFaceCluster removes whatever is left either way.
            _db.execSQL("DELETE FROM `DbCluster`");
            _db.execSQL("DELETE FROM `DbTag`");
            _db.execSQL("DELETE FROM `DbPeopleMark`");
            _db.execSQL("DELETE FROM `DbFaceCluster`");
            _db.execSQL("DELETE FROM `DbLocation`");
            _db.execSQL("DELETE FROM `DbMoment`");
            _db.execSQL("DELETE FROM `DbSearchIndex`");
            _db.execSQL("DELETE FROM `DbSimilarityFeature`");
            // Removes the rows but not DbSyncAction's AUTOINCREMENT counter in sqlite_sequence, so
            // ids issued after the wipe continue from the previous highest value.
            _db.execSQL("DELETE FROM `DbSyncAction`");
            _db.execSQL("DELETE FROM `DbBackupTask`");
            _db.execSQL("DELETE FROM `DbBackupItem`");
            _db.execSQL("DELETE FROM `DbBackupItemRelation`");
            _db.execSQL("DELETE FROM `DbGifMoment`");
            _db.execSQL("DELETE FROM `DbAutoBackup`");
            _db.execSQL("DELETE FROM `DbUserState`");
            _db.execSQL("DELETE FROM `DbPhotoLibWhiteList`");
            _db.execSQL("DELETE FROM `DbAssetExtra`");
            _db.execSQL("DELETE FROM `DbDownloadItem`");
            _db.execSQL("DELETE FROM `DbSpace`");
            _db.execSQL("DELETE FROM `DbSpaceMember`");
            _db.execSQL("DELETE FROM `DbPkg`");
            _db.execSQL("DELETE FROM `DbSpaceActivity`");
            _db.execSQL("DELETE FROM `DbSpaceComment`");
            _db.execSQL("DELETE FROM `DbImportedPath`");
            _db.execSQL("DELETE FROM `DbActivityAsset`");
            _db.execSQL("DELETE FROM `DbPostTask`");
            _db.execSQL("DELETE FROM `DbAssetPreview`");
            _db.execSQL("DELETE FROM `DbSpaceNewsCursor`");
            _db.execSQL("DELETE FROM `DbEntry`");
            _db.execSQL("DELETE FROM `DbAssetScore`");
            _db.execSQL("DELETE FROM `DbCvTagInfo`");
            _db.execSQL("DELETE FROM `DbFeature`");
            _db.execSQL("DELETE FROM `DbPkgAsset`");
            _db.execSQL("DELETE FROM `DbLivePhoto`");
            // Marks the work for commit. If any DELETE above threw, this line is skipped and the
            // wipe is rolled back.
            super.setTransactionSuccessful();
        } finally {
            // Commits, or rolls back if the transaction was not marked successful. If this
            // transaction is nested in a caller's, the outer one is still open afterwards.
            super.endTransaction();
            // Turns enforcement back on, now outside the transaction, on the older API levels that
            // had it switched off.
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor
            // is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. When a caller's outer transaction is still
            // open, compaction is skipped and the rows stay deleted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Each DAO getter uses the same double-checked locking. The first check reads the volatile
    // field without locking, so the common case takes no lock. A second check under the monitor on
    // this database makes sure that two threads racing on the first call still create only one
    // AlbumDao_Impl.
    @Override
    public AlbumDao albumDao() {
        if (_albumDao != null) {
            return _albumDao;
        } else {
            // Locks on the database object itself, the same monitor every other DAO getter uses,
            // so first calls to different getters wait on one another briefly.
            synchronized(this) {
                // Another thread may have created the DAO while this one waited for the lock.
                // Checking again prevents a second instance.
                if(_albumDao == null) {
                    _albumDao = new AlbumDao_Impl(this);
                }
                return _albumDao;
            }
        }
    }

    // Shares the double-checked path described for albumDao(). The AssetDao_Impl receives this
    // database and is returned on every later call.
    @Override
    public AssetDao assetDao() {
        if (_assetDao != null) {
            return _assetDao;
        } else {
            synchronized(this) {
                if(_assetDao == null) {
                    _assetDao = new AssetDao_Impl(this);
                }
                return _assetDao;
            }
        }
    }

    // Returns the single AssetExtraDao. It is created under the database monitor only on the first
    // call that finds the field null.
    @Override
    public AssetExtraDao assetExtraDao() {
        if (_assetExtraDao != null) {
            return _assetExtraDao;
        } else {
            synchronized(this) {
                if(_assetExtraDao == null) {
                    _assetExtraDao = new AssetExtraDao_Impl(this);
                }
                return _assetExtraDao;
            }
        }
    }

    // Same lazy, one-instance path as the other getters. The first successful call fixes the
    // AutoBackupDao for the lifetime of this database object.
    @Override
    public AutoBackupDao autoBackupDao() {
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

    // Returns the shared ClusterDao, creating it under the lock only when the volatile field is
    // still null.
    @Override
    public ClusterDao clusterDao() {
        if (_clusterDao != null) {
            return _clusterDao;
        } else {
            synchronized(this) {
                if(_clusterDao == null) {
                    _clusterDao = new ClusterDao_Impl(this);
                }
                return _clusterDao;
            }
        }
    }

    // Creates ConfigDao_Impl with this database on first use and returns that same object
    // afterwards.
    @Override
    public ConfigDao configDao() {
        if (_configDao != null) {
            return _configDao;
        } else {
            synchronized(this) {
                if(_configDao == null) {
                    _configDao = new ConfigDao_Impl(this);
                }
                return _configDao;
            }
        }
    }

    // Double-checked creation of the CvRecordDao. The unlocked read is valid only because
    // _cvRecordDao is volatile.
    @Override
    public CvRecordDao cvRecordDao() {
        if (_cvRecordDao != null) {
            return _cvRecordDao;
        } else {
            synchronized(this) {
                if(_cvRecordDao == null) {
                    _cvRecordDao = new CvRecordDao_Impl(this);
                }
                return _cvRecordDao;
            }
        }
    }

    // Returns the one FaceClusterRelationDao for this database, building it on the first call.
    @Override
    public FaceClusterRelationDao faceClusterRelationDao() {
        if (_faceClusterRelationDao != null) {
            return _faceClusterRelationDao;
        } else {
            synchronized(this) {
                if(_faceClusterRelationDao == null) {
                    _faceClusterRelationDao = new FaceClusterRelationDao_Impl(this);
                }
                return _faceClusterRelationDao;
            }
        }
    }

    // Lazily creates the FaceDao. Concurrent first callers all receive the instance made by
    // whichever thread took the lock first.
    @Override
    public FaceDao faceDao() {
        if (_faceDao != null) {
            return _faceDao;
        } else {
            synchronized(this) {
                if(_faceDao == null) {
                    _faceDao = new FaceDao_Impl(this);
                }
                return _faceDao;
            }
        }
    }

    // First use builds ImportedPathDao_Impl under the monitor, and later uses return the cached
    // field without locking.
    @Override
    public ImportedPathDao importedPathDao() {
        if (_importedPathDao != null) {
            return _importedPathDao;
        } else {
            synchronized(this) {
                if(_importedPathDao == null) {
                    _importedPathDao = new ImportedPathDao_Impl(this);
                }
                return _importedPathDao;
            }
        }
    }

    // Returns the cached LocationDao, creating it once if needed.
    @Override
    public LocationDao locationDao() {
        if (_locationDao != null) {
            return _locationDao;
        } else {
            synchronized(this) {
                if(_locationDao == null) {
                    _locationDao = new LocationDao_Impl(this);
                }
                return _locationDao;
            }
        }
    }

    // Same pattern for PeopleDao. The second null check inside synchronized is what keeps it to a
    // single instance.
    @Override
    public PeopleDao peopleDao() {
        if (_peopleDao != null) {
            return _peopleDao;
        } else {
            synchronized(this) {
                if(_peopleDao == null) {
                    _peopleDao = new PeopleDao_Impl(this);
                }
                return _peopleDao;
            }
        }
    }

    // Lazily builds and caches the SearchIndexDao tied to this database.
    @Override
    public SearchIndexDao searchIndexDao() {
        if (_searchIndexDao != null) {
            return _searchIndexDao;
        } else {
            synchronized(this) {
                if(_searchIndexDao == null) {
                    _searchIndexDao = new SearchIndexDao_Impl(this);
                }
                return _searchIndexDao;
            }
        }
    }

    // Returns the single SimilarityDao, created under the database lock on first demand.
    @Override
    public SimilarityDao similarityDao() {
        if (_similarityDao != null) {
            return _similarityDao;
        } else {
            synchronized(this) {
                if(_similarityDao == null) {
                    _similarityDao = new SimilarityDao_Impl(this);
                }
                return _similarityDao;
            }
        }
    }

    // Last DAO getter, with the same lazy double-checked creation. The TagDao is built once and
    // reused by every caller.
    @Override
    public TagDao tagDao() {
        if (_tagDao != null) {
            return _tagDao;
        } else {
            synchronized(this) {
                if(_tagDao == null) {
                    _tagDao = new TagDao_Impl(this);
                }
                return _tagDao;
            }
        }
    }
}
