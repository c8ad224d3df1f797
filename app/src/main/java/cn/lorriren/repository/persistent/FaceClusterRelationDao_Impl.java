/*
 * Room-style data access for the DbFaceCluster table, which links face ids to cluster ids. Each
 * write runs inside a database transaction. It is marked successful only after its statement
 * finishes, so an exception makes endTransaction roll it back. Reads bind the id to a pooled
 * RoomSQLiteQuery, map cursor rows into DbFaceCluster objects, and close the cursor and release
 * the query in finally.
 */
package cn.lorriren.repository.persistent;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FaceClusterRelationDao_Impl extends FaceClusterRelationDao {
    private final RoomDatabase __db;

    /**
     * Uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped silently instead
     * of failing the batch.
     */
    private final EntityInsertionAdapter __insertionAdapterOfDbFaceCluster;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfDbFaceCluster;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public FaceClusterRelationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDbFaceCluster = new EntityInsertionAdapter<DbFaceCluster>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `DbFaceCluster`(`faceId`,`clusterId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbFaceCluster value) {
                stmt.bindLong(1, value.faceId);
                stmt.bindLong(2, value.clusterId);
            }
        };
        // The WHERE clause finds the row by the full (faceId, clusterId) pair. Binds 3 and 4 take
        // the same object's values as binds 1 and 2, and OR IGNORE skips constraint conflicts.
        this.__updateAdapterOfDbFaceCluster = new EntityDeletionOrUpdateAdapter<DbFaceCluster>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR IGNORE `DbFaceCluster` SET `faceId` = ?,`clusterId` = ? WHERE `faceId` = ? AND `clusterId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbFaceCluster value) {
                stmt.bindLong(1, value.faceId);
                stmt.bindLong(2, value.clusterId);
                stmt.bindLong(3, value.faceId);
                stmt.bindLong(4, value.clusterId);
            }
        };
        // Compiled once and reused by every deleteAll call through acquire and release. The query
        // removes every row in the table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM DBFACECLUSTER";
                return _query;
            }
        };
    }

    /**
     * Runs the superclass upsert inside one transaction, so all statements it issues commit
     * together or roll back together.
     */
    @Override
    public void upsert(DbFaceCluster... cluster) {
        __db.beginTransaction();
        try {
            super.upsert(cluster);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(DbFaceCluster... dbFaceClusters) {
        // Room's check that this blocking call is not made from inside a coroutine-suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDbFaceCluster.insert(dbFaceClusters);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(DbFaceCluster... dbFaceClusters) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update statement once for each given entity, all within this
            // one transaction.
            __updateAdapterOfDbFaceCluster.handleMultiple(dbFaceClusters);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in finally, so it
        // returns to the shared holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns only the first row whose faceId matches, or null when none does. Any other rows for
     * the same face are not read.
     */
    @Override
    public DbFaceCluster getClusterIdByFaceId(long faceId) {
        final String _sql = "SELECT * FROM DbFaceCluster WHERE faceId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, faceId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfFaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "faceId");
            final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
            final DbFaceCluster _result;
            // moveToFirst is false on an empty result, which leads to the null return.
            if (_cursor.moveToFirst()) {
                _result = new DbFaceCluster();
                _result.faceId = _cursor.getLong(_cursorIndexOfFaceId);
                _result.clusterId = _cursor.getLong(_cursorIndexOfClusterId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, whether mapping succeeded or
            // threw.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Collects every row for the cluster in cursor order, with the list sized by the row count. No
     * match gives an empty list, not null.
     */
    @Override
    public List<DbFaceCluster> getFaceIdsByClusterId(long clusterId) {
        final String _sql = "SELECT * FROM DbFaceCluster WHERE clusterId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, clusterId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfFaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "faceId");
            final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterId");
            final List<DbFaceCluster> _result = new ArrayList<DbFaceCluster>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DbFaceCluster _item;
                _item = new DbFaceCluster();
                _item.faceId = _cursor.getLong(_cursorIndexOfFaceId);
                _item.clusterId = _cursor.getLong(_cursorIndexOfClusterId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
