package com.lemon.lv.database.dao;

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
import com.lemon.lv.database.entity.CloudDraftRelationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for CloudDraftRelationInfo rows. Each row holds per-draft values in three groups,
 * prefixed up, down and cl, plus a uid and spaceId.
 */
@SuppressWarnings("unchecked")
public final class CloudDraftRelationDao_Impl implements CloudDraftRelationDao {
    public static ChangeQuickRedirect patchRedirect;
    private RoomDatabase __db;
    private EntityInsertionAdapter<CloudDraftRelationInfo> __insertionAdapterOfCloudDraftRelationInfo;
    private SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private SharedSQLiteStatement __preparedStmtOfDeleteByPackage;
    private SharedSQLiteStatement __preparedStmtOfDeleteByUidProjectId;
    private SharedSQLiteStatement __preparedStmtOfUpdateUidWithTag;

    /**
     * Returns an immutable empty list. If a patch redirect is installed and its result's a flag is
     * set, result.b is returned instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(null, changeQuickRedirect, true, 135133);
            if (result.a) {
                return (List) result.b;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Reads every row for all uids, with no ORDER BY, so row order is whatever SQLite returns.
     * Returns an empty list, not null, when the table is empty.
     */
    @Override
    public List<CloudDraftRelationInfo> getAll() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 135135);
            if (result.a) {
                return (List) result.b;
            }
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.b("SELECT * FROM CloudDraftRelationInfo", 0);
        // This read blocks. Room throws here if it is called from a context tied to a suspending
        // transaction without being inside that transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.a(this.__db, query, false, null);
        List<CloudDraftRelationInfo> list;
        try {
            // Column positions are looked up by name once, before the row loop, and the loop reads
            // each row by these positions.
            int cursorIndexOfId = CursorUtil.b(cursor, "id");
            int cursorIndexOfUid = CursorUtil.b(cursor, "uid");
            int cursorIndexOfProjectId = CursorUtil.b(cursor, "projectId");
            int cursorIndexOfLocalUpdateTime = CursorUtil.b(cursor, "localUpdateTime");
            int cursorIndexOfUpKey = CursorUtil.b(cursor, "upKey");
            int cursorIndexOfUpUpdateTime = CursorUtil.b(cursor, "upUpdateTime");
            int cursorIndexOfUpPackageId = CursorUtil.b(cursor, "upPackageId");
            int cursorIndexOfUpCompleteAt = CursorUtil.b(cursor, "upCompleteAt");
            int cursorIndexOfUpStartTime = CursorUtil.b(cursor, "upStartTime");
            int cursorIndexOfUpEndTime = CursorUtil.b(cursor, "upEndTime");
            int cursorIndexOfDownKey = CursorUtil.b(cursor, "downKey");
            int cursorIndexOfDownUpdateTime = CursorUtil.b(cursor, "downUpdateTime");
            int cursorIndexOfDownPackageId = CursorUtil.b(cursor, "downPackageId");
            int cursorIndexOfDownCompleteAt = CursorUtil.b(cursor, "downCompleteAt");
            int cursorIndexOfDownStartTime = CursorUtil.b(cursor, "downStartTime");
            int cursorIndexOfDownEndTime = CursorUtil.b(cursor, "downEndTime");
            int cursorIndexOfClKey = CursorUtil.b(cursor, "clKey");
            int cursorIndexOfClUpdateTime = CursorUtil.b(cursor, "clUpdateTime");
            int cursorIndexOfClPackageId = CursorUtil.b(cursor, "clPackageId");
            int cursorIndexOfClCompleteAt = CursorUtil.b(cursor, "clCompleteAt");
            int cursorIndexOfCreateSourceInfo = CursorUtil.b(cursor, "createSourceInfo");
            int cursorIndexOfSpaceId = CursorUtil.b(cursor, "spaceId");
            // Sized from the row count so the list does not regrow while it fills.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only the string columns are checked with isNull. Numeric columns are read
                // directly, so a NULL there comes back as the cursor's numeric result for NULL,
                // not as null.
                int id = cursor.getInt(cursorIndexOfId);
                long uid = cursor.getLong(cursorIndexOfUid);
                String projectId = cursor.isNull(cursorIndexOfProjectId) ? null : cursor.getString(cursorIndexOfProjectId);
                long localUpdateTime = cursor.getLong(cursorIndexOfLocalUpdateTime);
                String upKey = cursor.isNull(cursorIndexOfUpKey) ? null : cursor.getString(cursorIndexOfUpKey);
                long upUpdateTime = cursor.getLong(cursorIndexOfUpUpdateTime);
                long upPackageId = cursor.getLong(cursorIndexOfUpPackageId);
                long upCompleteAt = cursor.getLong(cursorIndexOfUpCompleteAt);
                long upStartTime = cursor.getLong(cursorIndexOfUpStartTime);
                long upEndTime = cursor.getLong(cursorIndexOfUpEndTime);
                String downKey = cursor.isNull(cursorIndexOfDownKey) ? null : cursor.getString(cursorIndexOfDownKey);
                long downUpdateTime = cursor.getLong(cursorIndexOfDownUpdateTime);
                long downPackageId = cursor.getLong(cursorIndexOfDownPackageId);
                long downCompleteAt = cursor.getLong(cursorIndexOfDownCompleteAt);
                long downStartTime = cursor.getLong(cursorIndexOfDownStartTime);
                long downEndTime = cursor.getLong(cursorIndexOfDownEndTime);
                String clKey;
                if (cursor.isNull(cursorIndexOfClKey)) {
                    clKey = null;
                } else {
                    clKey = cursor.getString(cursorIndexOfClKey);
                }
                long clUpdateTime = cursor.getLong(cursorIndexOfClUpdateTime);
                long clPackageId = cursor.getLong(cursorIndexOfClPackageId);
                long clCompleteAt = cursor.getLong(cursorIndexOfClCompleteAt);
                String createSourceInfo;
                if (cursor.isNull(cursorIndexOfCreateSourceInfo)) {
                    createSourceInfo = null;
                } else {
                    createSourceInfo = cursor.getString(cursorIndexOfCreateSourceInfo);
                }
                long spaceId = cursor.getLong(cursorIndexOfSpaceId);
                // Argument order must match the CloudDraftRelationInfo constructor: 22 values, in
                // the same order as the insert's column list.
                list.add(new CloudDraftRelationInfo(id, uid, projectId, localUpdateTime, upKey, upUpdateTime, upPackageId,
                        upCompleteAt, upStartTime, upEndTime, downKey, downUpdateTime, downPackageId, downCompleteAt,
                        downStartTime, downEndTime, clKey, clUpdateTime, clPackageId, clCompleteAt, createSourceInfo,
                        spaceId));
            }
        } finally {
            // Runs even if reading a row throws, so the cursor is never left open. query.b()
            // follows the close on every path.
            cursor.close();
            query.b();
        }
        return list;
    }

    /**
     * When a patch redirect handles this call, nothing below runs, and __db and every statement
     * field stay null.
     */
    public CloudDraftRelationDao_Impl(RoomDatabase roomDatabase) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(roomDatabase, this, changeQuickRedirect, false, 135136).a) {
            this.__db = roomDatabase;
            this.__insertionAdapterOfCloudDraftRelationInfo = new EntityInsertionAdapter(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudDraftRelationDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135124).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // Twenty-two columns. nullif(?, 0) stores an id of 0 as NULL. INSERT OR
                    // REPLACE replaces a row that conflicts on a unique key instead of failing.
                    return "INSERT OR REPLACE INTO `CloudDraftRelationInfo` (`id`,`uid`,`projectId`,`localUpdateTime`,`upKey`,`upUpdateTime`,`upPackageId`,`upCompleteAt`,`upStartTime`,`upEndTime`,`downKey`,`downUpdateTime`,`downPackageId`,`downCompleteAt`,`downStartTime`,`downEndTime`,`clKey`,`clUpdateTime`,`clPackageId`,`clCompleteAt`,`createSourceInfo`,`spaceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                }

                public void bind(SupportSQLiteStatement supportSQLiteStatement, CloudDraftRelationInfo cloudDraftRelationInfo) {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect == null || !PatchProxy.a(supportSQLiteStatement, cloudDraftRelationInfo, this, changeQuickRedirect, false, 135125).a) {
                        // Indexes 1 to 22 follow the column list in createQuery, and getAll reads
                        // the same columns by name. A new column needs changes in all three
                        // places.
                        supportSQLiteStatement.a(1, cloudDraftRelationInfo.getId());
                        supportSQLiteStatement.a(2, cloudDraftRelationInfo.getUid());
                        // projectId, upKey, downKey, clKey and createSourceInfo are the nullable
                        // values. Each null takes the one-argument form for its slot.
                        if (cloudDraftRelationInfo.getProjectId() == null) {
                            supportSQLiteStatement.a(3);
                        } else {
                            supportSQLiteStatement.a(3, cloudDraftRelationInfo.getProjectId());
                        }
                        supportSQLiteStatement.a(4, cloudDraftRelationInfo.getLocalUpdateTime());
                        if (cloudDraftRelationInfo.getUpKey() == null) {
                            supportSQLiteStatement.a(5);
                        } else {
                            supportSQLiteStatement.a(5, cloudDraftRelationInfo.getUpKey());
                        }
                        supportSQLiteStatement.a(6, cloudDraftRelationInfo.getUpUpdateTime());
                        supportSQLiteStatement.a(7, cloudDraftRelationInfo.getUpPackageId());
                        supportSQLiteStatement.a(8, cloudDraftRelationInfo.getUpCompleteAt());
                        supportSQLiteStatement.a(9, cloudDraftRelationInfo.getUpStartTime());
                        supportSQLiteStatement.a(10, cloudDraftRelationInfo.getUpEndTime());
                        if (cloudDraftRelationInfo.getDownKey() == null) {
                            supportSQLiteStatement.a(11);
                        } else {
                            supportSQLiteStatement.a(11, cloudDraftRelationInfo.getDownKey());
                        }
                        supportSQLiteStatement.a(12, cloudDraftRelationInfo.getDownUpdateTime());
                        supportSQLiteStatement.a(13, cloudDraftRelationInfo.getDownPackageId());
                        supportSQLiteStatement.a(14, cloudDraftRelationInfo.getDownCompleteAt());
                        supportSQLiteStatement.a(15, cloudDraftRelationInfo.getDownStartTime());
                        supportSQLiteStatement.a(16, cloudDraftRelationInfo.getDownEndTime());
                        if (cloudDraftRelationInfo.getClKey() == null) {
                            supportSQLiteStatement.a(17);
                        } else {
                            supportSQLiteStatement.a(17, cloudDraftRelationInfo.getClKey());
                        }
                        supportSQLiteStatement.a(18, cloudDraftRelationInfo.getClUpdateTime());
                        supportSQLiteStatement.a(19, cloudDraftRelationInfo.getClPackageId());
                        supportSQLiteStatement.a(20, cloudDraftRelationInfo.getClCompleteAt());
                        if (cloudDraftRelationInfo.getCreateSourceInfo() == null) {
                            supportSQLiteStatement.a(21);
                        } else {
                            supportSQLiteStatement.a(21, cloudDraftRelationInfo.getCreateSourceInfo());
                        }
                        supportSQLiteStatement.a(22, cloudDraftRelationInfo.getSpaceId());
                    }
                }

                @Override
                public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                    bind(supportSQLiteStatement, (CloudDraftRelationInfo) obj);
                }
            };
            this.__preparedStmtOfUpdateUidWithTag = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudDraftRelationDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135126).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // The first placeholder is the new uid and the second is the old one. Rows
                    // already under the new uid stay, so the two sets merge.
                    return "UPDATE CloudDraftRelationInfo SET uid = ? WHERE uid= ?";
                }
            };
            this.__preparedStmtOfDeleteByUidProjectId = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudDraftRelationDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135127).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // A row with a NULL projectId never matches, because = is never true for NULL
                    // in SQL.
                    return "DELETE FROM CloudDraftRelationInfo WHERE uid = ? AND projectId = ?";
                }
            };
            this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudDraftRelationDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135128).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // No filter: this clears rows of every uid, unlike the other deletes here.
                    return "DELETE FROM CloudDraftRelationInfo";
                }
            };
            this.__preparedStmtOfDeleteByPackage = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudDraftRelationDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135129).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // The parentheses keep the uid check applied to all three package tests;
                    // without them, the OR would also match rows of other uids. A row goes if any
                    // one of its three package ids equals its placeholder.
                    return "DELETE FROM CloudDraftRelationInfo WHERE uid = ? AND (downPackageId = ? OR upPackageId = ? OR clPackageId = ?)";
                }
            };
        }
    }
}
