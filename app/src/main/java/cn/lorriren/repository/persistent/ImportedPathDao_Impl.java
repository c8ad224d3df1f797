/*
 * Stores and reads DbImportedPath rows, a table whose only column is filePath. The constructor
 * prepares Room insertion, deletion and update adapters that each bind the entity's filePath, and
 * insert runs the insertion adapter inside its own transaction. delete builds an IN clause with
 * one placeholder per given path and executes it in a transaction, while getAll maps every row of
 * the table to a new DbImportedPath. Each method asserts it is not called inside a suspending
 * transaction before it touches the database.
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

public final class ImportedPathDao_Impl implements ImportedPathDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfDbImportedPath;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDbImportedPath;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfDbImportedPath;
    public ImportedPathDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // INSERT OR REPLACE means inserting a path that clashes with an existing row on a
        // uniqueness constraint replaces that row instead of raising an error.
        this.__insertionAdapterOfDbImportedPath = new EntityInsertionAdapter<DbImportedPath>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DbImportedPath`(`filePath`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbImportedPath dbImportedPath) {
                // A null filePath binds SQL NULL rather than being dereferenced.
                if (dbImportedPath.filePath == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dbImportedPath.filePath);
                }
            }
        };
        // Deletion matches rows by filePath, the only field the entity binds.
        this.__deletionAdapterOfDbImportedPath = new EntityDeletionOrUpdateAdapter<DbImportedPath>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbImportedPath` WHERE `filePath` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbImportedPath dbImportedPath) {
                if (dbImportedPath.filePath == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dbImportedPath.filePath);
                }
            }
        };
        // Both placeholders receive the same filePath, so this update writes a row back under the
        // path it was matched by; OR ABORT fails the statement on a constraint violation and
        // undoes its changes.
        this.__updateAdapterOfDbImportedPath = new EntityDeletionOrUpdateAdapter<DbImportedPath>(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DbImportedPath` SET `filePath` = ? WHERE `filePath` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbImportedPath dbImportedPath) {
                if (dbImportedPath.filePath == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dbImportedPath.filePath);
                }
                // Key for the WHERE clause
                if (dbImportedPath.filePath == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, dbImportedPath.filePath);
                }
            }
        };
    }

    @Override
    public void insert(DbImportedPath dbImportedPath) {
        this.__db.assertNotSuspendingTransaction();
        // The insert commits only if setTransactionSuccessful is reached; an exception from insert
        // leaves it unset, and endTransaction in finally rolls the insert back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDbImportedPath.insert(dbImportedPath);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(List<String> list) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM DbImportedPath WHERE filePath in (");
        // appendPlaceholders writes one comma-separated ? per path, so two paths give DELETE FROM
        // DbImportedPath WHERE filePath in (?,?), with binds at positions 1 and 2 in list order.
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(builder.toString());
        int i = 1;
        for (String next : list) {
            // A null element binds NULL, and filePath IN (NULL) is never true, so that element
            // removes no row.
            if (next == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, next);
            }
            i++;
        }
        // Compiling and binding happen outside the transaction; only the execution is inside, so a
        // failing delete is rolled back by endTransaction.
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<DbImportedPath> getAll() {
        // The query takes no arguments; the pooled query object is released in finally only after
        // the cursor is closed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DbImportedPath", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            // getCount presizes the list, and each row becomes a new DbImportedPath built from its
            // filePath; an empty table yields an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new DbImportedPath(cursor.getString(filePathIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
