/*
 * Saves and looks up MediaData rows, each an id with a duration. The constructor keeps the
 * RoomDatabase and builds an insertion adapter whose INSERT OR REPLACE statement and binder cover
 * both columns. insertMediaData writes one object through it in a transaction, and
 * queryMediaDataById reads at most one row back by id. The constructor, the binder and both DAO
 * methods hand the call to PatchProxy.dispatch first when the static changeQuickRedirect is set,
 * returning early if it reports the call handled.
 */
package com.lemon.lv.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDataDao_Impl implements MediaDataDao {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    // Set by the constructor; both DAO methods open transactions or cursors on it.
    private RoomDatabase database;

    private EntityInsertionAdapter<MediaData> insertionAdapter;

    public static List<Class<?>> getPatchClasses() {
        ChangeQuickRedirect changeQuickRedirect = MediaDataDao_Impl.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.dispatch(null, changeQuickRedirect, true, 135417);
            if (proxy.handled) {
                return (List) proxy.result;
            }
        }
        return Collections.emptyList();
    }
    
    public MediaDataDao_Impl(RoomDatabase roomDatabase) {
        ChangeQuickRedirect changeQuickRedirect = MediaDataDao_Impl.changeQuickRedirect;
        // Unless this branch runs normally, the database and insertionAdapter fields stay unset.
        if (changeQuickRedirect == null || !PatchProxy.dispatch(roomDatabase, this, changeQuickRedirect, false, 135419).handled) {
            this.database = roomDatabase;
            this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
                public static ChangeQuickRedirect changeQuickRedirect;
                {
                    ChangeQuickRedirect redirect = changeQuickRedirect;
                    if (redirect != null && PatchProxy.dispatch(MediaDataDao_Impl.this, roomDatabase, this, redirect, false, 135416).handled) {
                    }
                }
                
                @Override
                public String createQuery() {
                    // With OR REPLACE, inserting an id already present overwrites that row's
                    // duration rather than failing, provided id is the primary key.
                    return "INSERT OR REPLACE INTO `MediaData` (`id`,`duration`) VALUES (?,?)";
                }

                @Override
                public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                    bindData(supportSQLiteStatement, (MediaData) obj);
                }
                
                public void bindData(SupportSQLiteStatement supportSQLiteStatement, MediaData mediaData) {
                    ChangeQuickRedirect redirect = changeQuickRedirect;
                    if (redirect == null || !PatchProxy.dispatch(supportSQLiteStatement, mediaData, this, redirect, false, 135415).handled) {
                        // Index 1 is the id and index 2 the duration, matching the column order in
                        // createQuery.
                        supportSQLiteStatement.bindLong(1, mediaData.getId());
                        supportSQLiteStatement.bindLong(2, mediaData.getDuration());
                    }
                }
            };
        }
    }
    
    @Override
    public void insertMediaData(MediaData mediaData) {
        ChangeQuickRedirect changeQuickRedirect = MediaDataDao_Impl.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(mediaData, this, changeQuickRedirect, false, 135418).handled) {
            this.database.assertNotSuspendingTransaction();
            // One entity is written per transaction; if insert throws, endTransaction runs without
            // setTransactionSuccessful and the write is rolled back.
            this.database.beginTransaction();
            try {
                this.insertionAdapter.insert(mediaData);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        }
    }
    
    @Override
    public MediaData queryMediaDataById(long id) {
        MediaData mediaData;
        ChangeQuickRedirect changeQuickRedirect = MediaDataDao_Impl.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(id, this, changeQuickRedirect, false, 135420);
            if (dispatch.handled) {
                return (MediaData) dispatch.result;
            }
        }
        // For id 42, the single placeholder is bound to 42, and the pooled query is released in
        // the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MediaData WHERE id=?", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            // Only the first row is read; when no row has that id, the method returns null, so
            // callers must check.
            if (cursor.moveToFirst()) {
                mediaData = new MediaData(cursor.getLong(idIndex), cursor.getLong(durationIndex));
            } else {
                mediaData = null;
            }
            return mediaData;
        } finally {
            // The cursor is closed and the query released even if reading a column throws.
            cursor.close();
            query.release();
        }
    }
}
