/*
 * Runs each CvRecordDao operation against a RoomDatabase. The constructor builds one insertion
 * adapter per table and one update adapter for DbCvRecord; each adapter holds its SQL text and
 * binds an entity's fields to statement positions. Every write wraps its adapter call in a
 * transaction that is marked successful only after the adapter returns, so a throwing write is
 * rolled back. Every read borrows a pooled RoomSQLiteQuery, binds its arguments, looks up column
 * indexes by name, builds entities row by row, and then closes the cursor and releases the
 * statement in a finally block, whether reading succeeded or threw.
 */
package cn.lorriren.repository.persistent;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CvRecordDao_Impl extends CvRecordDao {
  // Database used by every method; all five adapters are built on it too.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter for DbCvRecord, shared by both insert overloads.
  private final EntityInsertionAdapter __insertionAdapterOfDbCvRecord;

  // INSERT OR REPLACE adapter for DbFeature, used by insertFeatures.
  private final EntityInsertionAdapter __insertionAdapterOfDbFeature;

  // INSERT OR REPLACE adapter for DbCvTagInfo, used by insertCvTagInfos.
  private final EntityInsertionAdapter __insertionAdapterOfDbCvTagInfo;

  // INSERT OR REPLACE adapter for DbAssetScore, used by insertAssetScores.
  private final EntityInsertionAdapter __insertionAdapterOfDbAssetScore;

  // UPDATE OR REPLACE adapter for DbCvRecord that selects the row by assetId; used only by update.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDbCvRecord;

  // All adapters are created once here, so each later write reuses the same SQL text and binding
  // code instead of rebuilding them per call.
  public CvRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbCvRecord = new EntityInsertionAdapter<DbCvRecord>(__db) {
      @Override
      public String createQuery() {
        // The column list and the nine placeholders line up by position, so bind index n fills the
        // n-th listed column; reordering one without the other would write values into the wrong
        // columns.
        return "INSERT OR REPLACE INTO `DbCvRecord`(`assetId`,`isBitmapDecodeNull`,`isPorn`,`isSimilarity`,`cloudFaceVersion`,`cloudOcrVersion`,`localFaceVersion`,`localC1Version`,`isRecog`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbCvRecord value) {
        // A null assetId is bound explicitly as SQL NULL instead of being passed to bindString.
        if (value.assetId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.assetId);
        }
        // Booleans are stored as 1 or 0; the query methods turn any nonzero integer back into
        // true.
        stmt.bindLong(2, value.isBitmapDecodeNull ? 1 : 0);
        stmt.bindLong(3, value.isPorn ? 1 : 0);
        stmt.bindLong(4, value.isSimilarity ? 1 : 0);
        // The four version counters are bound as longs here and read back with getInt in the query
        // methods.
        stmt.bindLong(5, value.cloudFaceVersion);
        stmt.bindLong(6, value.cloudOcrVersion);
        stmt.bindLong(7, value.localFaceVersion);
        stmt.bindLong(8, value.localC1Version);
        stmt.bindLong(9, value.isRecog ? 1 : 0);
      }
    };
    this.__insertionAdapterOfDbFeature = new EntityInsertionAdapter<DbFeature>(__db) {
      @Override
      public String createQuery() {
        // The byte array for the feature goes into the sixth placeholder as a BLOB, and the three
        // nullable text or blob fields each get their own null check below.
        return "INSERT OR REPLACE INTO `DbFeature`(`asset_id`,`pts_ms`,`model_name`,`model_version`,`feature_type`,`feature`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbFeature value) {
        if (value.getAssetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetId());
        }
        stmt.bindLong(2, value.getPtsMs());
        if (value.getModelName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModelName());
        }
        if (value.getModelVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModelVersion());
        }
        // feature_type is stored as an integer and comes back through getInt in
        // queryFeatureByAssetIdsAndFeatureType.
        stmt.bindLong(5, value.getFeatureType());
        if (value.getFeature() == null) {
          stmt.bindNull(6);
        } else {
          // A non-null feature array is written as a BLOB; a null one becomes SQL NULL above.
          stmt.bindBlob(6, value.getFeature());
        }
      }
    };
    this.__insertionAdapterOfDbCvTagInfo = new EntityInsertionAdapter<DbCvTagInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbCvTagInfo`(`asset_id`,`pts_ms`,`tag_id`,`tag_name`,`tag_type`,`tag_prob`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbCvTagInfo value) {
        if (value.getAssetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetId());
        }
        stmt.bindLong(2, value.getPtsMs());
        // tag_id is bound as a long and read back with getLong, so it keeps its full range.
        stmt.bindLong(3, value.getTagId());
        if (value.getTagName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTagName());
        }
        stmt.bindLong(5, value.getTagType());
        // tag_prob is written with bindDouble but read with getFloat in queryCvTagInfosByAssetId,
        // so what comes back has float precision.
        stmt.bindDouble(6, value.getTagProb());
      }
    };
    this.__insertionAdapterOfDbAssetScore = new EntityInsertionAdapter<DbAssetScore>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbAssetScore`(`asset_id`,`pts_ms`,`score`,`face_score`,`quality_score`,`sharpness_score`,`meaningless_score`,`portrait_score`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbAssetScore value) {
        if (value.getAssetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssetId());
        }
        stmt.bindLong(2, value.getPtsMs());
        // All six scores are written with bindDouble, positions 3 to 8, and read back as floats in
        // queryAssetScoresByAssetIds.
        stmt.bindDouble(3, value.getScore());
        stmt.bindDouble(4, value.getFaceScore());
        stmt.bindDouble(5, value.getQualityScore());
        stmt.bindDouble(6, value.getSharpnessScore());
        stmt.bindDouble(7, value.getMeaninglessScore());
        stmt.bindDouble(8, value.getPortraitScore());
      }
    };
    this.__updateAdapterOfDbCvRecord = new EntityDeletionOrUpdateAdapter<DbCvRecord>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: the first nine set every column, including assetId, and the tenth
        // picks the row by assetId; both come from the same field, so the key is written back
        // unchanged.
        return "UPDATE OR REPLACE `DbCvRecord` SET `assetId` = ?,`isBitmapDecodeNull` = ?,`isPorn` = ?,`isSimilarity` = ?,`cloudFaceVersion` = ?,`cloudOcrVersion` = ?,`localFaceVersion` = ?,`localC1Version` = ?,`isRecog` = ? WHERE `assetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbCvRecord value) {
        if (value.assetId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.assetId);
        }
        stmt.bindLong(2, value.isBitmapDecodeNull ? 1 : 0);
        stmt.bindLong(3, value.isPorn ? 1 : 0);
        stmt.bindLong(4, value.isSimilarity ? 1 : 0);
        stmt.bindLong(5, value.cloudFaceVersion);
        stmt.bindLong(6, value.cloudOcrVersion);
        stmt.bindLong(7, value.localFaceVersion);
        stmt.bindLong(8, value.localC1Version);
        stmt.bindLong(9, value.isRecog ? 1 : 0);
        // Position 10 feeds the WHERE clause; when assetId is null the test assetId = NULL is
        // never true, so no row is updated.
        if (value.assetId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.assetId);
        }
      }
    };
  }

  // Inserts one record in its own transaction and returns the rowid reported by insertAndReturnId;
  // if the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
  // block rolls the write back.
  @Override
  public long insert(DbCvRecord record) {
    // Room check that this blocking call is not made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDbCvRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<DbCvRecord> record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDbCvRecord.insertAndReturnIdsList(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertFeatures(List<DbFeature> dbFeatures) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDbFeature.insertAndReturnIdsList(dbFeatures);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertCvTagInfos(List<DbCvTagInfo> dbCvTagInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDbCvTagInfo.insertAndReturnIdsList(dbCvTagInfos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAssetScores(List<DbAssetScore> dbAssetScores) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDbAssetScore.insertAndReturnIdsList(dbAssetScores);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DbCvRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDbCvRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DbCvRecord query(String assetId) {
    final String _sql = "SELECT * FROM DbCvRecord WHERE assetId = ?";
    // The statement is borrowed from Room's pool with one argument slot and must be released
    // afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved by name once, before any row is read; getColumnIndexOrThrow
      // fails at once if the result lacks one of the expected columns.
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfIsBitmapDecodeNull = CursorUtil.getColumnIndexOrThrow(_cursor, "isBitmapDecodeNull");
      final int _cursorIndexOfIsPorn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPorn");
      final int _cursorIndexOfIsSimilarity = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimilarity");
      final int _cursorIndexOfCloudFaceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFaceVersion");
      final int _cursorIndexOfCloudOcrVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudOcrVersion");
      final int _cursorIndexOfLocalFaceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localFaceVersion");
      final int _cursorIndexOfLocalC1Version = CursorUtil.getColumnIndexOrThrow(_cursor, "localC1Version");
      final int _cursorIndexOfIsRecog = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecog");
      final DbCvRecord _result;
      // Only the first row is turned into an entity; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DbCvRecord();
        _result.assetId = _cursor.getString(_cursorIndexOfAssetId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBitmapDecodeNull);
        // Any nonzero stored value reads as true: 1 or 2 both give true, and only 0 gives false.
        _result.isBitmapDecodeNull = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPorn);
        _result.isPorn = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSimilarity);
        _result.isSimilarity = _tmp_2 != 0;
        _result.cloudFaceVersion = _cursor.getInt(_cursorIndexOfCloudFaceVersion);
        _result.cloudOcrVersion = _cursor.getInt(_cursorIndexOfCloudOcrVersion);
        _result.localFaceVersion = _cursor.getInt(_cursorIndexOfLocalFaceVersion);
        _result.localC1Version = _cursor.getInt(_cursorIndexOfLocalC1Version);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRecog);
        _result.isRecog = _tmp_3 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on every path, including when
      // a getter throws mid-row.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbCvRecord> query() {
    final String _sql = "SELECT * FROM DbCvRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfIsBitmapDecodeNull = CursorUtil.getColumnIndexOrThrow(_cursor, "isBitmapDecodeNull");
      final int _cursorIndexOfIsPorn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPorn");
      final int _cursorIndexOfIsSimilarity = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimilarity");
      final int _cursorIndexOfCloudFaceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFaceVersion");
      final int _cursorIndexOfCloudOcrVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudOcrVersion");
      final int _cursorIndexOfLocalFaceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localFaceVersion");
      final int _cursorIndexOfLocalC1Version = CursorUtil.getColumnIndexOrThrow(_cursor, "localC1Version");
      final int _cursorIndexOfIsRecog = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecog");
      // Presized to the cursor's row count so the list does not grow while rows are added.
      final List<DbCvRecord> _result = new ArrayList<DbCvRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbCvRecord _item;
        _item = new DbCvRecord();
        _item.assetId = _cursor.getString(_cursorIndexOfAssetId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBitmapDecodeNull);
        _item.isBitmapDecodeNull = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPorn);
        _item.isPorn = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSimilarity);
        _item.isSimilarity = _tmp_2 != 0;
        _item.cloudFaceVersion = _cursor.getInt(_cursorIndexOfCloudFaceVersion);
        _item.cloudOcrVersion = _cursor.getInt(_cursorIndexOfCloudOcrVersion);
        _item.localFaceVersion = _cursor.getInt(_cursorIndexOfLocalFaceVersion);
        _item.localC1Version = _cursor.getInt(_cursorIndexOfLocalC1Version);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRecog);
        _item.isRecog = _tmp_3 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbCvRecord> queryBatch(List<String> assetIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DbCvRecord WHERE assetId in (");
    // A null list throws NullPointerException here; an empty list yields in (), which SQLite
    // accepts and which matches no row.
    final int _inputSize = assetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is acquired with exactly as many argument slots as placeholders, so every ?
    // gets a value in the loop below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    for (String _item : assetIds) {
      // A null id binds SQL NULL, which no IN comparison matches, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfIsBitmapDecodeNull = CursorUtil.getColumnIndexOrThrow(_cursor, "isBitmapDecodeNull");
      final int _cursorIndexOfIsPorn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPorn");
      final int _cursorIndexOfIsSimilarity = CursorUtil.getColumnIndexOrThrow(_cursor, "isSimilarity");
      final int _cursorIndexOfCloudFaceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFaceVersion");
      final int _cursorIndexOfCloudOcrVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudOcrVersion");
      final int _cursorIndexOfLocalFaceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localFaceVersion");
      final int _cursorIndexOfLocalC1Version = CursorUtil.getColumnIndexOrThrow(_cursor, "localC1Version");
      final int _cursorIndexOfIsRecog = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecog");
      // Rows come back in whatever order the database returns them, not the order of assetIds, and
      // ids with no stored row are simply absent.
      final List<DbCvRecord> _result = new ArrayList<DbCvRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbCvRecord _item_1;
        _item_1 = new DbCvRecord();
        _item_1.assetId = _cursor.getString(_cursorIndexOfAssetId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBitmapDecodeNull);
        _item_1.isBitmapDecodeNull = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPorn);
        _item_1.isPorn = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSimilarity);
        _item_1.isSimilarity = _tmp_2 != 0;
        _item_1.cloudFaceVersion = _cursor.getInt(_cursorIndexOfCloudFaceVersion);
        _item_1.cloudOcrVersion = _cursor.getInt(_cursorIndexOfCloudOcrVersion);
        _item_1.localFaceVersion = _cursor.getInt(_cursorIndexOfLocalFaceVersion);
        _item_1.localC1Version = _cursor.getInt(_cursorIndexOfLocalC1Version);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRecog);
        _item_1.isRecog = _tmp_3 != 0;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbFeature> queryFeatureByAssetIdsAndFeatureType(List<String> assetIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DbFeature WHERE asset_id IN (");
    final int _inputSize = assetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    for (String _item : assetIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfPtsMs = CursorUtil.getColumnIndexOrThrow(_cursor, "pts_ms");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "model_name");
      final int _cursorIndexOfModelVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "model_version");
      final int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_type");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      // Unlike DbCvRecord, DbFeature is built through its six-argument constructor, so each column
      // is first read into a local in constructor order.
      final List<DbFeature> _result = new ArrayList<DbFeature>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbFeature _item_1;
        final String _tmpAssetId;
        _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        final long _tmpPtsMs;
        _tmpPtsMs = _cursor.getLong(_cursorIndexOfPtsMs);
        final String _tmpModelName;
        _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
        final String _tmpModelVersion;
        _tmpModelVersion = _cursor.getString(_cursorIndexOfModelVersion);
        final int _tmpFeatureType;
        _tmpFeatureType = _cursor.getInt(_cursorIndexOfFeatureType);
        final byte[] _tmpFeature;
        _tmpFeature = _cursor.getBlob(_cursorIndexOfFeature);
        // Argument order here must match the DbFeature constructor's parameter order, since
        // several neighbours share a type (two Strings, for example) and a swap would still
        // compile.
        _item_1 = new DbFeature(_tmpAssetId,_tmpPtsMs,_tmpModelName,_tmpModelVersion,_tmpFeatureType,_tmpFeature);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbCvTagInfo> queryCvTagInfosByAssetId(List<String> assetIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DbCvTagInfo WHERE asset_id IN (");
    final int _inputSize = assetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    for (String _item : assetIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfPtsMs = CursorUtil.getColumnIndexOrThrow(_cursor, "pts_ms");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
      final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_type");
      final int _cursorIndexOfTagProb = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_prob");
      final List<DbCvTagInfo> _result = new ArrayList<DbCvTagInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbCvTagInfo _item_1;
        final String _tmpAssetId;
        _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        final long _tmpPtsMs;
        _tmpPtsMs = _cursor.getLong(_cursorIndexOfPtsMs);
        final long _tmpTagId;
        _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
        final String _tmpTagName;
        _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        final int _tmpTagType;
        _tmpTagType = _cursor.getInt(_cursorIndexOfTagType);
        final float _tmpTagProb;
        _tmpTagProb = _cursor.getFloat(_cursorIndexOfTagProb);
        // Values go into the six-argument constructor in column order; tag_name may be null when
        // the stored column is NULL.
        _item_1 = new DbCvTagInfo(_tmpAssetId,_tmpPtsMs,_tmpTagId,_tmpTagName,_tmpTagType,_tmpTagProb);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbAssetScore> queryAssetScoresByAssetIds(List<String> assetIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DbAssetScore WHERE asset_id IN (");
    final int _inputSize = assetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    for (String _item : assetIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfPtsMs = CursorUtil.getColumnIndexOrThrow(_cursor, "pts_ms");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfFaceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "face_score");
      final int _cursorIndexOfQualityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "quality_score");
      final int _cursorIndexOfSharpnessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sharpness_score");
      final int _cursorIndexOfMeaninglessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningless_score");
      final int _cursorIndexOfPortraitScore = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_score");
      final List<DbAssetScore> _result = new ArrayList<DbAssetScore>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbAssetScore _item_1;
        final String _tmpAssetId;
        _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        final long _tmpPtsMs;
        _tmpPtsMs = _cursor.getLong(_cursorIndexOfPtsMs);
        final float _tmpScore;
        // The six score columns are read with getFloat, narrowing the doubles bound by the
        // insertion adapter.
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        final float _tmpFaceScore;
        _tmpFaceScore = _cursor.getFloat(_cursorIndexOfFaceScore);
        final float _tmpQualityScore;
        _tmpQualityScore = _cursor.getFloat(_cursorIndexOfQualityScore);
        final float _tmpSharpnessScore;
        _tmpSharpnessScore = _cursor.getFloat(_cursorIndexOfSharpnessScore);
        final float _tmpMeaninglessScore;
        _tmpMeaninglessScore = _cursor.getFloat(_cursorIndexOfMeaninglessScore);
        final float _tmpPortraitScore;
        _tmpPortraitScore = _cursor.getFloat(_cursorIndexOfPortraitScore);
        // The eight values must follow the DbAssetScore constructor order; the six floats share a
        // type, so a swapped pair would compile yet store one score under another's name.
        _item_1 = new DbAssetScore(_tmpAssetId,_tmpPtsMs,_tmpScore,_tmpFaceScore,_tmpQualityScore,_tmpSharpnessScore,_tmpMeaninglessScore,_tmpPortraitScore);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // As in every read, closing the cursor and releasing the pooled statement happen even if
      // building an entity throws.
      _cursor.close();
      _statement.release();
    }
  }
}
