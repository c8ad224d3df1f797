/*
 * Stores and loads DbFace records in the DbFace table of the RoomDatabase passed to the
 * constructor. Writes go through one prepared insertion adapter inside a transaction, so each call
 * commits or rolls back as a whole. Each face read builds its SQL, binds arguments, runs it
 * through DBUtil.query and turns every row into a new DbFace, rebuilding the nested DbFaceFeature
 * from the data column and the Region from four edge columns. Synchronous reads close the cursor
 * and release the pooled statement in a finally block. A face count is also offered as a Flowable.
 */
package cn.lorriren.repository.persistent;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.lorriren.domain.people.entity.Region;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The SQL below names the table both DbFace and DBFACE; SQLite identifiers are case-insensitive,
 * so both refer to the same table.
 */
public final class FaceDao_Impl extends FaceDao {
  /**
   * Every statement in this class runs against this handle; it is public, so other code can also
   * reach it through this object.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by both insert methods; it holds the INSERT OR IGNORE
   * text and the column binding.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDbFace;

  /**
   * Built once in the constructor; it deletes by faceId alone, so that is the only field of a
   * passed DbFace that matters.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDbFace;

  /**
   * Only stores the handle and builds the two adapters; no SQL runs until a method is called.
   */
  public FaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbFace = new EntityInsertionAdapter<DbFace>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, SQLite skips a row that would break a constraint instead of failing the
        // statement. If faceId is the key, re-inserting a known face leaves the stored row
        // unchanged. The sixteen columns listed here fix the placeholder positions that bind must
        // follow.
        return "INSERT OR IGNORE INTO `DbFace`(`faceId`,`asset_id`,`videoFrame`,`yaw`,`pitch`,`roll`,`realFaceProb`,`quality`,`happyScore`,`age`,`boy_prob`,`data`,`left`,`right`,`top`,`bottom`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one DbFace into placeholders 1 to 16 in the exact order of the column list above,
      // so adding or moving a column means changing both places together.
      @Override
      public void bind(SupportSQLiteStatement stmt, DbFace value) {
        stmt.bindLong(1, value.faceId);
        // A null asset id is stored as SQL NULL rather than being passed to bindString.
        if (value.assetId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.assetId);
        }
        stmt.bindLong(3, value.videoFrame);
        stmt.bindDouble(4, value.yaw);
        stmt.bindDouble(5, value.pitch);
        stmt.bindDouble(6, value.roll);
        stmt.bindDouble(7, value.realFaceProb);
        stmt.bindDouble(8, value.quality);
        stmt.bindDouble(9, value.happyScore);
        stmt.bindDouble(10, value.age);
        stmt.bindDouble(11, value.boyProb);
        // The feature blob goes to column 12. A missing DbFaceFeature and one whose data is null
        // both store NULL. The readers turn a NULL data column back into a null faceFeature, so
        // the second case comes back as null, not as an empty feature object.
        final DbFaceFeature _tmpFaceFeature = value.faceFeature;
        if (_tmpFaceFeature != null) {
          if (_tmpFaceFeature.data == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindBlob(12, _tmpFaceFeature.data);
          }
        } else {
          stmt.bindNull(12);
        }
        // The Region is flattened into columns 13 to 16. A null region writes all four as NULL,
        // which is the exact case the readers map back to a null Region.
        final Region _tmpRegion = value.region;
        if (_tmpRegion != null) {
          stmt.bindDouble(13, _tmpRegion.left);
          stmt.bindDouble(14, _tmpRegion.right);
          stmt.bindDouble(15, _tmpRegion.top);
          stmt.bindDouble(16, _tmpRegion.bottom);
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Binds only faceId into the single placeholder, so a deletion matches by id and ignores every
    // other field of the DbFace.
    this.__deletionAdapterOfDbFace = new EntityDeletionOrUpdateAdapter<DbFace>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DbFace` WHERE `faceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbFace value) {
        // faceId is bound as a long, the same way the insert binds it in position 1.
        stmt.bindLong(1, value.faceId);
      }
    };
  }

  @Override
  public void insert(final List<DbFace> faceList) {
    // Enforces that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so a failure partway through rolls back every
    // row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbFace.insert(faceList);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final DbFace... faces) {
    // The varargs form follows the same transaction steps as insert(List); an empty array still
    // opens and commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbFace.insert(faces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getAssetIdsbyFaceIds(List<Long> faceIds) {
    // Builds an IN clause with one placeholder per id; for three ids the text ends with "faceId in
    // (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT asset_id FROM DBFACE WHERE faceId in (");
    final int _inputSize = faceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The argument count equals the number of placeholders, so each id gets its own slot, starting
    // at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (Long _item : faceIds) {
      // A null id binds NULL, which never equals any faceId in SQL, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item.longValue());
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // For an empty id list the clause is "in ()". SQLite accepts this and returns no rows, so the
    // method returns an empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Holds one entry per matching face row. Two faces on the same asset put that asset id in
      // twice, and ids with no face add nothing. The order follows the query, not the input list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        // Column 0 is asset_id, the only column the query selects.
        _item_1 = _cursor.getString(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbFace> get(int limit) {
    // The LEFT JOIN keeps faces whose asset_id matches no DBASSET uid; their generatedAt is NULL.
    // SQLite sorts NULL lowest, so those faces come after all dated faces in this descending
    // order. Selecting only DbFace.* keeps the same column set as the other readers.
    final String _sql = "SELECT DbFace.* FROM DbFace LEFT JOIN DBASSET ON DbFace.asset_id=DBASSET.uid ORDER BY DBASSET.generatedAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // LIMIT is bound as a parameter. For limit 10, the ten faces of the most recently generated
    // assets come back. SQLite treats a negative limit as no limit.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of producing a partly filled face.
      final int _cursorIndexOfFaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "faceId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfVideoFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFrame");
      final int _cursorIndexOfYaw = CursorUtil.getColumnIndexOrThrow(_cursor, "yaw");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "roll");
      final int _cursorIndexOfRealFaceProb = CursorUtil.getColumnIndexOrThrow(_cursor, "realFaceProb");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfHappyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "happyScore");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBoyProb = CursorUtil.getColumnIndexOrThrow(_cursor, "boy_prob");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
      // Capacity comes from getCount, which is at most limit rows here.
      final List<DbFace> _result = new ArrayList<DbFace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbFace _item;
        final long _tmpFaceId;
        // faceId is read as a long and videoFrame as an int, matching the bindLong calls the
        // insert used for them.
        _tmpFaceId = _cursor.getLong(_cursorIndexOfFaceId);
        final String _tmpAssetId;
        _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        final int _tmpVideoFrame;
        _tmpVideoFrame = _cursor.getInt(_cursorIndexOfVideoFrame);
        final float _tmpYaw;
        _tmpYaw = _cursor.getFloat(_cursorIndexOfYaw);
        final float _tmpPitch;
        _tmpPitch = _cursor.getFloat(_cursorIndexOfPitch);
        final float _tmpRoll;
        _tmpRoll = _cursor.getFloat(_cursorIndexOfRoll);
        final float _tmpRealFaceProb;
        _tmpRealFaceProb = _cursor.getFloat(_cursorIndexOfRealFaceProb);
        final float _tmpQuality;
        _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
        final float _tmpHappyScore;
        _tmpHappyScore = _cursor.getFloat(_cursorIndexOfHappyScore);
        final float _tmpAge;
        _tmpAge = _cursor.getFloat(_cursorIndexOfAge);
        final float _tmpBoyProb;
        _tmpBoyProb = _cursor.getFloat(_cursorIndexOfBoyProb);
        final DbFaceFeature _tmpFaceFeature;
        // A non-null data column becomes a new DbFaceFeature holding the blob; a NULL column
        // leaves faceFeature null.
        if (! _cursor.isNull(_cursorIndexOfData)) {
          _tmpFaceFeature = new DbFaceFeature();
          _tmpFaceFeature.data = _cursor.getBlob(_cursorIndexOfData);
        } else {
          _tmpFaceFeature = null;
        }
        final Region _tmpRegion;
        // A Region is built unless all four edge columns are NULL. Rows written with a Region
        // always get one back, and rows written with a null region get null.
        if (! (_cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfRight) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfBottom))) {
          _tmpRegion = new Region();
          _tmpRegion.left = _cursor.getFloat(_cursorIndexOfLeft);
          _tmpRegion.right = _cursor.getFloat(_cursorIndexOfRight);
          _tmpRegion.top = _cursor.getFloat(_cursorIndexOfTop);
          _tmpRegion.bottom = _cursor.getFloat(_cursorIndexOfBottom);
        } else {
          _tmpRegion = null;
        }
        // Values are copied onto a new DbFace only after every column of the row has been read.
        _item = new DbFace();
        _item.faceId = _tmpFaceId;
        _item.assetId = _tmpAssetId;
        _item.videoFrame = _tmpVideoFrame;
        _item.yaw = _tmpYaw;
        _item.pitch = _tmpPitch;
        _item.roll = _tmpRoll;
        _item.realFaceProb = _tmpRealFaceProb;
        _item.quality = _tmpQuality;
        _item.happyScore = _tmpHappyScore;
        _item.age = _tmpAge;
        _item.boyProb = _tmpBoyProb;
        _item.faceFeature = _tmpFaceFeature;
        _item.region = _tmpRegion;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DbFace getFace(long faceId) {
    // Matches by faceId, and only the first returned row is turned into a DbFace.
    final String _sql = "SELECT * FROM DbFace WHERE faceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, faceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "faceId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfVideoFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFrame");
      final int _cursorIndexOfYaw = CursorUtil.getColumnIndexOrThrow(_cursor, "yaw");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "roll");
      final int _cursorIndexOfRealFaceProb = CursorUtil.getColumnIndexOrThrow(_cursor, "realFaceProb");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfHappyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "happyScore");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBoyProb = CursorUtil.getColumnIndexOrThrow(_cursor, "boy_prob");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
      final DbFace _result;
      // moveToFirst fails on an empty result, so an unknown faceId returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpFaceId;
        _tmpFaceId = _cursor.getLong(_cursorIndexOfFaceId);
        final String _tmpAssetId;
        _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        final int _tmpVideoFrame;
        _tmpVideoFrame = _cursor.getInt(_cursorIndexOfVideoFrame);
        final float _tmpYaw;
        _tmpYaw = _cursor.getFloat(_cursorIndexOfYaw);
        final float _tmpPitch;
        _tmpPitch = _cursor.getFloat(_cursorIndexOfPitch);
        final float _tmpRoll;
        _tmpRoll = _cursor.getFloat(_cursorIndexOfRoll);
        final float _tmpRealFaceProb;
        _tmpRealFaceProb = _cursor.getFloat(_cursorIndexOfRealFaceProb);
        final float _tmpQuality;
        _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
        final float _tmpHappyScore;
        _tmpHappyScore = _cursor.getFloat(_cursorIndexOfHappyScore);
        final float _tmpAge;
        _tmpAge = _cursor.getFloat(_cursorIndexOfAge);
        final float _tmpBoyProb;
        _tmpBoyProb = _cursor.getFloat(_cursorIndexOfBoyProb);
        final DbFaceFeature _tmpFaceFeature;
        if (! _cursor.isNull(_cursorIndexOfData)) {
          _tmpFaceFeature = new DbFaceFeature();
          _tmpFaceFeature.data = _cursor.getBlob(_cursorIndexOfData);
        } else {
          _tmpFaceFeature = null;
        }
        final Region _tmpRegion;
        // Follows the same four-NULL rule as the list readers, so a face looked up singly gets the
        // same region as in get.
        if (! (_cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfRight) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfBottom))) {
          _tmpRegion = new Region();
          _tmpRegion.left = _cursor.getFloat(_cursorIndexOfLeft);
          _tmpRegion.right = _cursor.getFloat(_cursorIndexOfRight);
          _tmpRegion.top = _cursor.getFloat(_cursorIndexOfTop);
          _tmpRegion.bottom = _cursor.getFloat(_cursorIndexOfBottom);
        } else {
          _tmpRegion = null;
        }
        _result = new DbFace();
        _result.faceId = _tmpFaceId;
        _result.assetId = _tmpAssetId;
        _result.videoFrame = _tmpVideoFrame;
        _result.yaw = _tmpYaw;
        _result.pitch = _tmpPitch;
        _result.roll = _tmpRoll;
        _result.realFaceProb = _tmpRealFaceProb;
        _result.quality = _tmpQuality;
        _result.happyScore = _tmpHappyScore;
        _result.age = _tmpAge;
        _result.boyProb = _tmpBoyProb;
        _result.faceFeature = _tmpFaceFeature;
        _result.region = _tmpRegion;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbFace> getFaces(long[] faceIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Uses one placeholder per array element, as in getAssetIdsbyFaceIds; for ids {4, 9} the
    // clause is "faceId in (?,?)".
    _stringBuilder.append("SELECT * FROM DBFACE WHERE faceId in (");
    final int _inputSize = faceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    // Elements are primitive longs, so no null branch is needed. A repeated id still yields that
    // face once, and an empty array yields an empty list.
    for (long _item : faceIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "faceId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfVideoFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFrame");
      final int _cursorIndexOfYaw = CursorUtil.getColumnIndexOrThrow(_cursor, "yaw");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "roll");
      final int _cursorIndexOfRealFaceProb = CursorUtil.getColumnIndexOrThrow(_cursor, "realFaceProb");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfHappyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "happyScore");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBoyProb = CursorUtil.getColumnIndexOrThrow(_cursor, "boy_prob");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
      // There is no ORDER BY, so rows come back in whatever order SQLite returns them and need not
      // line up with faceIds.
      final List<DbFace> _result = new ArrayList<DbFace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbFace _item_1;
        final long _tmpFaceId;
        _tmpFaceId = _cursor.getLong(_cursorIndexOfFaceId);
        final String _tmpAssetId;
        _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        final int _tmpVideoFrame;
        _tmpVideoFrame = _cursor.getInt(_cursorIndexOfVideoFrame);
        final float _tmpYaw;
        _tmpYaw = _cursor.getFloat(_cursorIndexOfYaw);
        final float _tmpPitch;
        _tmpPitch = _cursor.getFloat(_cursorIndexOfPitch);
        final float _tmpRoll;
        _tmpRoll = _cursor.getFloat(_cursorIndexOfRoll);
        final float _tmpRealFaceProb;
        _tmpRealFaceProb = _cursor.getFloat(_cursorIndexOfRealFaceProb);
        final float _tmpQuality;
        _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
        final float _tmpHappyScore;
        _tmpHappyScore = _cursor.getFloat(_cursorIndexOfHappyScore);
        final float _tmpAge;
        _tmpAge = _cursor.getFloat(_cursorIndexOfAge);
        final float _tmpBoyProb;
        _tmpBoyProb = _cursor.getFloat(_cursorIndexOfBoyProb);
        final DbFaceFeature _tmpFaceFeature;
        if (! _cursor.isNull(_cursorIndexOfData)) {
          _tmpFaceFeature = new DbFaceFeature();
          _tmpFaceFeature.data = _cursor.getBlob(_cursorIndexOfData);
        } else {
          _tmpFaceFeature = null;
        }
        final Region _tmpRegion;
        if (! (_cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfRight) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfBottom))) {
          _tmpRegion = new Region();
          _tmpRegion.left = _cursor.getFloat(_cursorIndexOfLeft);
          _tmpRegion.right = _cursor.getFloat(_cursorIndexOfRight);
          _tmpRegion.top = _cursor.getFloat(_cursorIndexOfTop);
          _tmpRegion.bottom = _cursor.getFloat(_cursorIndexOfBottom);
        } else {
          _tmpRegion = null;
        }
        // Each built face carries its own faceId, which is how results can be matched back to the
        // requested ids.
        _item_1 = new DbFace();
        _item_1.faceId = _tmpFaceId;
        _item_1.assetId = _tmpAssetId;
        _item_1.videoFrame = _tmpVideoFrame;
        _item_1.yaw = _tmpYaw;
        _item_1.pitch = _tmpPitch;
        _item_1.roll = _tmpRoll;
        _item_1.realFaceProb = _tmpRealFaceProb;
        _item_1.quality = _tmpQuality;
        _item_1.happyScore = _tmpHappyScore;
        _item_1.age = _tmpAge;
        _item_1.boyProb = _tmpBoyProb;
        _item_1.faceFeature = _tmpFaceFeature;
        _item_1.region = _tmpRegion;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbFace> getFacesByAssetId(String assetId) {
    // Returns every face stored for one asset, in no defined order.
    final String _sql = "SELECT * FROM DBFACE WHERE asset_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null assetId binds NULL, and "asset_id = NULL" is never true in SQL, so the result is
    // empty even if faces with a NULL asset_id exist.
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "faceId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfVideoFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFrame");
      final int _cursorIndexOfYaw = CursorUtil.getColumnIndexOrThrow(_cursor, "yaw");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "roll");
      final int _cursorIndexOfRealFaceProb = CursorUtil.getColumnIndexOrThrow(_cursor, "realFaceProb");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfHappyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "happyScore");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBoyProb = CursorUtil.getColumnIndexOrThrow(_cursor, "boy_prob");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
      // Sized from the number of faces stored for this asset; an asset with no faces gives an
      // empty list.
      final List<DbFace> _result = new ArrayList<DbFace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbFace _item;
        final long _tmpFaceId;
        _tmpFaceId = _cursor.getLong(_cursorIndexOfFaceId);
        final String _tmpAssetId;
        _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        final int _tmpVideoFrame;
        _tmpVideoFrame = _cursor.getInt(_cursorIndexOfVideoFrame);
        final float _tmpYaw;
        _tmpYaw = _cursor.getFloat(_cursorIndexOfYaw);
        final float _tmpPitch;
        _tmpPitch = _cursor.getFloat(_cursorIndexOfPitch);
        final float _tmpRoll;
        _tmpRoll = _cursor.getFloat(_cursorIndexOfRoll);
        final float _tmpRealFaceProb;
        _tmpRealFaceProb = _cursor.getFloat(_cursorIndexOfRealFaceProb);
        final float _tmpQuality;
        _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
        final float _tmpHappyScore;
        _tmpHappyScore = _cursor.getFloat(_cursorIndexOfHappyScore);
        final float _tmpAge;
        _tmpAge = _cursor.getFloat(_cursorIndexOfAge);
        final float _tmpBoyProb;
        _tmpBoyProb = _cursor.getFloat(_cursorIndexOfBoyProb);
        final DbFaceFeature _tmpFaceFeature;
        if (! _cursor.isNull(_cursorIndexOfData)) {
          _tmpFaceFeature = new DbFaceFeature();
          _tmpFaceFeature.data = _cursor.getBlob(_cursorIndexOfData);
        } else {
          _tmpFaceFeature = null;
        }
        final Region _tmpRegion;
        if (! (_cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfRight) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfBottom))) {
          _tmpRegion = new Region();
          _tmpRegion.left = _cursor.getFloat(_cursorIndexOfLeft);
          _tmpRegion.right = _cursor.getFloat(_cursorIndexOfRight);
          _tmpRegion.top = _cursor.getFloat(_cursorIndexOfTop);
          _tmpRegion.bottom = _cursor.getFloat(_cursorIndexOfBottom);
        } else {
          _tmpRegion = null;
        }
        _item = new DbFace();
        _item.faceId = _tmpFaceId;
        _item.assetId = _tmpAssetId;
        _item.videoFrame = _tmpVideoFrame;
        _item.yaw = _tmpYaw;
        _item.pitch = _tmpPitch;
        _item.roll = _tmpRoll;
        _item.realFaceProb = _tmpRealFaceProb;
        _item.quality = _tmpQuality;
        _item.happyScore = _tmpHappyScore;
        _item.age = _tmpAge;
        _item.boyProb = _tmpBoyProb;
        _item.faceFeature = _tmpFaceFeature;
        _item.region = _tmpRegion;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbFace> getFacesByAssetIds(List<String> assetId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same IN construction as getAssetIdsbyFaceIds, but over asset id strings; for ["a","b"] the
    // text ends with "asset_id in (?,?)".
    _stringBuilder.append("SELECT * FROM DBFACE WHERE asset_id in (");
    final int _inputSize = assetId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (String _item : assetId) {
      // A null entry binds NULL and matches nothing; it only uses up a placeholder.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "faceId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfVideoFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFrame");
      final int _cursorIndexOfYaw = CursorUtil.getColumnIndexOrThrow(_cursor, "yaw");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "roll");
      final int _cursorIndexOfRealFaceProb = CursorUtil.getColumnIndexOrThrow(_cursor, "realFaceProb");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfHappyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "happyScore");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBoyProb = CursorUtil.getColumnIndexOrThrow(_cursor, "boy_prob");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
      // Faces from all listed assets share one list. Each face keeps its assetId, which is how
      // results can be grouped per asset.
      final List<DbFace> _result = new ArrayList<DbFace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbFace _item_1;
        final long _tmpFaceId;
        _tmpFaceId = _cursor.getLong(_cursorIndexOfFaceId);
        final String _tmpAssetId;
        _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        final int _tmpVideoFrame;
        _tmpVideoFrame = _cursor.getInt(_cursorIndexOfVideoFrame);
        final float _tmpYaw;
        _tmpYaw = _cursor.getFloat(_cursorIndexOfYaw);
        final float _tmpPitch;
        _tmpPitch = _cursor.getFloat(_cursorIndexOfPitch);
        final float _tmpRoll;
        _tmpRoll = _cursor.getFloat(_cursorIndexOfRoll);
        final float _tmpRealFaceProb;
        _tmpRealFaceProb = _cursor.getFloat(_cursorIndexOfRealFaceProb);
        final float _tmpQuality;
        _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
        final float _tmpHappyScore;
        _tmpHappyScore = _cursor.getFloat(_cursorIndexOfHappyScore);
        final float _tmpAge;
        _tmpAge = _cursor.getFloat(_cursorIndexOfAge);
        final float _tmpBoyProb;
        _tmpBoyProb = _cursor.getFloat(_cursorIndexOfBoyProb);
        final DbFaceFeature _tmpFaceFeature;
        if (! _cursor.isNull(_cursorIndexOfData)) {
          _tmpFaceFeature = new DbFaceFeature();
          _tmpFaceFeature.data = _cursor.getBlob(_cursorIndexOfData);
        } else {
          _tmpFaceFeature = null;
        }
        final Region _tmpRegion;
        if (! (_cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfRight) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfBottom))) {
          _tmpRegion = new Region();
          _tmpRegion.left = _cursor.getFloat(_cursorIndexOfLeft);
          _tmpRegion.right = _cursor.getFloat(_cursorIndexOfRight);
          _tmpRegion.top = _cursor.getFloat(_cursorIndexOfTop);
          _tmpRegion.bottom = _cursor.getFloat(_cursorIndexOfBottom);
        } else {
          _tmpRegion = null;
        }
        _item_1 = new DbFace();
        _item_1.faceId = _tmpFaceId;
        _item_1.assetId = _tmpAssetId;
        _item_1.videoFrame = _tmpVideoFrame;
        _item_1.yaw = _tmpYaw;
        _item_1.pitch = _tmpPitch;
        _item_1.roll = _tmpRoll;
        _item_1.realFaceProb = _tmpRealFaceProb;
        _item_1.quality = _tmpQuality;
        _item_1.happyScore = _tmpHappyScore;
        _item_1.age = _tmpAge;
        _item_1.boyProb = _tmpBoyProb;
        _item_1.faceFeature = _tmpFaceFeature;
        _item_1.region = _tmpRegion;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    // COUNT(*) yields exactly one row, even on an empty table, where the value is 0.
    final String _sql = "SELECT COUNT(*) FROM DBFACE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback used only if the cursor comes back without a row.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbFace> getAll() {
    // Loads every face into memory at once, feature blobs included, with no limit or ordering.
    final String _sql = "SELECT * FROM DbFace";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "faceId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfVideoFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFrame");
      final int _cursorIndexOfYaw = CursorUtil.getColumnIndexOrThrow(_cursor, "yaw");
      final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
      final int _cursorIndexOfRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "roll");
      final int _cursorIndexOfRealFaceProb = CursorUtil.getColumnIndexOrThrow(_cursor, "realFaceProb");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfHappyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "happyScore");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBoyProb = CursorUtil.getColumnIndexOrThrow(_cursor, "boy_prob");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
      // Each row becomes one DbFace; on an empty table the loop body never runs and an empty list
      // is returned.
      final List<DbFace> _result = new ArrayList<DbFace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbFace _item;
        final long _tmpFaceId;
        _tmpFaceId = _cursor.getLong(_cursorIndexOfFaceId);
        final String _tmpAssetId;
        _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        final int _tmpVideoFrame;
        _tmpVideoFrame = _cursor.getInt(_cursorIndexOfVideoFrame);
        final float _tmpYaw;
        _tmpYaw = _cursor.getFloat(_cursorIndexOfYaw);
        final float _tmpPitch;
        _tmpPitch = _cursor.getFloat(_cursorIndexOfPitch);
        final float _tmpRoll;
        _tmpRoll = _cursor.getFloat(_cursorIndexOfRoll);
        final float _tmpRealFaceProb;
        _tmpRealFaceProb = _cursor.getFloat(_cursorIndexOfRealFaceProb);
        final float _tmpQuality;
        _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
        final float _tmpHappyScore;
        _tmpHappyScore = _cursor.getFloat(_cursorIndexOfHappyScore);
        final float _tmpAge;
        _tmpAge = _cursor.getFloat(_cursorIndexOfAge);
        final float _tmpBoyProb;
        _tmpBoyProb = _cursor.getFloat(_cursorIndexOfBoyProb);
        final DbFaceFeature _tmpFaceFeature;
        if (! _cursor.isNull(_cursorIndexOfData)) {
          _tmpFaceFeature = new DbFaceFeature();
          _tmpFaceFeature.data = _cursor.getBlob(_cursorIndexOfData);
        } else {
          _tmpFaceFeature = null;
        }
        final Region _tmpRegion;
        if (! (_cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfRight) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfBottom))) {
          _tmpRegion = new Region();
          _tmpRegion.left = _cursor.getFloat(_cursorIndexOfLeft);
          _tmpRegion.right = _cursor.getFloat(_cursorIndexOfRight);
          _tmpRegion.top = _cursor.getFloat(_cursorIndexOfTop);
          _tmpRegion.bottom = _cursor.getFloat(_cursorIndexOfBottom);
        } else {
          _tmpRegion = null;
        }
        _item = new DbFace();
        _item.faceId = _tmpFaceId;
        _item.assetId = _tmpAssetId;
        _item.videoFrame = _tmpVideoFrame;
        _item.yaw = _tmpYaw;
        _item.pitch = _tmpPitch;
        _item.roll = _tmpRoll;
        _item.realFaceProb = _tmpRealFaceProb;
        _item.quality = _tmpQuality;
        _item.happyScore = _tmpHappyScore;
        _item.age = _tmpAge;
        _item.boyProb = _tmpBoyProb;
        _item.faceFeature = _tmpFaceFeature;
        _item.region = _tmpRegion;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<Integer> getAllOb() {
    // The statement is acquired once here and shared by every run of the Callable below.
    final String _sql = "SELECT Count(*) FROM DbFace";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The database, the false flag, the table name "DbFace" and the Callable are passed together
    // to RxRoom.a.
    return RxRoom.a(__db, false, new String[]{"DbFace"}, new Callable<Integer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        // Each call reruns the count on the same statement and closes only the cursor afterwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL count value gives null instead of 0, and an empty cursor also gives null, so
            // this Callable can return null.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
