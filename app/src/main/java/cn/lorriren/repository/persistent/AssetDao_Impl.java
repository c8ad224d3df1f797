/*
 * Implements AssetDao with Room statements against the DbAsset table, mapping each DbAsset field
 * to a fixed column position. The constructor builds statement adapters once; upsertAll and update
 * reuse them inside a transaction on the shared RoomDatabase, while the two queries acquire a
 * pooled RoomSQLiteQuery, read through a cursor and release both in finally. Column order in the
 * insert and update SQL must match the bind indexes exactly, and the list-valued tag fields travel
 * as strings through DataConverter in both directions.
 */
package cn.lorriren.repository.persistent;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class AssetDao_Impl implements AssetDao {
  /**
   * Shared database used for every statement, transaction and main-thread or
   * suspending-transaction check in this class.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by upsertAll; Room caches the compiled
   * statement inside the adapter.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDbAsset;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDbAsset;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDbAsset;

  public AssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that conflicts on a unique or primary key column is deleted
    // and the new values written, which is what gives upsertAll its insert-or-overwrite behaviour.
    this.__insertionAdapterOfDbAsset = new EntityInsertionAdapter<DbAsset>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbAsset`(`uid`,`cloudId`,`type`,`mime`,`generatedAt`,`orientation`,`width`,`height`,`resSize`,`latitude`,`longitude`,`sourceAssetId`,`start`,`end`,`keyFrame`,`status`,`deletedAt`,`duration`,`uploadedTime`,`updatedAt`,`locationId`,`tags`,`bizTags`,`importBy`,`memo`,`flagBitMap`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the order of the column list above, 26 in all; a
      // reordered column or bind index silently writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, DbAsset value) {
        // Reference-typed fields are checked for null and bound as SQL NULL, since bindString does
        // not accept null; primitive fields are bound directly.
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
        stmt.bindLong(2, value.cloudId);
        stmt.bindLong(3, value.type);
        stmt.bindLong(4, value.mime);
        stmt.bindLong(5, value.generatedAt);
        stmt.bindLong(6, value.orientation);
        stmt.bindLong(7, value.width);
        stmt.bindLong(8, value.height);
        stmt.bindLong(9, value.resSize);
        stmt.bindDouble(10, value.latitude);
        stmt.bindDouble(11, value.longitude);
        if (value.sourceAssetId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.sourceAssetId);
        }
        stmt.bindLong(13, value.start);
        stmt.bindLong(14, value.end);
        stmt.bindLong(15, value.keyFrame);
        stmt.bindLong(16, value.status);
        stmt.bindLong(17, value.deletedAt);
        stmt.bindLong(18, value.duration);
        stmt.bindLong(19, value.uploadedTime);
        stmt.bindLong(20, value.updatedAt);
        if (value.locationId == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.locationId);
        }
        final String _tmp;
        // The tags list is stored as a single text value produced by DataConverter; when the
        // converter yields null the column is set to NULL instead.
        _tmp = DataConverter.saveLongArrayList(value.tags);
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DataConverter.saveLongArrayList(value.bizTags);
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_1);
        }
        stmt.bindLong(24, value.importBy);
        if (value.memo == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.memo);
        }
        stmt.bindLong(26, value.flagBitMap);
      }
    };
    this.__deletionAdapterOfDbAsset = new EntityDeletionOrUpdateAdapter<DbAsset>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DbAsset` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbAsset value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
      }
    };
    // Overwrites every column of the row whose uid matches; UPDATE OR ABORT makes a constraint
    // violation fail the statement instead of replacing or skipping rows.
    this.__updateAdapterOfDbAsset = new EntityDeletionOrUpdateAdapter<DbAsset>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DbAsset` SET `uid` = ?,`cloudId` = ?,`type` = ?,`mime` = ?,`generatedAt` = ?,`orientation` = ?,`width` = ?,`height` = ?,`resSize` = ?,`latitude` = ?,`longitude` = ?,`sourceAssetId` = ?,`start` = ?,`end` = ?,`keyFrame` = ?,`status` = ?,`deletedAt` = ?,`duration` = ?,`uploadedTime` = ?,`updatedAt` = ?,`locationId` = ?,`tags` = ?,`bizTags` = ?,`importBy` = ?,`memo` = ?,`flagBitMap` = ? WHERE `uid` = ?";
      }

      // Binds the same 26 values in the same order as the insert adapter, then a 27th for the
      // WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, DbAsset value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uid);
        }
        stmt.bindLong(2, value.cloudId);
        stmt.bindLong(3, value.type);
        stmt.bindLong(4, value.mime);
        stmt.bindLong(5, value.generatedAt);
        stmt.bindLong(6, value.orientation);
        stmt.bindLong(7, value.width);
        stmt.bindLong(8, value.height);
        stmt.bindLong(9, value.resSize);
        stmt.bindDouble(10, value.latitude);
        stmt.bindDouble(11, value.longitude);
        if (value.sourceAssetId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.sourceAssetId);
        }
        stmt.bindLong(13, value.start);
        stmt.bindLong(14, value.end);
        stmt.bindLong(15, value.keyFrame);
        stmt.bindLong(16, value.status);
        stmt.bindLong(17, value.deletedAt);
        stmt.bindLong(18, value.duration);
        stmt.bindLong(19, value.uploadedTime);
        stmt.bindLong(20, value.updatedAt);
        if (value.locationId == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.locationId);
        }
        final String _tmp;
        _tmp = DataConverter.saveLongArrayList(value.tags);
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DataConverter.saveLongArrayList(value.bizTags);
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_1);
        }
        stmt.bindLong(24, value.importBy);
        if (value.memo == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.memo);
        }
        stmt.bindLong(26, value.flagBitMap);
        // Placeholder 27 is the WHERE uid, taken from the same field as placeholder 1, so the
        // update matches the row by the uid the object already carries.
        if (value.uid == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.uid);
        }
      }
    };
  }

  @Override
  public String getAssetIdByCloudId(long cloudId) {
    // There is no ORDER BY, so if several rows share a cloudId, which uid comes back is up to
    // SQLite.
    final String _sql = "SELECT uid FROM DbAsset WHERE cloudId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cloudId);
    // Throws if called from inside a suspending transaction, where a blocking query on this thread
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // Only the first row is read; with no match the method returns null, and a matching row
      // whose uid is NULL also yields null from getString.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned to RoomSQLiteQuery's pool even when
      // reading throws, so acquire calls do not leak pool entries.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int update(DbAsset... assets) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    // All objects are updated in one transaction; if any update throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the earlier ones.
    __db.beginTransaction();
    try {
      // handleMultiple runs the update for each asset and sums the affected row counts, so an
      // empty argument returns 0 and an asset whose uid matches no row adds nothing.
      _total +=__updateAdapterOfDbAsset.handleMultiple(assets);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> upsertAll(DbAsset... assets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one SQLite row id per asset in argument order; an exception part way through
      // leaves the transaction unmarked, so no row from this call is kept.
      List<Long> _result = __insertionAdapterOfDbAsset.insertAndReturnIdsList(assets);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DbAsset> getPage(int count, int pageNo) {
    // Rows are returned newest first by generatedAt; LIMIT caps the result at count rows, so count
    // = 20 gives at most 20 assets.
    final String _sql = "SELECT * FROM DbAsset ORDER BY generatedAt DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up once before the loop and getColumnIndexOrThrow throws if a
      // column is missing, so a schema without one of these 26 columns fails here instead of
      // reading the wrong column.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
      final int _cursorIndexOfGeneratedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "generatedAt");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfResSize = CursorUtil.getColumnIndexOrThrow(_cursor, "resSize");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSourceAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceAssetId");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfKeyFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "keyFrame");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUploadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedTime");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfBizTags = CursorUtil.getColumnIndexOrThrow(_cursor, "bizTags");
      final int _cursorIndexOfImportBy = CursorUtil.getColumnIndexOrThrow(_cursor, "importBy");
      final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
      final int _cursorIndexOfFlagBitMap = CursorUtil.getColumnIndexOrThrow(_cursor, "flagBitMap");
      // The list is presized to the cursor's row count, which equals the number of items added in
      // the loop below.
      final List<DbAsset> _result = new ArrayList<DbAsset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbAsset _item;
        _item = new DbAsset();
        // getString yields null for NULL text columns, while getInt, getLong and getDouble are
        // used for the non-null numeric fields.
        _item.uid = _cursor.getString(_cursorIndexOfUid);
        _item.cloudId = _cursor.getLong(_cursorIndexOfCloudId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.mime = _cursor.getInt(_cursorIndexOfMime);
        _item.generatedAt = _cursor.getLong(_cursorIndexOfGeneratedAt);
        _item.orientation = _cursor.getInt(_cursorIndexOfOrientation);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        _item.resSize = _cursor.getLong(_cursorIndexOfResSize);
        _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.sourceAssetId = _cursor.getString(_cursorIndexOfSourceAssetId);
        _item.start = _cursor.getLong(_cursorIndexOfStart);
        _item.end = _cursor.getLong(_cursorIndexOfEnd);
        _item.keyFrame = _cursor.getLong(_cursorIndexOfKeyFrame);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.deletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
        _item.uploadedTime = _cursor.getLong(_cursorIndexOfUploadedTime);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.locationId = _cursor.getString(_cursorIndexOfLocationId);
        // tags and bizTags are rebuilt from their stored text by DataConverter.restoreLongArray,
        // the reverse of the saveLongArrayList calls used when binding.
        _item.tags = DataConverter.restoreLongArray(_cursor.getString(_cursorIndexOfTags));
        _item.bizTags = DataConverter.restoreLongArray(_cursor.getString(_cursorIndexOfBizTags));
        _item.importBy = _cursor.getInt(_cursorIndexOfImportBy);
        _item.memo = _cursor.getString(_cursorIndexOfMemo);
        _item.flagBitMap = _cursor.getInt(_cursorIndexOfFlagBitMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
