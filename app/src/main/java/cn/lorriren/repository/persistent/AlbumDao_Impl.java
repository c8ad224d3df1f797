/*
 * Implements AlbumDao against the DbAlbum table of a Room database. Inserts and updates each run
 * in their own transaction through statement adapters built once in the constructor. Reads bind
 * arguments to pooled queries and copy each cursor row into a DbAlbum field by field. getChange
 * re-runs a count query whenever Room reports that the table changed. Booleans are stored as 1 and
 * 0 and read back as nonzero-is-true.
 */
package cn.lorriren.repository.persistent;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AlbumDao_Impl implements AlbumDao {
  /**
   * The database that every statement and query here runs against; the adapters below are bound to
   * it in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Prepared INSERT OR REPLACE for DbAlbum, used by insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDbAlbum;

  /**
   * Prepared UPDATE keyed by localId, used by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDbAlbum;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only builds the adapters; no SQL runs until a DAO method is called.
   */
  public AlbumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbAlbum = new EntityInsertionAdapter<DbAlbum>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and replaced
        // rather than the insert failing.
        return "INSERT OR REPLACE INTO `DbAlbum`(`localId`,`isPrivacy`,`name`,`creator`,`createdAt`,`coverResourceId`,`count`,`deleted`,`idType`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbAlbum value) {
        // Parameter positions follow the column list in the query, 1 to 10; reordering either side
        // would write values into the wrong columns.
        stmt.bindLong(1, value.localId);
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isPrivacy ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // A null name is bound as SQL NULL, because bindString does not accept null.
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.creator);
        stmt.bindLong(5, value.createdAt);
        // coverResourceId gets the same null handling as name.
        if (value.coverResourceId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.coverResourceId);
        }
        stmt.bindLong(7, value.count);
        final int _tmp_1;
        _tmp_1 = value.deleted ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.idType);
        stmt.bindLong(10, value.lastModified);
      }
    };
    this.__updateAdapterOfDbAlbum = new EntityDeletionOrUpdateAdapter<DbAlbum>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement with an error; the WHERE
        // clause targets the row whose localId equals the album's own.
        return "UPDATE OR ABORT `DbAlbum` SET `localId` = ?,`isPrivacy` = ?,`name` = ?,`creator` = ?,`createdAt` = ?,`coverResourceId` = ?,`count` = ?,`deleted` = ?,`idType` = ?,`lastModified` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbAlbum value) {
        // Positions 1 to 10 mirror the insert binding so both adapters write the columns
        // identically.
        stmt.bindLong(1, value.localId);
        final int _tmp;
        _tmp = value.isPrivacy ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.creator);
        stmt.bindLong(5, value.createdAt);
        if (value.coverResourceId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.coverResourceId);
        }
        stmt.bindLong(7, value.count);
        final int _tmp_1;
        _tmp_1 = value.deleted ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.idType);
        stmt.bindLong(10, value.lastModified);
        // The eleventh parameter feeds WHERE localId, so the row is found by the same id that
        // position 1 writes back.
        stmt.bindLong(11, value.localId);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DBALBUM WHERE localId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DbAlbum dbAlbum) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbAlbum.insert(dbAlbum);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DbAlbum dbAlbum) {
    __db.assertNotSuspendingTransaction();
    // Same transaction pattern as insert, so a failed update leaves the table unchanged.
    __db.beginTransaction();
    try {
      // handle binds the album, runs the UPDATE and returns the affected row count, which is not
      // used here; an album with no stored row changes nothing.
      __updateAdapterOfDbAlbum.handle(dbAlbum);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DbAlbum get(final long id) {
    // Only the first matching row is read; any further ones are ignored.
    final String _sql = "SELECT * FROM DBALBUM WHERE localId=?";
    // acquire takes a pooled query sized for one argument, and release in finally returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are looked up by name once per query, and a missing column throws rather
      // than reading the wrong data.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfIsPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivacy");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfCoverResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverResourceId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "idType");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final DbAlbum _result;
      // An id with no row returns null; AlbumRepositoryImpl.get passes that null straight through.
      if(_cursor.moveToFirst()) {
        _result = new DbAlbum();
        _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrivacy);
        // Any nonzero stored value reads as true, so both 1 and 2 give true.
        _result.isPrivacy = _tmp != 0;
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.creator = _cursor.getLong(_cursorIndexOfCreator);
        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        // getString returns null for a NULL column, matching how the adapters store a missing
        // cover.
        _result.coverResourceId = _cursor.getString(_cursorIndexOfCoverResourceId);
        _result.count = _cursor.getInt(_cursorIndexOfCount);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _result.deleted = _tmp_1 != 0;
        _result.idType = _cursor.getInt(_cursorIndexOfIdType);
        _result.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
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
  public List<DbAlbum> getAll(final boolean limit) {
    // The limit flag selects rows by their isPrivacy value: true binds 1 and false binds 0, so
    // each call returns only albums stored with that one value.
    final String _sql = "SELECT * FROM DBALBUM WHERE isPrivacy= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = limit ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfIsPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivacy");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfCoverResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverResourceId");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "idType");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      // The list is presized to the cursor's row count; no matching rows gives an empty list,
      // never null.
      final List<DbAlbum> _result = new ArrayList<DbAlbum>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final DbAlbum _item;
        _item = new DbAlbum();
        _item.localId = _cursor.getLong(_cursorIndexOfLocalId);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivacy);
        _item.isPrivacy = _tmp_1 != 0;
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.creator = _cursor.getLong(_cursorIndexOfCreator);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.coverResourceId = _cursor.getString(_cursorIndexOfCoverResourceId);
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _item.deleted = _tmp_2 != 0;
        _item.idType = _cursor.getInt(_cursorIndexOfIdType);
        _item.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement keeps the pooled query free of live
      // cursors when it is reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<Integer> getChange() {
    // Count(*) returns one row even for an empty table, giving 0, so each emission is the current
    // number of albums.
    final String _sql = "SELECT Count(*) FROM DBALBUM";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs call whenever Room's invalidation tracker reports a write to DBALBUM and
    // emits the new count; false means the query does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"DBALBUM"}, new Callable<Integer>() {
      @Override
      protected void finalize() {
        // The pooled query lives as long as this callable and returns to the pool only when the
        // callable is garbage collected.
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        // Each emission opens and closes its own cursor over the shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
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
    });
  }
}
