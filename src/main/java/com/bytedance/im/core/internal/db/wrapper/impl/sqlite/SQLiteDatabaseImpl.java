/*
 * Adapts the Android platform SQLiteDatabase to ISQLiteDatabase by forwarding each call to the
 * held handle. Compiled statements and query results are wrapped in this package's
 * SQLiteStatementImpl and CursorImpl, so callers work only with the wrapper interfaces.
 * Transactions follow the platform order: begin, mark successful, then end.
 */
package com.bytedance.im.core.internal.db.wrapper.impl.sqlite;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.im.core.internal.db.wrapper.ICursor;
import com.bytedance.im.core.internal.db.wrapper.ISQLiteDatabase;
import com.bytedance.im.core.internal.db.wrapper.ISQLiteStatement;

public class SQLiteDatabaseImpl implements ISQLiteDatabase{

    /**
     * Not final: setDatabase can replace it, and every later call goes to the new handle.
     */
    private SQLiteDatabase database;

    /**
     * Returns this so the swap can be chained with a following call.
     */
    public SQLiteDatabaseImpl setDatabase(SQLiteDatabase database) {
        this.database = database;
        return this;
    }

    public SQLiteDatabaseImpl(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public ISQLiteStatement compileStatement(String sql) throws SQLException {
        // Compilation errors surface as the platform SQLException, which this method declares.
        return new SQLiteStatementImpl(database.compileStatement(sql));
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        database.execSQL(sql);
    }

    @Override
    public ICursor rawQuery(String sql, String[] selectionArgs) {
        return new CursorImpl(database.rawQuery(sql, selectionArgs));
    }

    @Override
    public long replace(String table, String nullColumnHack, ContentValues values) {
        return database.replace(table, nullColumnHack, values);
    }

    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        return database.insert(table, nullColumnHack, values);
    }

    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    @Override
    public void beginTransaction() {
        // Must be paired with endTransaction; if setTransactionSuccessful was not called before
        // the end, the platform rolls the work back.
        database.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }
}
