/*
 * Implements ClusterDao with Room over the DbCluster table. Each cluster's optional cover Region
 * is flattened into four float columns, and its optional ClusterCenter into one blob. Writes bind
 * through prepared adapters and shared statements inside transactions. getAll rebuilds DbCluster
 * objects from the cursor, giving a null region only when all four edge columns are NULL and
 * decoding the blob back to floats with the same DataConverter. getChange wraps the count query in
 * an RxRoom Flowable that reruns whenever DbCluster is reported changed.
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

import cn.lorriren.domain.people.entity.ClusterCenter;
import cn.lorriren.domain.people.entity.Region;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ClusterDao_Impl extends ClusterDao {
  /**
   * This one converter instance is shared by the insert binder, the update binder and getAll. It
   * turns the center's float values into bytes and back.
   */
  public final DataConverter __dataConverter = new DataConverter();

  public final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDbCluster;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDbCluster;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ClusterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the SQL fixes the bind indexes: 1 id, 2 coverFaceId, 3 coverAssetId, 4
    // coverUri, 5 to 8 the region edges left, right, top and bottom, and 9 center.
    this.__insertionAdapterOfDbCluster = new EntityInsertionAdapter<DbCluster>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbCluster`(`id`,`coverFaceId`,`coverAssetId`,`coverUri`,`left`,`right`,`top`,`bottom`,`center`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbCluster value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.coverFaceId);
        if (value.coverAssetId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.coverAssetId);
        }
        if (value.coverUri == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.coverUri);
        }
        // A null region writes NULL into all four edge columns, and getAll reads that all-NULL
        // pattern back as no region. Edge floats are widened to double for binding, so a left edge
        // of 0.25 is stored as 0.25.
        if (value.coverRegion != null) {
          stmt.bindDouble(5, value.coverRegion.left);
          stmt.bindDouble(6, value.coverRegion.right);
          stmt.bindDouble(7, value.coverRegion.top);
          stmt.bindDouble(8, value.coverRegion.bottom);
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        if (value.center != null) {
          final byte[] _tmp;
          // A non-null center is encoded by DataConverter. If the converter returns null, the
          // column still gets NULL, so a null center and a null encoding store the same thing.
          _tmp = __dataConverter.floatArrayToByteArray(value.center.getValues());
          if (_tmp == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindBlob(9, _tmp);
          }
        } else {
          stmt.bindNull(9);
        }
      }
    };
    // UPDATE OR ABORT finds the row by the id bound as the tenth parameter, after the nine SET
    // values. Both come from value.id here, so the key is rewritten to the same value.
    this.__updateAdapterOfDbCluster = new EntityDeletionOrUpdateAdapter<DbCluster>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DbCluster` SET `id` = ?,`coverFaceId` = ?,`coverAssetId` = ?,`coverUri` = ?,`left` = ?,`right` = ?,`top` = ?,`bottom` = ?,`center` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbCluster value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.coverFaceId);
        if (value.coverAssetId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.coverAssetId);
        }
        if (value.coverUri == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.coverUri);
        }
        if (value.coverRegion != null) {
          stmt.bindDouble(5, value.coverRegion.left);
          stmt.bindDouble(6, value.coverRegion.right);
          stmt.bindDouble(7, value.coverRegion.top);
          stmt.bindDouble(8, value.coverRegion.bottom);
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        if (value.center != null) {
          final byte[] _tmp;
          _tmp = __dataConverter.floatArrayToByteArray(value.center.getValues());
          if (_tmp == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindBlob(9, _tmp);
          }
        } else {
          stmt.bindNull(9);
        }
        stmt.bindLong(10, value.id);
      }
    };
    // A SharedSQLiteStatement hands out one reusable compiled statement. Each acquire must be
    // paired with release, or later callers cannot reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DBCLUSTER";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DBCLUSTER WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(DbCluster dbCluster) {
    // The row id comes from insertAndReturnId, and the transaction commits only if that call
    // returns normally. If it throws, the exception propagates and nothing is returned.
    __db.assertNotSuspendingTransaction();
    long _result = 0L;
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfDbCluster.insertAndReturnId(dbCluster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void delete(long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts. The statement is released in finally, after
    // endTransaction, so it returns to the shared pool even if the delete throws. Deleting an id
    // with no row changes nothing and still commits.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Long> insert(List<DbCluster> clusters) {
    __db.assertNotSuspendingTransaction();
    List<Long> _result = null;
    __db.beginTransaction();
    try {
      // The row ids come back as the list from insertAndReturnIdsList, and the whole batch commits
      // or rolls back together.
      _result = __insertionAdapterOfDbCluster.insertAndReturnIdsList(clusters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public Flowable<Integer> getChange() {
    final String _sql = "SELECT COUNT(*) FROM DbCluster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the Callable on subscription and again whenever Room reports that the DbCluster
    // table changed. The false argument means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"DbCluster"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // Reads the count column as a boxed Integer. It becomes null when the cursor has no row
          // or the column is NULL.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<DbCluster> getAll() {
    final String _sql = "SELECT * FROM DbCluster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column index is resolved once, before the loop, and throws if the table lacks that
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoverFaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverFaceId");
      final int _cursorIndexOfCoverAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAssetId");
      final int _cursorIndexOfCoverUri = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUri");
      final int _cursorIndexOfLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "left");
      final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
      final int _cursorIndexOfCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "center");
      final List<DbCluster> _result = new ArrayList<DbCluster>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbCluster _item;
        _item = new DbCluster();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.coverFaceId = _cursor.getLong(_cursorIndexOfCoverFaceId);
        _item.coverAssetId = _cursor.getString(_cursorIndexOfCoverAssetId);
        _item.coverUri = _cursor.getString(_cursorIndexOfCoverUri);
        final Region _tmpCoverRegion;
        // The region is null only when all four edges are NULL. If any edge is present, a Region
        // is built and each NULL edge reads as 0.0f from getFloat.
        if (_cursor.isNull(_cursorIndexOfLeft) && _cursor.isNull(_cursorIndexOfRight) && _cursor.isNull(_cursorIndexOfTop) && _cursor.isNull(_cursorIndexOfBottom)) {
          _tmpCoverRegion = null;
        } else {
          _tmpCoverRegion = new Region();
          _tmpCoverRegion.left = _cursor.getFloat(_cursorIndexOfLeft);
          _tmpCoverRegion.right = _cursor.getFloat(_cursorIndexOfRight);
          _tmpCoverRegion.top = _cursor.getFloat(_cursorIndexOfTop);
          _tmpCoverRegion.bottom = _cursor.getFloat(_cursorIndexOfBottom);
        }
        _item.coverRegion = _tmpCoverRegion;
        final ClusterCenter _tmpCenter;
        // A NULL center yields no ClusterCenter. Otherwise the blob is decoded by the same
        // converter used in binding, so that encoding and this decoding must stay symmetric.
        if (_cursor.isNull(_cursorIndexOfCenter)) {
          _tmpCenter = null;
        } else {
          final byte[] _tmp;
          _tmp = _cursor.getBlob(_cursorIndexOfCenter);
          final float[] _tmpValues;
          _tmpValues = __dataConverter.byteArrayToFloatArray(_tmp);
          _tmpCenter = new ClusterCenter(_tmpValues);
        }
        _item.center = _tmpCenter;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
