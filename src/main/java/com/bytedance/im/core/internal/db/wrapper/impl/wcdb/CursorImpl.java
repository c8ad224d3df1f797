/*
 * Adapts a WCDB library Cursor to the ICursor interface, forwarding each call unchanged, so the
 * same row-reading code serves both this engine and the platform SQLite one.
 */
package com.bytedance.im.core.internal.db.wrapper.impl.wcdb;

import com.bytedance.im.core.internal.db.wrapper.ICursor;
import com.tencent.wcdb.Cursor;

public class CursorImpl implements ICursor {
    /**
     * Assigned only in the constructor; a null cursor makes every method throw
     * NullPointerException.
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
        // Closing releases the wrapped cursor; the adapter holds no state of its own to reset.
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
