/*
 * Room database with two tables. MomentAsset holds one row per asset, with its size, score,
 * location text and one INTEGER column per tag name. AssetPeople links assets to people under the
 * composite key (assetId, peopleId). createOpenHelper wires a RoomOpenHelper whose delegate
 * creates, drops and validates these tables at schema version 6 and hands the opened database to
 * the base class. createInvalidationTracker registers both tables so observers hear of writes, and
 * clearAllTables empties both in one transaction and then compacts the file. The schema in
 * createAllTables and the expectations in validateMigration describe the same tables and must be
 * edited together.
 */
package cn.lorriren.moment.domain.sqldb;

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

public final class MomentTempDatabase_Impl extends MomentTempDatabase {
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Only the two
    // named tables are tracked, so a table added to the schema must also be added here, or its
    // writes will not notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MomentAsset","AssetPeople");
  }

  @Override
  public void clearAllTables() {
    // Room's base assertion throws on the main thread unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither change is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MomentAsset`");
      _db.execSQL("DELETE FROM `AssetPeople`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always ended; without
      // setTransactionSuccessful the deletes are rolled back.
      super.endTransaction();
      // The checkpoint flushes the write-ahead log into the main file. VACUUM then shrinks the
      // file, but SQLite forbids VACUUM inside a transaction, so it is skipped while a caller's
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares 6 with the version stored in the file to choose between a plain open, a
    // migration or a destructive recreate. The two strings passed at the end of this delegate are
    // checked against the value kept in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before the migration steps run; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when the tables are recreated destructively; IF EXISTS lets it run on a file that
        // lacks either table.
        _db.execSQL("DROP TABLE IF EXISTS `MomentAsset`");
        _db.execSQL("DROP TABLE IF EXISTS `AssetPeople`");
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types, NOT NULL flags and the primary key must match the TableInfo built
        // in validateMigration, or opening after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MomentAsset` (`assetId` TEXT NOT NULL, `mime` TEXT, `creationTime` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `score` REAL NOT NULL, `country` TEXT, `province` TEXT, `city` TEXT, `hasMe` INTEGER NOT NULL, `hasTagScreenshot` INTEGER NOT NULL, `hasTagBaby` INTEGER NOT NULL, `hasTagBeach` INTEGER NOT NULL, `hasTagBuilding` INTEGER NOT NULL, `hasTagCar` INTEGER NOT NULL, `hasTagCartoon` INTEGER NOT NULL, `hasTagCat` INTEGER NOT NULL, `hasTagDog` INTEGER NOT NULL, `hasTagFlower` INTEGER NOT NULL, `hasTagFood` INTEGER NOT NULL, `hasTagGroup` INTEGER NOT NULL, `hasTagHill` INTEGER NOT NULL, `hasTagIndoor` INTEGER NOT NULL, `hasTagLake` INTEGER NOT NULL, `hasTagNightscape` INTEGER NOT NULL, `hasTagSelfie` INTEGER NOT NULL, `hasTagSky` INTEGER NOT NULL, `hasTagStatue` INTEGER NOT NULL, `hasTagStreet` INTEGER NOT NULL, `hasTagSunset` INTEGER NOT NULL, `hasTagText` INTEGER NOT NULL, `hasTagTree` INTEGER NOT NULL, `hasTagOther` INTEGER NOT NULL, `hasTagIdCard` INTEGER NOT NULL, `hasTagBankCard` INTEGER NOT NULL, `hasTagBigFace` INTEGER NOT NULL, PRIMARY KEY(`assetId`))");
        // Non-unique index on creationTime, which validateMigration also expects; renaming or
        // dropping it here without updating that set fails validation.
        _db.execSQL("CREATE  INDEX `index_MomentAsset_creationTime` ON `MomentAsset` (`creationTime`)");
        // One asset may link to many people and one person to many assets, but each (assetId,
        // peopleId) pair can appear only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssetPeople` (`assetId` TEXT NOT NULL, `peopleId` INTEGER NOT NULL, `peopleName` TEXT, `peopleType` INTEGER NOT NULL, PRIMARY KEY(`assetId`, `peopleId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored string must stay identical to the first hash passed to RoomOpenHelper at the
        // end of this delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a9e3ac8ca43419cfa2861c1d33852fd')");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to any callbacks added through the builder; mCallbacks is null when
        // none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is published to the base class and invalidation tracking starts before
        // user callbacks run, so those callbacks can already query and observe.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape of MomentAsset. The boolean in each Column is its NOT NULL flag and the
        // integer is its primary-key position, 1 for assetId and 0 for every other column; for
        // example, width is INTEGER, NOT NULL and not part of the key.
        final HashMap<String, TableInfo.Column> _columnsMomentAsset = new HashMap<String, TableInfo.Column>(36);
        _columnsMomentAsset.put("assetId", new TableInfo.Column("assetId", "TEXT", true, 1));
        _columnsMomentAsset.put("mime", new TableInfo.Column("mime", "TEXT", false, 0));
        _columnsMomentAsset.put("creationTime", new TableInfo.Column("creationTime", "TEXT", false, 0));
        _columnsMomentAsset.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
        _columnsMomentAsset.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
        _columnsMomentAsset.put("score", new TableInfo.Column("score", "REAL", true, 0));
        _columnsMomentAsset.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsMomentAsset.put("province", new TableInfo.Column("province", "TEXT", false, 0));
        _columnsMomentAsset.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsMomentAsset.put("hasMe", new TableInfo.Column("hasMe", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagScreenshot", new TableInfo.Column("hasTagScreenshot", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagBaby", new TableInfo.Column("hasTagBaby", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagBeach", new TableInfo.Column("hasTagBeach", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagBuilding", new TableInfo.Column("hasTagBuilding", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagCar", new TableInfo.Column("hasTagCar", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagCartoon", new TableInfo.Column("hasTagCartoon", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagCat", new TableInfo.Column("hasTagCat", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagDog", new TableInfo.Column("hasTagDog", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagFlower", new TableInfo.Column("hasTagFlower", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagFood", new TableInfo.Column("hasTagFood", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagGroup", new TableInfo.Column("hasTagGroup", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagHill", new TableInfo.Column("hasTagHill", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagIndoor", new TableInfo.Column("hasTagIndoor", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagLake", new TableInfo.Column("hasTagLake", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagNightscape", new TableInfo.Column("hasTagNightscape", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagSelfie", new TableInfo.Column("hasTagSelfie", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagSky", new TableInfo.Column("hasTagSky", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagStatue", new TableInfo.Column("hasTagStatue", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagStreet", new TableInfo.Column("hasTagStreet", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagSunset", new TableInfo.Column("hasTagSunset", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagText", new TableInfo.Column("hasTagText", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagTree", new TableInfo.Column("hasTagTree", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagOther", new TableInfo.Column("hasTagOther", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagIdCard", new TableInfo.Column("hasTagIdCard", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagBankCard", new TableInfo.Column("hasTagBankCard", "INTEGER", true, 0));
        _columnsMomentAsset.put("hasTagBigFace", new TableInfo.Column("hasTagBigFace", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMomentAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMomentAsset = new HashSet<TableInfo.Index>(1);
        _indicesMomentAsset.add(new TableInfo.Index("index_MomentAsset_creationTime", false, Arrays.asList("creationTime")));
        final TableInfo _infoMomentAsset = new TableInfo("MomentAsset", _columnsMomentAsset, _foreignKeysMomentAsset, _indicesMomentAsset);
        final TableInfo _existingMomentAsset = TableInfo.read(_db, "MomentAsset");
        // Any difference in columns, types, nullability, key positions or indices between the
        // expected and actual table aborts opening, with both schemas printed in the exception.
        if (! _infoMomentAsset.equals(_existingMomentAsset)) {
          throw new IllegalStateException("Migration didn't properly handle MomentAsset(cn.lorriren.moment.domain.entity.MomentAsset).\n"
                  + " Expected:\n" + _infoMomentAsset + "\n"
                  + " Found:\n" + _existingMomentAsset);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetPeople = new HashMap<String, TableInfo.Column>(4);
        // Key positions 1 for assetId and 2 for peopleId mirror the column order in PRIMARY
        // KEY(assetId, peopleId).
        _columnsAssetPeople.put("assetId", new TableInfo.Column("assetId", "TEXT", true, 1));
        _columnsAssetPeople.put("peopleId", new TableInfo.Column("peopleId", "INTEGER", true, 2));
        _columnsAssetPeople.put("peopleName", new TableInfo.Column("peopleName", "TEXT", false, 0));
        _columnsAssetPeople.put("peopleType", new TableInfo.Column("peopleType", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetPeople = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected on AssetPeople, so an index added in createAllTables must also be
        // listed here.
        final HashSet<TableInfo.Index> _indicesAssetPeople = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetPeople = new TableInfo("AssetPeople", _columnsAssetPeople, _foreignKeysAssetPeople, _indicesAssetPeople);
        final TableInfo _existingAssetPeople = TableInfo.read(_db, "AssetPeople");
        if (! _infoAssetPeople.equals(_existingAssetPeople)) {
          throw new IllegalStateException("Migration didn't properly handle AssetPeople(cn.lorriren.moment.domain.entity.AssetPeople).\n"
                  + " Expected:\n" + _infoAssetPeople + "\n"
                  + " Found:\n" + _existingAssetPeople);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "5a9e3ac8ca43419cfa2861c1d33852fd", "e23b5baf83fa7ca0fe2c48c2609e8d95");
    // Takes the database name and context from the builder's configuration and routes lifecycle
    // events to the RoomOpenHelper above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The actual SQLite helper comes from the configured factory, so the builder decides which
    // open-helper implementation is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
