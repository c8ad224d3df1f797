/*
 * Implements AutoBackupDao with Room over the DbAutoBackup table, where each row holds an id
 * string, an integer type and a boolean stored as 0 or 1. Inserts go through one prepared
 * insertion adapter inside a transaction. count and getAll each acquire a pooled query and read a
 * cursor, then release both in finally blocks so the pooled statement goes back even when reading
 * throws.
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

public final class AutoBackupDao_Impl implements AutoBackupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbAutoBackup;

  public AutoBackupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT OR REPLACE once and rebinds it for every entity. A row that
    // conflicts with an existing one on a unique key replaces it instead of failing.
    this.__insertionAdapterOfDbAutoBackup = new EntityInsertionAdapter<DbAutoBackup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbAutoBackup`(`id`,`type`,`autoBackup`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbAutoBackup value) {
        // A null id is bound as SQL NULL, because bindString does not take null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.type);
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. getAll reverses this
        // with a != 0 test.
        _tmp = value.autoBackup ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
  }

  @Override
  public void insert(List<DbAutoBackup> backups) {
    // The whole list goes into one transaction. If any bind or insert throws, endTransaction runs
    // without setTransactionSuccessful and every row is rolled back. An empty list commits with
    // nothing written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbAutoBackup.insert(backups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM DBAUTOBACKUP";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row, and the fallback of 0 only covers a cursor with no first row.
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
  public List<DbAutoBackup> getAll() {
    final String _sql = "SELECT * FROM DBAUTOBACKUP";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once, before the loop, and throw if a column is
      // missing. A schema mismatch therefore fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAutoBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "autoBackup");
      final List<DbAutoBackup> _result = new ArrayList<DbAutoBackup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbAutoBackup _item;
        _item = new DbAutoBackup();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoBackup);
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        _item.autoBackup = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
