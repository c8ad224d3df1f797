/*
 * Adapts a WCDB library SQLiteDatabase to ISQLiteDatabase by forwarding each call to the held
 * handle and wrapping compiled statements and query cursors in this package's adapters. Unlike the
 * platform version, it exposes the handle through getDatabase and logs the SQL text of execSQL and
 * rawQuery before running it. Transactions keep the begin, mark successful, end order.
 */
package com.bytedance.im.core.internal.db.wrapper.impl.wcdb;

import android.content.ContentValues;

import com.bytedance.im.core.internal.db.wrapper.ICursor;
import com.bytedance.im.core.internal.db.wrapper.ISQLiteDatabase;
import com.bytedance.im.core.internal.db.wrapper.ISQLiteStatement;
import com.bytedance.im.core.internal.utils.IMLog;
import com.tencent.wcdb.SQLException;
import com.tencent.wcdb.database.SQLiteDatabase;

public class SQLiteDatabaseImpl implements ISQLiteDatabase {
    /**
     * Returns the current handle, which setDatabase may have replaced since construction.
     */
    public SQLiteDatabase getDatabase(){
        return this.database;
    }

    private SQLiteDatabase database;

    public SQLiteDatabaseImpl setDatabase(SQLiteDatabase database) {
        this.database = database;
        return this;
    }

    public SQLiteDatabaseImpl(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public ISQLiteStatement compileStatement(String sql) throws SQLException {
        // The declared SQLException is the WCDB library's, not the platform's.
        return new SQLiteStatementImpl(database.compileStatement(sql));
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        // Logs the whole statement through IMLog.e, with the prefix joined directly to the SQL,
        // and only then runs it.
        IMLog.e("imsdkdb"+sql);
        database.execSQL(sql);
    }

    @Override
    public ICursor rawQuery(String sql, String[] selectionArgs) {
        IMLog.e("imsdkdb"+sql);
        // The query is logged the same way before the cursor is wrapped; selectionArgs are not
        // part of the logged text.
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
