/*
 * Adapts a WCDB library SQLiteStatement to ISQLiteStatement, forwarding each bind, execute, clear
 * and close call unchanged.
 */
package com.bytedance.im.core.internal.db.wrapper.impl.wcdb;

import com.bytedance.im.core.internal.db.wrapper.ISQLiteStatement;
import com.tencent.wcdb.database.SQLiteStatement;

public class SQLiteStatementImpl implements ISQLiteStatement{
    private SQLiteStatement statement;

    public SQLiteStatementImpl(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // Returns the row id of the inserted row as the underlying statement reports it.
        return statement.executeInsert();
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public void clearBindings() {
        // Removes bound values so the statement can be reused with new bindings.
        statement.clearBindings();
    }
}
