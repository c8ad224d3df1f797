/*
 * Implements a Room DAO over the CloudDraftRelationInfo table. Each row holds a uid, a projectId,
 * a local update time, three groups of key, package id and time columns prefixed up, down and cl,
 * a createSourceInfo string and a spaceId. The constructor stores the RoomDatabase and builds one
 * insertion adapter and four reusable write statements. queryCloudDraftRelations runs a blocking
 * SELECT * on the same database and turns every row back into an object. Writes and reads meet
 * only through column names, so the adapter's column list, its binds and the query's name lookups
 * must all describe the same 22 columns.
 */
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

@SuppressWarnings("unchecked")
public final class CloudDraftRelationDao_Impl implements CloudDraftRelationDao {
    /**
     * Static value read first by getRequiredConverters, queryCloudDraftRelations, the constructor
     * and the typed bind. While it is null, they all run their own code.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set by the constructor and used by queryCloudDraftRelations, the adapter and the statements.
     * The query needs the constructor body to have run first.
     */
    private RoomDatabase __db;
    /**
     * Maps a CloudDraftRelationInfo to an INSERT OR REPLACE with 22 placeholders.
     */
    private EntityInsertionAdapter<CloudDraftRelationInfo> __insertionAdapterOfCloudDraftRelationInfo;
    /**
     * Empties the whole table with no parameters.
     */
    private SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Deletes a uid's rows that reference one package id in any of the three package columns.
     */
    private SharedSQLiteStatement __preparedStmtOfDeleteByPackage;
    /**
     * Deletes by uid and projectId, bound in that order.
     */
    private SharedSQLiteStatement __preparedStmtOfDeleteByUidProjectId;
    /**
     * Reassigns rows from an old uid to a new one: the new uid is bound first.
     */
    private SharedSQLiteStatement __preparedStmtOfUpdateUidWithTag;

