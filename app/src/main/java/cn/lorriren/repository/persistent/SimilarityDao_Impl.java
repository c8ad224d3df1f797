/*
 * Stores DbSimilarityFeature rows, each an asset id with a byte-array feature, through Room. Both
 * insert forms share one OR REPLACE adapter and run inside a transaction that is ended in a
 * finally block. The two get forms read rows into new objects the same way. One caps the rows with
 * a LIMIT, and the other filters them with an IN list sized to its input. getCount passes a
 * counting query to RxRoom.a together with the table name.
 */
package cn.lorriren.repository.persistent;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SimilarityDao_Impl implements SimilarityDao {
  public final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbSimilarityFeature;

  public SimilarityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbSimilarityFeature = new EntityInsertionAdapter<DbSimilarityFeature>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key is overwritten by the new feature
        // rather than rejected.
        return "INSERT OR REPLACE INTO `DbSimilarityFeature`(`assetId`,`feature`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbSimilarityFeature value) {
        if (value.assetId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.assetId);
        }
        if (value.feature == null) {
          stmt.bindNull(2);
        } else {
          // The feature bytes are stored as a BLOB, and a null array becomes SQL NULL.
          stmt.bindBlob(2, value.feature);
        }
      }
    };
  }

  @Override
  public List<Long> insert(final List<DbSimilarityFeature> features) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list holds one row id per input entity, in input order.
      List<Long> _result = __insertionAdapterOfDbSimilarityFeature.insertAndReturnIdsList(features);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DbSimilarityFeature feature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbSimilarityFeature.insert(feature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DbSimilarityFeature> get(final int size) {
    // The table name is written in capitals here. SQLite table names are case-insensitive, so this
    // reaches the same table the insert writes.
    final String _sql = "SELECT * FROM DBSIMILARITYFEATURE LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // size becomes the LIMIT. In SQLite a negative LIMIT means no upper bound, so -1 returns every
    // row.
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final List<DbSimilarityFeature> _result = new ArrayList<DbSimilarityFeature>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbSimilarityFeature _item;
        _item = new DbSimilarityFeature();
        _item.assetId = _cursor.getString(_cursorIndexOfAssetId);
        _item.feature = _cursor.getBlob(_cursorIndexOfFeature);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbSimilarityFeature> get(final List<String> assetIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DBSIMILARITYFEATURE WHERE assetId IN (");
    // A null list throws NullPointerException here, before any SQL runs.
    final int _inputSize = assetIds.size();
    // Adds one placeholder per id: for three ids the SQL ends in IN (?,?,?), and the ids bind to
    // slots 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The bind index advances for every element, null or not, so each id keeps the slot its
    // position gave it.
    for (String _item : assetIds) {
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
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final List<DbSimilarityFeature> _result = new ArrayList<DbSimilarityFeature>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbSimilarityFeature _item_1;
        _item_1 = new DbSimilarityFeature();
        _item_1.assetId = _cursor.getString(_cursorIndexOfAssetId);
        _item_1.feature = _cursor.getBlob(_cursorIndexOfFeature);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<Integer> getCount() {
    final String _sql = "SELECT COUNT(*) FROM DBSIMILARITYFEATURE";
    // The query is acquired once here, outside the callable, and every run of call reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.a(__db, false, new String[]{"DBSIMILARITYFEATURE"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // Reads only the first column of the first row. No row, or a NULL value, gives null
          // instead of a number.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
