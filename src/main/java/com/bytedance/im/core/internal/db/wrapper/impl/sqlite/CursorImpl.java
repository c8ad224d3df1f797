/*
 * Adapts an Android platform Cursor to the ICursor interface by forwarding each call unchanged to
 * the wrapped cursor, so query code can read rows without knowing which SQLite engine produced
 * them.
 */
package com.bytedance.im.core.internal.db.wrapper.impl.sqlite;

import android.database.Cursor;

import com.bytedance.im.core.internal.db.wrapper.ICursor;

public class CursorImpl implements ICursor {

    /**
     * Set once by the constructor; if it is null, every method throws NullPointerException.
     */
    private Cursor cursor;

    public CursorImpl(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public int getInt(int columnIndex) {
        return cursor.getInt(columnIndex);
    }

    @Override
    public String getString(int columnIndex) {
        return cursor.getString(columnIndex);
    }

    @Override
    public int getColumnIndex(String columnName) {
        return cursor.getColumnIndex(columnName);
    }

    @Override
    public long getLong(int columnIndex) {
        return cursor.getLong(columnIndex);
    }

    @Override
    public int getCount() {
        return cursor.getCount();
    }

    @Override
    public void close() {
        cursor.close();
    }

    @Override
    public boolean moveToNext() {
        return cursor.moveToNext();
    }

    @Override
    public boolean moveToFirst() {
        return cursor.moveToFirst();
    }
}
