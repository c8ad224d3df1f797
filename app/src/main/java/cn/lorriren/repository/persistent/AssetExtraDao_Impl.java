/*
 * Persists and loads DbAssetExtra records in the DbAssetExtra table through Room, and sets or
 * clears their similarId column for chosen asset ids or for every row. Writes go through one of
 * two insertion adapters that differ only in their conflict clause, through a shared reset
 * statement, or through statements compiled per call for IN lists. Each write runs inside its own
 * transaction, which is marked successful only after the statement returns. Reads acquire a
 * RoomSQLiteQuery, find column indexes by name and copy each of the 27 columns into a new
 * DbAssetExtra, then close the cursor and release the query in a finally block. Every method first
 * calls assertNotSuspendingTransaction.
 */
package cn.lorriren.repository.persistent;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class AssetExtraDao_Impl implements AssetExtraDao {
  /**
   * Database that compiles every statement here and owns the transactions wrapped around each
   * write.
   */
  private final RoomDatabase __db;
  
  /**
   * Adapter using INSERT OR REPLACE, used by both insert overloads, so a row whose key conflicts
   * with an existing one replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<DbAssetExtra> __insertionAdapterOfDbAssetExtra;
  
  /**
   * Adapter using INSERT OR IGNORE, used only by insertOnConflictIgnore: on a key conflict the
   * stored row is kept, and Android's SQLite reports -1 rather than a row id.
   */
  private final EntityInsertionAdapter<DbAssetExtra> __insertionAdapterOfDbAssetExtra_1;
  
  /**
   * One compiled UPDATE without parameters, reused across calls to resetAllSimilarId through
   * acquire and release instead of being compiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetAllSimilarId;
  
  public AssetExtraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The 27 column names in createQuery line up by position with the 27 placeholders, and bind
    // fills them by the same 1-based index, so adding or moving a column means changing the list,
    // the placeholders and every index in bind together.
    this.__insertionAdapterOfDbAssetExtra = new EntityInsertionAdapter<DbAssetExtra>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbAssetExtra`(`assetId`,`faceScore`,`qualityScore`,`sharpnessScore`,`totalScore`,`meaninglessScore`,`isPorn`,`hasBigBrother`,`internalAsset`,`similarId`,`manufacturer`,`model`,`fNumber`,`exposureTime`,`iso`,`focalLength`,`flash`,`sourcePath`,`creator`,`cloudFaceFeatureVersion`,`cloudC1Version`,`cloudOcrVersion`,`ocr`,`filename`,`meta`,`made_by_app`,`recognize_time_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      
      // Each nullable String field goes in as SQL NULL when null, because bindString is not given
      // a null value; the numeric fields are primitives and are bound directly.
      public void bind(SupportSQLiteStatement stmt, DbAssetExtra value) {
        if (value.assetId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.assetId);
        } 
        stmt.bindDouble(2, value.faceScore);
        stmt.bindDouble(3, value.qualityScore);
        stmt.bindDouble(4, value.sharpnessScore);
        stmt.bindDouble(5, value.totalScore);
        stmt.bindDouble(6, value.meaninglessScore);
        // Booleans are stored as the integers 1 and 0; the read paths turn them back with != 0, so
        // any nonzero stored value reads as true.
        int _tmp;
        _tmp = value.isPorn ? 1 : 0;
        stmt.bindLong(7, _tmp);
        _tmp = value.hasBigBrother ? 1 : 0;
        stmt.bindLong(8, _tmp);
        _tmp = value.internalAsset ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // similarId is written with bindLong, but the read paths take it back with getInt.
        stmt.bindLong(10, value.similarId);
        if (value.manufacturer == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.manufacturer);
        } 
        if (value.model == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.model);
        } 
        stmt.bindDouble(13, value.fNumber);
        if (value.exposureTime == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.exposureTime);
        } 
        stmt.bindLong(15, value.iso);
        stmt.bindDouble(16, value.focalLength);
        stmt.bindDouble(17, value.flash);
        if (value.sourcePath == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.sourcePath);
        } 
        stmt.bindLong(19, value.creator);
        stmt.bindLong(20, value.cloudFaceFeatureVersion);
        stmt.bindLong(21, value.cloudC1Version);
        stmt.bindLong(22, value.cloudOcrVersion);
        if (value.ocr == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.ocr);
        } 
        if (value.filename == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.filename);
        } 
        if (value.meta == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.meta);
        } 
        // The Java field makeByApp maps to the column made_by_app at position 26, and
        // recognizeTimeAt maps to recognize_time_at at position 27; the names differ, so the
        // mapping rests on position alone.
        if (value.makeByApp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.makeByApp);
        } 
        stmt.bindLong(27, value.recognizeTimeAt);
      }
    };
    // Binds the same 27 positions in the same order as the replace adapter; only the conflict
    // clause in the query differs, so a column change must be made in both adapters.
    this.__insertionAdapterOfDbAssetExtra_1 = new EntityInsertionAdapter<DbAssetExtra>(__db) {
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DbAssetExtra`(`assetId`,`faceScore`,`qualityScore`,`sharpnessScore`,`totalScore`,`meaninglessScore`,`isPorn`,`hasBigBrother`,`internalAsset`,`similarId`,`manufacturer`,`model`,`fNumber`,`exposureTime`,`iso`,`focalLength`,`flash`,`sourcePath`,`creator`,`cloudFaceFeatureVersion`,`cloudC1Version`,`cloudOcrVersion`,`ocr`,`filename`,`meta`,`made_by_app`,`recognize_time_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      
      public void bind(SupportSQLiteStatement stmt, DbAssetExtra value) {
        if (value.assetId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.assetId);
        } 
        stmt.bindDouble(2, value.faceScore);
        stmt.bindDouble(3, value.qualityScore);
        stmt.bindDouble(4, value.sharpnessScore);
        stmt.bindDouble(5, value.totalScore);
        stmt.bindDouble(6, value.meaninglessScore);
        int _tmp;
        _tmp = value.isPorn ? 1 : 0;
        stmt.bindLong(7, _tmp);
        _tmp = value.hasBigBrother ? 1 : 0;
        stmt.bindLong(8, _tmp);
        _tmp = value.internalAsset ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.similarId);
        if (value.manufacturer == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.manufacturer);
        } 
        if (value.model == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.model);
        } 
        stmt.bindDouble(13, value.fNumber);
        if (value.exposureTime == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.exposureTime);
        } 
        stmt.bindLong(15, value.iso);
        stmt.bindDouble(16, value.focalLength);
        stmt.bindDouble(17, value.flash);
        if (value.sourcePath == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.sourcePath);
        } 
        stmt.bindLong(19, value.creator);
        stmt.bindLong(20, value.cloudFaceFeatureVersion);
        stmt.bindLong(21, value.cloudC1Version);
        stmt.bindLong(22, value.cloudOcrVersion);
        if (value.ocr == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.ocr);
        } 
        if (value.filename == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.filename);
        } 
        if (value.meta == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.meta);
        } 
        if (value.makeByApp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.makeByApp);
        } 
        stmt.bindLong(27, value.recognizeTimeAt);
      }
    };
    // Having no WHERE clause, this statement sets similarId to 0 on every row of the table.
    this.__preparedStmtOfResetAllSimilarId = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        String _query = "UPDATE DBASSETEXTRA SET similarId=0";
        return _query;
      }
    };
  }
  
  /**
   * Returns the row id that insertAndReturnId reports. If the insert throws,
   * setTransactionSuccessful is skipped, and endTransaction in the finally block rolls the change
   * back.
   */
  public long insert(DbAssetExtra dbAssetExtra) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfDbAssetExtra.insertAndReturnId(dbAssetExtra);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  /**
   * Same transaction pattern as insert, but a row that already exists for the same key is left
   * unchanged instead of replaced.
   */
  public long insertOnConflictIgnore(DbAssetExtra dbAssetExtra) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfDbAssetExtra_1.insertAndReturnId(dbAssetExtra);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  /**
   * All rows are written in one transaction, so one failing row rolls back the whole list; the
   * returned ids follow the order of the input list.
   */
  public List<Long> insert(List<DbAssetExtra> dbAssetExtras) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      List<Long> _result = this.__insertionAdapterOfDbAssetExtra.insertAndReturnIdsList(dbAssetExtras);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  /**
   * Clears similarId only for the given ids. The SQL is built per call because the number of
   * placeholders depends on the list size, e.g. three ids give "UPDATE DBASSETEXTRA SET
   * similarId=0 WHERE assetId in (?,?,?)".
   */
  public int resetSimilarId(List<String> assetIds) {
    this.__db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE DBASSETEXTRA SET similarId=0 WHERE assetId in (");
    StringUtil.appendPlaceholders(_stringBuilder, assetIds.size());
    _stringBuilder.append(")");
    String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only executeUpdateDelete
    // runs inside it.
    SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : assetIds) {
      // A null id is bound as NULL, and since assetId IN (NULL) never matches in SQL, a null entry
      // changes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      } 
      _argIndex++;
    } 
    this.__db.beginTransaction();
    try {
      // The count returned is the number of rows actually changed, so ids with no stored row add
      // nothing to it, e.g. three ids of which one is missing return 2.
      int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  /**
   * Resets similarId on every row and returns how many rows were changed.
   */
  public int resetAllSimilarId() {
    this.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.__preparedStmtOfResetAllSimilarId.acquire();
    this.__db.beginTransaction();
    try {
      int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      // Release sits in the finally block after endTransaction, so the shared statement goes back
      // to the pool even when the update throws.
      this.__preparedStmtOfResetAllSimilarId.release(_stmt);
    } 
  }
  
  /**
   * Looks up one row by exact assetId and returns null when none matches; a null id is bound as
   * NULL, and since "= NULL" matches nothing, it also returns null.
   */
  public DbAssetExtra get(String id) {
    // The argument count 1 matches the single placeholder in the query.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DBASSETEXTRA WHERE DBASSETEXTRA.assetId=?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    } 
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false);
    try {
      // Indexes are resolved by column name, not by the order in SELECT *, and
      // getColumnIndexOrThrow throws if a column is absent from the table.
      int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      int _cursorIndexOfFaceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "faceScore");
      int _cursorIndexOfQualityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityScore");
      int _cursorIndexOfSharpnessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sharpnessScore");
      int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
      int _cursorIndexOfMeaninglessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "meaninglessScore");
      int _cursorIndexOfIsPorn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPorn");
      int _cursorIndexOfHasBigBrother = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBigBrother");
      int _cursorIndexOfInternalAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "internalAsset");
      int _cursorIndexOfSimilarId = CursorUtil.getColumnIndexOrThrow(_cursor, "similarId");
      int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      int _cursorIndexOfFNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fNumber");
      int _cursorIndexOfExposureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTime");
      int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      int _cursorIndexOfFocalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "focalLength");
      int _cursorIndexOfFlash = CursorUtil.getColumnIndexOrThrow(_cursor, "flash");
      int _cursorIndexOfSourcePath = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePath");
      int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      int _cursorIndexOfCloudFaceFeatureVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFaceFeatureVersion");
      int _cursorIndexOfCloudC1Version = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudC1Version");
      int _cursorIndexOfCloudOcrVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudOcrVersion");
      int _cursorIndexOfOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "ocr");
      int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      int _cursorIndexOfMakeByApp = CursorUtil.getColumnIndexOrThrow(_cursor, "made_by_app");
      int _cursorIndexOfRecognizeTimeAt = CursorUtil.getColumnIndexOrThrow(_cursor, "recognize_time_at");
      DbAssetExtra _result = null;
      // moveToFirst is false on an empty cursor, which leaves _result null; when it is true only
      // the first row is read.
      if (_cursor.moveToFirst()) {
        _result = new DbAssetExtra();
        _result.assetId = _cursor.getString(_cursorIndexOfAssetId);
        _result.faceScore = _cursor.getFloat(_cursorIndexOfFaceScore);
        _result.qualityScore = _cursor.getFloat(_cursorIndexOfQualityScore);
        _result.sharpnessScore = _cursor.getFloat(_cursorIndexOfSharpnessScore);
        _result.totalScore = _cursor.getFloat(_cursorIndexOfTotalScore);
        _result.meaninglessScore = _cursor.getFloat(_cursorIndexOfMeaninglessScore);
        boolean _tmpIsPorn;
        // Any nonzero integer in the column becomes true, matching the 1 and 0 written by bind.
        _tmpIsPorn = (_cursor.getInt(_cursorIndexOfIsPorn) != 0);
        _result.isPorn = _tmpIsPorn;
        boolean _tmpHasBigBrother;
        _tmpHasBigBrother = (_cursor.getInt(_cursorIndexOfHasBigBrother) != 0);
        _result.hasBigBrother = _tmpHasBigBrother;
        boolean _tmpInternalAsset;
        _tmpInternalAsset = (_cursor.getInt(_cursorIndexOfInternalAsset) != 0);
        _result.internalAsset = _tmpInternalAsset;
        _result.similarId = _cursor.getInt(_cursorIndexOfSimilarId);
        _result.manufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        _result.model = _cursor.getString(_cursorIndexOfModel);
        _result.fNumber = _cursor.getDouble(_cursorIndexOfFNumber);
        _result.exposureTime = _cursor.getString(_cursorIndexOfExposureTime);
        _result.iso = _cursor.getLong(_cursorIndexOfIso);
        _result.focalLength = _cursor.getDouble(_cursorIndexOfFocalLength);
        _result.flash = _cursor.getDouble(_cursorIndexOfFlash);
        _result.sourcePath = _cursor.getString(_cursorIndexOfSourcePath);
        _result.creator = _cursor.getLong(_cursorIndexOfCreator);
        _result.cloudFaceFeatureVersion = _cursor.getInt(_cursorIndexOfCloudFaceFeatureVersion);
        _result.cloudC1Version = _cursor.getInt(_cursorIndexOfCloudC1Version);
        _result.cloudOcrVersion = _cursor.getInt(_cursorIndexOfCloudOcrVersion);
        _result.ocr = _cursor.getString(_cursorIndexOfOcr);
        _result.filename = _cursor.getString(_cursorIndexOfFilename);
        _result.meta = _cursor.getString(_cursorIndexOfMeta);
        _result.makeByApp = _cursor.getString(_cursorIndexOfMakeByApp);
        _result.recognizeTimeAt = _cursor.getLong(_cursorIndexOfRecognizeTimeAt);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
  
  /**
   * Returns the rows whose assetId is in the list, in whatever order SQLite yields them, which
   * need not follow the list. Ids with no row are skipped, and a repeated id still yields its row
   * only once, e.g. ["a","a","b"] gives at most two objects.
   */
  public List<DbAssetExtra> getBatch(List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DBASSETEXTRA WHERE DBASSETEXTRA.assetId in (");
    int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The argument count equals the number of ids, since the query has no other placeholders;
    // three ids give a query with three arguments.
    int _argCount = 0 + _inputSize;
    String _sql = _stringBuilder.toString();
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholders are 1-based, so the first id goes to index 1; a null id is bound as NULL and
    // matches no row.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      } 
      _argIndex++;
    } 
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false);
    try {
      int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      int _cursorIndexOfFaceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "faceScore");
      int _cursorIndexOfQualityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityScore");
      int _cursorIndexOfSharpnessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sharpnessScore");
      int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
      int _cursorIndexOfMeaninglessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "meaninglessScore");
      int _cursorIndexOfIsPorn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPorn");
      int _cursorIndexOfHasBigBrother = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBigBrother");
      int _cursorIndexOfInternalAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "internalAsset");
      int _cursorIndexOfSimilarId = CursorUtil.getColumnIndexOrThrow(_cursor, "similarId");
      int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      int _cursorIndexOfFNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fNumber");
      int _cursorIndexOfExposureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTime");
      int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      int _cursorIndexOfFocalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "focalLength");
      int _cursorIndexOfFlash = CursorUtil.getColumnIndexOrThrow(_cursor, "flash");
      int _cursorIndexOfSourcePath = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePath");
      int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      int _cursorIndexOfCloudFaceFeatureVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFaceFeatureVersion");
      int _cursorIndexOfCloudC1Version = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudC1Version");
      int _cursorIndexOfCloudOcrVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudOcrVersion");
      int _cursorIndexOfOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "ocr");
      int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      int _cursorIndexOfMakeByApp = CursorUtil.getColumnIndexOrThrow(_cursor, "made_by_app");
      int _cursorIndexOfRecognizeTimeAt = CursorUtil.getColumnIndexOrThrow(_cursor, "recognize_time_at");
      // The list is sized to the cursor's row count up front, and the loop then adds one new
      // DbAssetExtra per row in cursor order.
      List<DbAssetExtra> _result = new ArrayList<DbAssetExtra>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        DbAssetExtra _item_1;
        _item_1 = new DbAssetExtra();
        _item_1.assetId = _cursor.getString(_cursorIndexOfAssetId);
        _item_1.faceScore = _cursor.getFloat(_cursorIndexOfFaceScore);
        _item_1.qualityScore = _cursor.getFloat(_cursorIndexOfQualityScore);
        _item_1.sharpnessScore = _cursor.getFloat(_cursorIndexOfSharpnessScore);
        _item_1.totalScore = _cursor.getFloat(_cursorIndexOfTotalScore);
        _item_1.meaninglessScore = _cursor.getFloat(_cursorIndexOfMeaninglessScore);
        boolean _tmpIsPorn;
        _tmpIsPorn = (_cursor.getInt(_cursorIndexOfIsPorn) != 0);
        _item_1.isPorn = _tmpIsPorn;
        boolean _tmpHasBigBrother;
        _tmpHasBigBrother = (_cursor.getInt(_cursorIndexOfHasBigBrother) != 0);
        _item_1.hasBigBrother = _tmpHasBigBrother;
        boolean _tmpInternalAsset;
        _tmpInternalAsset = (_cursor.getInt(_cursorIndexOfInternalAsset) != 0);
        _item_1.internalAsset = _tmpInternalAsset;
        _item_1.similarId = _cursor.getInt(_cursorIndexOfSimilarId);
        _item_1.manufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        _item_1.model = _cursor.getString(_cursorIndexOfModel);
        _item_1.fNumber = _cursor.getDouble(_cursorIndexOfFNumber);
        _item_1.exposureTime = _cursor.getString(_cursorIndexOfExposureTime);
        _item_1.iso = _cursor.getLong(_cursorIndexOfIso);
        _item_1.focalLength = _cursor.getDouble(_cursorIndexOfFocalLength);
        _item_1.flash = _cursor.getDouble(_cursorIndexOfFlash);
        _item_1.sourcePath = _cursor.getString(_cursorIndexOfSourcePath);
        _item_1.creator = _cursor.getLong(_cursorIndexOfCreator);
        _item_1.cloudFaceFeatureVersion = _cursor.getInt(_cursorIndexOfCloudFaceFeatureVersion);
        _item_1.cloudC1Version = _cursor.getInt(_cursorIndexOfCloudC1Version);
        _item_1.cloudOcrVersion = _cursor.getInt(_cursorIndexOfCloudOcrVersion);
        _item_1.ocr = _cursor.getString(_cursorIndexOfOcr);
        _item_1.filename = _cursor.getString(_cursorIndexOfFilename);
        _item_1.meta = _cursor.getString(_cursorIndexOfMeta);
        _item_1.makeByApp = _cursor.getString(_cursorIndexOfMakeByApp);
        _item_1.recognizeTimeAt = _cursor.getLong(_cursorIndexOfRecognizeTimeAt);
        _result.add(_item_1);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
  
  /**
   * Loads every row of the table into memory in one list; with no ORDER BY, the order is whatever
   * SQLite returns.
   */
  public List<DbAssetExtra> getAll() {
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DBASSETEXTRA", 0);
    // Column lookup and row copying below match get and getBatch field for field, so a change to
    // the table's columns must be repeated in all three readers.
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false);
    try {
      int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      int _cursorIndexOfFaceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "faceScore");
      int _cursorIndexOfQualityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityScore");
      int _cursorIndexOfSharpnessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "sharpnessScore");
      int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
      int _cursorIndexOfMeaninglessScore = CursorUtil.getColumnIndexOrThrow(_cursor, "meaninglessScore");
      int _cursorIndexOfIsPorn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPorn");
      int _cursorIndexOfHasBigBrother = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBigBrother");
      int _cursorIndexOfInternalAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "internalAsset");
      int _cursorIndexOfSimilarId = CursorUtil.getColumnIndexOrThrow(_cursor, "similarId");
      int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      int _cursorIndexOfFNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fNumber");
      int _cursorIndexOfExposureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exposureTime");
      int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "iso");
      int _cursorIndexOfFocalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "focalLength");
      int _cursorIndexOfFlash = CursorUtil.getColumnIndexOrThrow(_cursor, "flash");
      int _cursorIndexOfSourcePath = CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePath");
      int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      int _cursorIndexOfCloudFaceFeatureVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFaceFeatureVersion");
      int _cursorIndexOfCloudC1Version = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudC1Version");
      int _cursorIndexOfCloudOcrVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudOcrVersion");
      int _cursorIndexOfOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "ocr");
      int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      int _cursorIndexOfMakeByApp = CursorUtil.getColumnIndexOrThrow(_cursor, "made_by_app");
      int _cursorIndexOfRecognizeTimeAt = CursorUtil.getColumnIndexOrThrow(_cursor, "recognize_time_at");
      List<DbAssetExtra> _result = new ArrayList<DbAssetExtra>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        DbAssetExtra _item;
        _item = new DbAssetExtra();
        _item.assetId = _cursor.getString(_cursorIndexOfAssetId);
        _item.faceScore = _cursor.getFloat(_cursorIndexOfFaceScore);
        _item.qualityScore = _cursor.getFloat(_cursorIndexOfQualityScore);
        _item.sharpnessScore = _cursor.getFloat(_cursorIndexOfSharpnessScore);
        _item.totalScore = _cursor.getFloat(_cursorIndexOfTotalScore);
        _item.meaninglessScore = _cursor.getFloat(_cursorIndexOfMeaninglessScore);
        boolean _tmpIsPorn;
        _tmpIsPorn = (_cursor.getInt(_cursorIndexOfIsPorn) != 0);
        _item.isPorn = _tmpIsPorn;
        boolean _tmpHasBigBrother;
        _tmpHasBigBrother = (_cursor.getInt(_cursorIndexOfHasBigBrother) != 0);
        _item.hasBigBrother = _tmpHasBigBrother;
        boolean _tmpInternalAsset;
        _tmpInternalAsset = (_cursor.getInt(_cursorIndexOfInternalAsset) != 0);
        _item.internalAsset = _tmpInternalAsset;
        _item.similarId = _cursor.getInt(_cursorIndexOfSimilarId);
        _item.manufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        _item.model = _cursor.getString(_cursorIndexOfModel);
        _item.fNumber = _cursor.getDouble(_cursorIndexOfFNumber);
        _item.exposureTime = _cursor.getString(_cursorIndexOfExposureTime);
        _item.iso = _cursor.getLong(_cursorIndexOfIso);
        _item.focalLength = _cursor.getDouble(_cursorIndexOfFocalLength);
        _item.flash = _cursor.getDouble(_cursorIndexOfFlash);
        _item.sourcePath = _cursor.getString(_cursorIndexOfSourcePath);
        _item.creator = _cursor.getLong(_cursorIndexOfCreator);
        _item.cloudFaceFeatureVersion = _cursor.getInt(_cursorIndexOfCloudFaceFeatureVersion);
        _item.cloudC1Version = _cursor.getInt(_cursorIndexOfCloudC1Version);
        _item.cloudOcrVersion = _cursor.getInt(_cursorIndexOfCloudOcrVersion);
        _item.ocr = _cursor.getString(_cursorIndexOfOcr);
        _item.filename = _cursor.getString(_cursorIndexOfFilename);
        _item.meta = _cursor.getString(_cursorIndexOfMeta);
        _item.makeByApp = _cursor.getString(_cursorIndexOfMakeByApp);
        _item.recognizeTimeAt = _cursor.getLong(_cursorIndexOfRecognizeTimeAt);
        _result.add(_item);
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
  
  /**
   * Sets similarId to the given value for the listed ids and returns how many rows changed, e.g.
   * ids ["x","y"] with similarId 7 builds "UPDATE DBASSETEXTRA SET similarId=? WHERE assetId in
   * (?,?)" and binds 7, "x", "y" to indexes 1 to 3.
   */
  public int updateSimilarId(List<String> assetIds, int similarId) {
    this.__db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE DBASSETEXTRA SET similarId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE assetId in (");
    int _inputSize = assetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    String _sql = _stringBuilder.toString();
    SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    // The SET placeholder comes first in the SQL, so similarId takes index 1; the loop then binds
    // the ids starting at index 2.
    _stmt.bindLong(_argIndex, similarId);
    // Starting the ids at 1 would overwrite the similarId binding and leave the last IN
    // placeholder unbound.
    _argIndex = 2;
    for (String _item : assetIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      } 
      _argIndex++;
    } 
    // As in resetSimilarId, only the execution runs inside the transaction, and a null id in the
    // list matches no row.
    this.__db.beginTransaction();
    try {
      int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    } 
  }
}
