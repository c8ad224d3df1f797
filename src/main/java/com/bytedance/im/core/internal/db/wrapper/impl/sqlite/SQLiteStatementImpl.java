/*
 * Adapts a platform SQLiteStatement to ISQLiteStatement by forwarding each call unchanged to the
 * compiled statement.
 */
package com.bytedance.im.core.internal.db.wrapper.impl.sqlite;

import android.database.sqlite.SQLiteStatement;

import com.bytedance.im.core.internal.db.wrapper.ISQLiteStatement;

public class SQLiteStatementImpl implements ISQLiteStatement {

    private SQLiteStatement statement;

    public SQLiteStatementImpl(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindLong(int index, long value) {
        // Parameter indexes start at 1, as in SQLite.
        statement.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the number of rows the statement changed.
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public void clearBindings() {
        // Clears bound values so the same compiled statement can be bound and run again.
        statement.clearBindings();
    }
}
