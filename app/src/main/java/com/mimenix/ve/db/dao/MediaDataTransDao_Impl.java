/*
 * Stores and reads media_data_trans rows through Room. The constructor builds a reusable insert
 * adapter and a shared delete statement against the given database. The three DAO methods insert
 * one entity, delete rows by fileCode, or select rows by fileCode. Each public method first checks
 * the static quickRedirect; when it is set and PatchProxy reports the call as handled, the proxied
 * value is returned and the Room work is skipped. Writes run inside their own transaction, while
 * the select runs without one.
 */
package com.mimenix.ve.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.ve.db.MediaDataTransEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaDataTransDao_Impl implements MediaDataTransDao {
    /**
     * Shared by every instance; while it is null, all methods run their normal Room code.
     */
    public static ChangeQuickRedirect quickRedirect;
    private RoomDatabase database;
    /**
     * Compiled once per DAO and reused, so each use must acquire it and then release it so a later
     * caller can take it.
     */
    private SharedSQLiteStatement deleteStatement;
    private EntityInsertionAdapter<MediaDataTransEntity> insertionAdapter;

    /**
     * Reports that no type converters are needed: the empty list is returned unless a patch
     * answers first with its own list.
     */
    public static List<Class<?>> getRequiredConverters() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(null, changeQuickRedirect, true, 307026);
            if (proxy.a) {
                return (List) proxy.b;
            }
        }
        return Collections.emptyList();
    }

    /**
     * The database, adapter and delete statement are assigned only when no patch claims the
     * constructor call; if one does, all three fields stay null.
     */
    public MediaDataTransDao_Impl(final RoomDatabase roomDatabase) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(roomDatabase, this, changeQuickRedirect, false, 307027).a) {
            this.database = roomDatabase;
            // Binds each entity to the six placeholders in column order; under INSERT OR REPLACE,
            // a row that hits a uniqueness conflict overwrites the existing row instead of
            // throwing.
            this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
                public static ChangeQuickRedirect quickRedirect;

                {
                    // give an installed patch the chance to see the construction
                    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                    if (changeQuickRedirect != null) {
                        PatchProxy.a(MediaDataTransDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 307021);
                    }
                }

                @Override
                public String createQuery() {
                    return "INSERT OR REPLACE INTO `media_data_trans` (`fileCode`,`fileName`,`fileTransName`,`fileSize`,`lastModify`,`modifyDate`) VALUES (?,?,?,?,?,?)";
                }

                @Override
                public void bind(SupportSQLiteStatement statement, Object obj) {
                    bindEntity(statement, (MediaDataTransEntity) obj);
                }

                // Positions 1 to 6 must follow the column list in createQuery, or values land in
                // the wrong columns. The three string fields are bound as SQL NULL when null,
                // while the numeric fields are always bound as numbers.
                public void bindEntity(SupportSQLiteStatement statement, MediaDataTransEntity mediaDataTransEntity) {
                    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                    if (changeQuickRedirect == null || !PatchProxy.a(statement, mediaDataTransEntity, this, changeQuickRedirect, false, 307020).a) {
                        statement.bindLong(1, mediaDataTransEntity.getFileCode());
                        if (mediaDataTransEntity.getFileName() == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, mediaDataTransEntity.getFileName());
                        }
                        if (mediaDataTransEntity.getFileTransName() == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, mediaDataTransEntity.getFileTransName());
                        }
                        statement.bindLong(4, mediaDataTransEntity.getFileSize());
                        statement.bindLong(5, mediaDataTransEntity.getLastModify());
                        if (mediaDataTransEntity.getModifyDate() == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindString(6, mediaDataTransEntity.getModifyDate());
                        }
                    }
                }
            };
            // Deletes every row whose fileCode equals the bound value; countByTrack fills the
            // placeholder on each call.
            this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect quickRedirect;

                {
                    // give an installed patch the chance to see the construction
                    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
                    if (changeQuickRedirect != null) {
                        PatchProxy.a(MediaDataTransDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 307022);
                    }
                }

                @Override
                public String createQuery() {
                    return "DELETE FROM media_data_trans WHERE fileCode = ?";
                }
            };
        }
    }

    /**
     * Inserts or replaces one entity in its own transaction and returns the row id from
     * insertAndReturnId; a patch that handles the call supplies the long result instead.
     */
    @Override
    public long insert(MediaDataTransEntity mediaDataTransEntity) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(mediaDataTransEntity, this, changeQuickRedirect, false, 307025);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Throws when the current thread is inside a suspending transaction, before any
        // transaction is begun here.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(mediaDataTransEntity);
            // Without marking success, endTransaction in the finally block would roll the insert
            // back; an exception from the insert skips this line and so rolls back.
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every row whose fileCode equals i and returns how many rows were removed, for
     * example 0 when no row matches.
     */
    @Override
    public int countByTrack(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 307023);
            if (proxy.a) {
                return proxy.g;
            }
        }
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding, and the finally block releases it after
        // the transaction ends, also on failure, so later calls can reuse it.
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        acquire.bindLong(1, i);
        this.database.beginTransaction();
        try {
            int rows = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return rows;
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(acquire);
        }
    }

    /**
     * Selects all rows whose fileCode equals i and builds one entity per row; when nothing
     * matches, the result is an empty list rather than null.
     */
    @Override
    public List<MediaDataTransEntity> queryByTrack(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 307028);
            if (proxy.a) {
                return (List) proxy.b;
            }
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM media_data_trans WHERE fileCode = ?", 1);
        query.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column positions are looked up by name once, before the loop, and a missing column
            // throws instead of reading the wrong one.
            int fileCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileCode");
            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int fileTransNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileTransName");
            int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            int lastModifyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModify");
            int modifyDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifyDate");
            ArrayList<MediaDataTransEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // String columns are checked for NULL so that null reaches the entity as null;
                // fileCode is read as an int and the size and time columns as longs.
                arrayList.add(new MediaDataTransEntity(cursor.getInt(fileCodeIndex), cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex), cursor.isNull(fileTransNameIndex) ? null : cursor.getString(fileTransNameIndex), cursor.getLong(fileSizeIndex), cursor.getLong(lastModifyIndex), cursor.isNull(modifyDateIndex) ? null : cursor.getString(modifyDateIndex)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and returning the query to Room's pool both happen even when
            // building an entity throws.
            cursor.close();
            query.release();
        }
    }
}
