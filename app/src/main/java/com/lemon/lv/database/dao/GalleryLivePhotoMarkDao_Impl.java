/*
 * Saves and reads rows of the live_photo_mark table, each holding a path, a live-photo flag and a
 * modify time. The constructor keeps the RoomDatabase and builds an insertion adapter whose
 * statement and binder map one GalleryLivePhotoMark onto the three columns.
 * insertGalleryLivePhotoMarks pushes a whole list through that adapter in one transaction, and
 * queryGalleryLivePhotoMarks turns every row back into a new object. The constructor, the binder
 * and each DAO method first offer the call to PatchProxy.dispatch when the static
 * changeQuickRedirect is set, and skip their own body when the dispatch reports it handled.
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
import com.lemon.lv.database.entity.GalleryLivePhotoMark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryLivePhotoMarkDao_Impl implements GalleryLivePhotoMarkDao {
    // Shared by all instances; while it stays null, no call here is dispatched and each method
    // runs its own body.
    public static ChangeQuickRedirect changeQuickRedirect;
    
    private RoomDatabase database;

    private EntityInsertionAdapter<GalleryLivePhotoMark> insertionAdapter;

    // Returns the dispatch result when a redirect is installed and handles the call; otherwise
    // returns an immutable empty list.
    public static List<Class<?>> getPatchClasses() {
        ChangeQuickRedirect changeQuickRedirect = GalleryLivePhotoMarkDao_Impl.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.dispatch(null, changeQuickRedirect, true, 135342);
            if (proxy.handled) {
                return (List) proxy.result;
            }
        }
        return Collections.emptyList();
    }
    
    public GalleryLivePhotoMarkDao_Impl(RoomDatabase roomDatabase) {
        ChangeQuickRedirect changeQuickRedirect = GalleryLivePhotoMarkDao_Impl.changeQuickRedirect;
        // When the redirect handles construction, neither database nor insertionAdapter is
        // assigned here.
        if (changeQuickRedirect == null || !PatchProxy.dispatch(roomDatabase, this, changeQuickRedirect, false, 135345).handled) {
            this.database = roomDatabase;
            this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
                public static ChangeQuickRedirect changeQuickRedirect;
                {
                    ChangeQuickRedirect redirect = changeQuickRedirect;
                    if (redirect != null && PatchProxy.dispatch(GalleryLivePhotoMarkDao_Impl.this, roomDatabase, this, redirect, false, 135340).handled) {
                    }
                }
                
                @Override
                public String createQuery() {
                    // The placeholder order path, is_live_photo, modify_time must match indexes 1
                    // to 3 in bindMark. OR REPLACE makes a row that clashes on a unique or primary
                    // key replace the stored one instead of failing.
                    return "INSERT OR REPLACE INTO `live_photo_mark` (`path`,`is_live_photo`,`modify_time`) VALUES (?,?,?)";
                }

                @Override
                public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                    bindMark(supportSQLiteStatement, (GalleryLivePhotoMark) obj);
                }
                
                public void bindMark(SupportSQLiteStatement supportSQLiteStatement, GalleryLivePhotoMark galleryLivePhotoMark) {
                    ChangeQuickRedirect redirect = changeQuickRedirect;
                    if (redirect == null || !PatchProxy.dispatch(supportSQLiteStatement, galleryLivePhotoMark, this, redirect, false, 135341).handled) {
                        if (galleryLivePhotoMark.getPath() == null) {
                            supportSQLiteStatement.bindNull(1);
                        } else {
                            supportSQLiteStatement.bindString(1, galleryLivePhotoMark.getPath());
                        }
                        // The flag is stored as 1 or 0, and the query maps any nonzero value back
                        // to true.
                        supportSQLiteStatement.bindLong(2, (long) (galleryLivePhotoMark.isLivePhoto() ? 1 : 0));
                        supportSQLiteStatement.bindLong(3, galleryLivePhotoMark.getModifyTime());
                    }
                }
            };
        }
    }
    
    @Override
    public void insertGalleryLivePhotoMarks(List<GalleryLivePhotoMark> list) {
        ChangeQuickRedirect changeQuickRedirect = GalleryLivePhotoMarkDao_Impl.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(list, this, changeQuickRedirect, false, 135346).handled) {
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            // If insert throws on any element, setTransactionSuccessful is skipped and
            // endTransaction rolls back, so none of the list is kept.
            try {
                this.insertionAdapter.insert(list);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        }
    }
    
    @Override
    public List<GalleryLivePhotoMark> queryGalleryLivePhotoMarks() {
        ChangeQuickRedirect changeQuickRedirect = GalleryLivePhotoMarkDao_Impl.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(this, changeQuickRedirect, false, 135343);
            if (dispatch.handled) {
                return (List) dispatch.result;
            }
        }
        // This is a pooled query with no arguments; the finally block releases it back after the
        // cursor closes.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM live_photo_mark", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int isLivePhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_live_photo");
            int modifyTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modify_time");
            // The list is sized to the row count; an empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String str = null;
                // A NULL path stays null in the entity instead of being read as a string.
                if (!cursor.isNull(pathIndex)) {
                    str = cursor.getString(pathIndex);
                }
                arrayList.add(new GalleryLivePhotoMark(str, cursor.getInt(isLivePhotoIndex) != 0, cursor.getLong(modifyTimeIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }
}