    /**
     * Returns an empty, unmodifiable list unless patchRedirect is set and its result's a flag is
     * true. Then the result's b value is cast to a List and returned.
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
     * Reads the whole table into a new list in cursor order; no ORDER BY is given. If
     * patchRedirect is set and its result's a flag is true, that result's b value is returned and
     * no query runs. An empty table gives an empty list, not null.
     */
    @Override
    public List<CloudDraftRelationInfo> queryCloudDraftRelations() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 135135);
            if (result.a) {
                return (List) result.b;
            }
        }
        // Zero arguments to bind. The query object comes from Room's pool and must be handed back
        // by release, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CloudDraftRelationInfo", 0);
        // Room's guard against a blocking read made inside a suspending transaction. It throws
        // instead of running the query.
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal. The cursor holds database resources until it is closed.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        List<CloudDraftRelationInfo> list;
        try {
            // Indexes are looked up once, before the loop, and reused for every row.
            // getColumnIndexOrThrow throws IllegalArgumentException if the result has no column by
            // that name, so a renamed or dropped column fails here rather than returning wrong
            // data.
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(cursor, "projectId");
            int cursorIndexOfLocalUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "localUpdateTime");
            int cursorIndexOfUpKey = CursorUtil.getColumnIndexOrThrow(cursor, "upKey");
            int cursorIndexOfUpUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "upUpdateTime");
            int cursorIndexOfUpPackageId = CursorUtil.getColumnIndexOrThrow(cursor, "upPackageId");
            int cursorIndexOfUpCompleteAt = CursorUtil.getColumnIndexOrThrow(cursor, "upCompleteAt");
            int cursorIndexOfUpStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "upStartTime");
            int cursorIndexOfUpEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "upEndTime");
            int cursorIndexOfDownKey = CursorUtil.getColumnIndexOrThrow(cursor, "downKey");
            int cursorIndexOfDownUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "downUpdateTime");
            int cursorIndexOfDownPackageId = CursorUtil.getColumnIndexOrThrow(cursor, "downPackageId");
            int cursorIndexOfDownCompleteAt = CursorUtil.getColumnIndexOrThrow(cursor, "downCompleteAt");
            int cursorIndexOfDownStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "downStartTime");
            int cursorIndexOfDownEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "downEndTime");
            int cursorIndexOfClKey = CursorUtil.getColumnIndexOrThrow(cursor, "clKey");
            int cursorIndexOfClUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "clUpdateTime");
            int cursorIndexOfClPackageId = CursorUtil.getColumnIndexOrThrow(cursor, "clPackageId");
            int cursorIndexOfClCompleteAt = CursorUtil.getColumnIndexOrThrow(cursor, "clCompleteAt");
            int cursorIndexOfCreateSourceInfo = CursorUtil.getColumnIndexOrThrow(cursor, "createSourceInfo");
            int cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(cursor, "spaceId");
            // Capacity comes from the row count. With three rows the list starts at capacity 3 and
            // the loop below adds exactly three objects.
            list = new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row and returns false after the last. An empty
            // result skips the loop entirely.
            while (cursor.moveToNext()) {
                // id is read as an int; uid and the time and package columns are read as longs.
                int id = cursor.getInt(cursorIndexOfId);
                long uid = cursor.getLong(cursorIndexOfUid);
                // Each text column is checked with isNull first, so a NULL stored by the adapter
                // comes back as a Java null, not a string.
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
                // All 22 values are passed by position. Many neighbours are longs, so the compiler
                // would not catch two swapped arguments; this order must track the
                // CloudDraftRelationInfo constructor exactly.
                list.add(new CloudDraftRelationInfo(id, uid, projectId, localUpdateTime, upKey, upUpdateTime, upPackageId,
                        upCompleteAt, upStartTime, upEndTime, downKey, downUpdateTime, downPackageId, downCompleteAt,
                        downStartTime, downEndTime, clKey, clUpdateTime, clPackageId, clCompleteAt, createSourceInfo,
                        spaceId));
            }
        } finally {
            // Runs even if a read throws, so the cursor is always closed and the pooled query
            // always released before the method exits.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Builds the adapter and statements but runs no SQL. When patchRedirect is set and its
     * result's a flag is true, the body is skipped and every field, including __db, stays null.
     */
    public CloudDraftRelationDao_Impl(RoomDatabase roomDatabase) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(roomDatabase, this, changeQuickRedirect, false, 135136).a) {
            this.__db = roomDatabase;
            // The adapter and four statements below are anonymous subclasses made in turn with the
            // same roomDatabase. Each has its own static patchRedirect.
            this.__insertionAdapterOfCloudDraftRelationInfo = new EntityInsertionAdapter(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudDraftRelationDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135124).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // INSERT OR REPLACE swaps out an existing row that clashes on a key or unique
                    // column instead of failing. nullif(?, 0) stores id 0 as NULL and any other id
                    // as given; for an INTEGER PRIMARY KEY, SQLite then assigns an id.
                    return "INSERT OR REPLACE INTO `CloudDraftRelationInfo` (`id`,`uid`,`projectId`,`localUpdateTime`,`upKey`,`upUpdateTime`,`upPackageId`,`upCompleteAt`,`upStartTime`,`upEndTime`,`downKey`,`downUpdateTime`,`downPackageId`,`downCompleteAt`,`downStartTime`,`downEndTime`,`clKey`,`clUpdateTime`,`clPackageId`,`clCompleteAt`,`createSourceInfo`,`spaceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                }

                // Called once per entity to fill the statement. If patchRedirect is set and its
                // result's a flag is true, nothing is bound.
                public void bind(SupportSQLiteStatement supportSQLiteStatement, CloudDraftRelationInfo cloudDraftRelationInfo) {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect == null || !PatchProxy.a(supportSQLiteStatement, cloudDraftRelationInfo, this, changeQuickRedirect, false, 135125).a) {
                        // Indexes 1 to 22 follow the column list in createQuery, and queryCloudDraftRelations reads
                        // the same columns by name. A new column needs changes in all three
                        // places.
                        supportSQLiteStatement.bindLong(1, cloudDraftRelationInfo.getId());
                        supportSQLiteStatement.bindLong(2, cloudDraftRelationInfo.getUid());
                        // The five string columns, projectId, upKey, downKey, clKey and
                        // createSourceInfo, bind an explicit NULL when absent. A reused statement
                        // therefore never carries a value over from an earlier entity.
                        if (cloudDraftRelationInfo.getProjectId() == null) {
                            supportSQLiteStatement.bindNull(3);
                        } else {
                            supportSQLiteStatement.bindString(3, cloudDraftRelationInfo.getProjectId());
                        }
                        // Every time and package column is bound as a long with no conversion, so
                        // 0 stays 0 in the table.
                        supportSQLiteStatement.bindLong(4, cloudDraftRelationInfo.getLocalUpdateTime());
                        if (cloudDraftRelationInfo.getUpKey() == null) {
                            supportSQLiteStatement.bindNull(5);
                        } else {
                            supportSQLiteStatement.bindString(5, cloudDraftRelationInfo.getUpKey());
                        }
                        supportSQLiteStatement.bindLong(6, cloudDraftRelationInfo.getUpUpdateTime());
                        supportSQLiteStatement.bindLong(7, cloudDraftRelationInfo.getUpPackageId());
                        supportSQLiteStatement.bindLong(8, cloudDraftRelationInfo.getUpCompleteAt());
                        supportSQLiteStatement.bindLong(9, cloudDraftRelationInfo.getUpStartTime());
                        supportSQLiteStatement.bindLong(10, cloudDraftRelationInfo.getUpEndTime());
                        if (cloudDraftRelationInfo.getDownKey() == null) {
                            supportSQLiteStatement.bindNull(11);
                        } else {
                            supportSQLiteStatement.bindString(11, cloudDraftRelationInfo.getDownKey());
                        }
                        supportSQLiteStatement.bindLong(12, cloudDraftRelationInfo.getDownUpdateTime());
                        supportSQLiteStatement.bindLong(13, cloudDraftRelationInfo.getDownPackageId());
                        supportSQLiteStatement.bindLong(14, cloudDraftRelationInfo.getDownCompleteAt());
                        supportSQLiteStatement.bindLong(15, cloudDraftRelationInfo.getDownStartTime());
                        supportSQLiteStatement.bindLong(16, cloudDraftRelationInfo.getDownEndTime());
                        if (cloudDraftRelationInfo.getClKey() == null) {
                            supportSQLiteStatement.bindNull(17);
                        } else {
                            supportSQLiteStatement.bindString(17, cloudDraftRelationInfo.getClKey());
                        }
                        supportSQLiteStatement.bindLong(18, cloudDraftRelationInfo.getClUpdateTime());
                        supportSQLiteStatement.bindLong(19, cloudDraftRelationInfo.getClPackageId());
                        supportSQLiteStatement.bindLong(20, cloudDraftRelationInfo.getClCompleteAt());
                        if (cloudDraftRelationInfo.getCreateSourceInfo() == null) {
                            supportSQLiteStatement.bindNull(21);
                        } else {
                            supportSQLiteStatement.bindString(21, cloudDraftRelationInfo.getCreateSourceInfo());
                        }
                        // spaceId is the last column, matching the final placeholder of the
                        // INSERT.
                        supportSQLiteStatement.bindLong(22, cloudDraftRelationInfo.getSpaceId());
                    }
                }

                // Bridge used through the raw adapter type: it casts to CloudDraftRelationInfo, so
                // any other object throws ClassCastException.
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
                    // Changes the uid of every row that has the old uid, with no other filter.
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
                    // Both conditions must hold: the same projectId under another uid is
                    // untouched.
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
                    // No WHERE clause, so rows of every uid are removed.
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
                    // The four placeholders are bound separately. To remove package 42 for uid 5,
                    // bind 5, 42, 42, 42; then a row of uid 5 with 42 in any one of downPackageId,
                    // upPackageId or clPackageId is deleted.
                    return "DELETE FROM CloudDraftRelationInfo WHERE uid = ? AND (downPackageId = ? OR upPackageId = ? OR clPackageId = ?)";
                }
            };
        }
    }
}
