/*
 * Reads and writes rows of the DbFileAssetMap table, which links a file path to an asset uid, a
 * crc, a size, an existence flag and a check time. The constructor builds three Room statement
 * adapters that bind a DbFileAssetMap's fields to ? placeholders in column order, and insertAll
 * drives the insertion one. The list-based delete, updateExistStatus and getBatch build SQL at
 * call time with one placeholder per path, while getByFile and getBatch copy cursor columns back
 * into new DbFileAssetMap objects. Every method first asserts it is not inside a suspending
 * transaction, and the three writing methods run their work inside a transaction of their own.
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

public final class FileAssetDao_Impl implements FileAssetDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfDbFileAssetMap;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDbFileAssetMap;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfDbFileAssetMap;
    public FileAssetDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // INSERT OR REPLACE means a row that clashes with an existing row on a uniqueness
        // constraint replaces that row rather than failing, so inserting the same entry twice
        // leaves the later values stored.
        this.__insertionAdapterOfDbFileAssetMap = new EntityInsertionAdapter<DbFileAssetMap>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DbFileAssetMap`(`filePath`,`assetUid`,`crc`,`size`,`isExists`,`checkStatusAt`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbFileAssetMap dbFileAssetMap) {
                // Bind indexes are 1-based and follow the column order of the INSERT text; each
                // nullable reference field binds SQL NULL instead of being dereferenced.
                if (dbFileAssetMap.filePath == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dbFileAssetMap.filePath);
                }
                if (dbFileAssetMap.assetUid == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, dbFileAssetMap.assetUid);
                }
                if (dbFileAssetMap.crc == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    // crc is a boxed Long so the column can hold NULL; it is unboxed only after
                    // the null check.
                    supportSQLiteStatement.bindLong(3, dbFileAssetMap.crc.longValue());
                }
                supportSQLiteStatement.bindLong(4, dbFileAssetMap.size);
                // The boolean is stored as 1 or 0 in the isExists column, and both readers below
                // turn any nonzero value back into true.
                supportSQLiteStatement.bindLong(5, (long) (dbFileAssetMap.exists ? 1 : 0));
                supportSQLiteStatement.bindLong(6, dbFileAssetMap.checkStatusAt);
            }
        };
        // Deletion matches on filePath alone, so only that field of the passed entity affects
        // which row goes.
        this.__deletionAdapterOfDbFileAssetMap = new EntityDeletionOrUpdateAdapter<DbFileAssetMap>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbFileAssetMap` WHERE `filePath` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbFileAssetMap dbFileAssetMap) {
                if (dbFileAssetMap.filePath == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dbFileAssetMap.filePath);
                }
            }
        };
        // Both the SET filePath and the WHERE key receive the entity's own filePath, so this
        // update rewrites the other columns of the matching row but cannot move a row to a new
        // path; OR ABORT makes a constraint violation fail the statement and undo its changes.
        this.__updateAdapterOfDbFileAssetMap = new EntityDeletionOrUpdateAdapter<DbFileAssetMap>(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DbFileAssetMap` SET `filePath` = ?,`assetUid` = ?,`crc` = ?,`size` = ?,`isExists` = ?,`checkStatusAt` = ? WHERE `filePath` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbFileAssetMap dbFileAssetMap) {
                if (dbFileAssetMap.filePath == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dbFileAssetMap.filePath);
                }
                if (dbFileAssetMap.assetUid == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, dbFileAssetMap.assetUid);
                }
                if (dbFileAssetMap.crc == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, dbFileAssetMap.crc.longValue());
                }
                supportSQLiteStatement.bindLong(4, dbFileAssetMap.size);
                supportSQLiteStatement.bindLong(5, (long) (dbFileAssetMap.exists ? 1 : 0));
                supportSQLiteStatement.bindLong(6, dbFileAssetMap.checkStatusAt);
                // Key for the WHERE clause
                if (dbFileAssetMap.filePath == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, dbFileAssetMap.filePath);
                }
            }
        };
    }

    @Override
    public void insertAll(DbFileAssetMap... dbFileAssetMapArr) {
        this.__db.assertNotSuspendingTransaction();
        // One transaction covers the whole varargs array, so the inserts are all-or-nothing: if
        // any insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back every row of the call.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDbFileAssetMap.insert(dbFileAssetMapArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(List<String> list) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM DbFileAssetMap WHERE filePath in (");
        // appendPlaceholders writes one comma-separated ? per element, so a list of two paths
        // gives DELETE FROM DbFileAssetMap WHERE filePath in (?,?).
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(builder.toString());
        // Bind positions start at 1 and follow the list's iteration order to match the
        // placeholders; a null element binds NULL, and filePath IN (NULL) is never true, so that
        // element deletes nothing.
        int i = 1;
        for (String next : list) {
            if (next == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, next);
            }
            i++;
        }
        // The statement is compiled and bound before the transaction begins; only its execution
        // runs inside it, committed by setTransactionSuccessful or rolled back by endTransaction
        // if executeUpdateDelete throws.
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public DbFileAssetMap getByFile(String str) {
        DbFileAssetMap dbFileAssetMap;
        // The pooled query object is sized for one argument and must be released after its cursor
        // is closed, which the finally block does on every path, including exceptions.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DbFileAssetMap WHERE filePath=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            // Column indexes are looked up by name once, and getColumnIndexOrThrow throws if the
            // table lacks a column, so a schema mismatch fails here instead of reading the wrong
            // field.
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int assetUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assetUid");
            int crcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crc");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int existsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExists");
            int checkStatusAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkStatusAt");
            // Only the first matching row is read; when no row has this path the method returns
            // null rather than throwing.
            if (cursor.moveToFirst()) {
                DbFileAssetMap dbFileAssetMap2 = new DbFileAssetMap();
                dbFileAssetMap2.filePath = cursor.getString(filePathIndex);
                dbFileAssetMap2.assetUid = cursor.getString(assetUidIndex);
                // isNull is checked first because getLong cannot return null, so reading a NULL
                // crc through it would lose the difference between no crc and a stored number.
                if (cursor.isNull(crcIndex)) {
                    dbFileAssetMap2.crc = null;
                } else {
                    dbFileAssetMap2.crc = cursor.getLong(crcIndex);
                }
                dbFileAssetMap2.size = cursor.getLong(sizeIndex);
                dbFileAssetMap2.exists = cursor.getInt(existsIndex) != 0;
                dbFileAssetMap2.checkStatusAt = cursor.getLong(checkStatusAtIndex);
                dbFileAssetMap = dbFileAssetMap2;
            } else {
                dbFileAssetMap = null;
            }
            return dbFileAssetMap;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void updateExistStatus(List<String> list, boolean exists) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        // Placeholder 1 is the new isExists value and the paths follow it: for three paths the SQL
        // is UPDATE DbFileAssetMap SET isExists = ? WHERE filePath in (?,?,?), with the flag at 1
        // and the paths at 2, 3 and 4.
        builder.append("UPDATE DbFileAssetMap SET isExists = ");
        builder.append("?");
        builder.append(" WHERE filePath in (");
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(builder.toString());
        compileStatement.bindLong(1, (long) (exists ? 1 : 0));
        // Starting at 2 keeps the path bindings after the flag; starting at 1 would overwrite the
        // flag with the first path and shift every path by one.
        int i = 2;
        for (String next : list) {
            if (next == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, next);
            }
            i++;
        }
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<DbFileAssetMap> getBatch(String[] strArr, int limit) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * FROM DbFileAssetMap WHERE filePath in (");
        int length = strArr.length;
        StringUtil.appendPlaceholders(builder, length);
        builder.append(") LIMIT ");
        builder.append("?");
        // The query is sized length + 1 because the LIMIT placeholder comes after every path
        // placeholder; for two paths the paths bind at 1 and 2 and the limit at 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), length + 1);
        int argIndex = 1;
        for (String str : strArr) {
            if (str == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, str);
            }
            argIndex++;
        }
        // The limit follows the path arguments
        query.bindLong(argIndex, (long) limit);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int assetUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assetUid");
            int crcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crc");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int existsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExists");
            int checkStatusAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkStatusAt");
            // getCount presizes the list to the number of returned rows, and moveToNext visits
            // each row once starting before the first; no matches gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DbFileAssetMap dbFileAssetMap = new DbFileAssetMap();
                dbFileAssetMap.filePath = cursor.getString(filePathIndex);
                dbFileAssetMap.assetUid = cursor.getString(assetUidIndex);
                if (cursor.isNull(crcIndex)) {
                    dbFileAssetMap.crc = null;
                } else {
                    dbFileAssetMap.crc = cursor.getLong(crcIndex);
                }
                dbFileAssetMap.size = cursor.getLong(sizeIndex);
                // exists starts true and is cleared only for a stored 0, the same nonzero-is-true
                // rule getByFile applies.
                boolean exists = true;
                if (cursor.getInt(existsIndex) == 0) {
                    exists = false;
                }
                dbFileAssetMap.exists = exists;
                dbFileAssetMap.checkStatusAt = cursor.getLong(checkStatusAtIndex);
                arrayList.add(dbFileAssetMap);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
