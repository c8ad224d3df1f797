/*
 * Implements ConfigDao with Room over the DbPhotoLibWhiteList table. Each row holds a string key,
 * an integer type and a showInLib flag stored as 0 or 1. A prepared INSERT OR REPLACE adapter
 * writes a whole list in one transaction. count and getAll run pooled queries whose cursors and
 * statements are freed in finally blocks.
 */
package cn.lorriren.repository.persistent;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbPhotoLibWhiteList;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind indexes follow the column list: 1 key, 2 type, 3 showInLib. Because of REPLACE,
    // writing a conflicting row again overwrites the old one instead of raising a constraint
    // error.
    this.__insertionAdapterOfDbPhotoLibWhiteList = new EntityInsertionAdapter<DbPhotoLibWhiteList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbPhotoLibWhiteList`(`key`,`type`,`showInLib`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbPhotoLibWhiteList value) {
        // A null key is bound as SQL NULL, because bindString does not take null.
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }
        stmt.bindLong(2, value.type);
        final int _tmp;
        // The flag is stored as an integer, 1 for true and 0 for false. getAll turns it back with
        // a != 0 test.
        _tmp = value.showInLib ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
  }

  @Override
  public void insert(List<DbPhotoLibWhiteList> whitelist) {
    // The entire list is written in one transaction. If any row throws, endTransaction runs
    // without setTransactionSuccessful and all rows are rolled back. An empty list commits with no
    // rows.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbPhotoLibWhiteList.insert(whitelist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM DbPhotoLibWhiteList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row, and the fallback of 0 only covers a cursor that has no first row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DbPhotoLibWhiteList> getAll() {
    final String _sql = "SELECT * FROM DbPhotoLibWhiteList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once and throw if a column is missing, so a schema
      // mismatch fails before any row is built.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfShowInLib = CursorUtil.getColumnIndexOrThrow(_cursor, "showInLib");
      final List<DbPhotoLibWhiteList> _result = new ArrayList<DbPhotoLibWhiteList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbPhotoLibWhiteList _item;
        _item = new DbPhotoLibWhiteList();
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowInLib);
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        _item.showInLib = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
