/*
 * Defines the write side of the CloudMaterialUploadRecoverEntity table: one insert-or-replace
 * adapter that binds all fourteen columns of an entity, and five reusable SQL statements. Those
 * statements rename a uid, delete by uid or by a five-field key, and set the isStart or hasRecover
 * flag. The constructor creates all six objects over the given database, so they exist before any
 * operation uses them. Each method first offers its call to the static patch redirect and runs its
 * own body only when no redirect handles it.
 */
package com.lemon.lv.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.entity.CloudMaterialUploadRecoverEntity;

import java.util.Collections;
import java.util.List;

public final class CloudMaterialUploadRecoverDao_Impl implements CloudMaterialUploadRecoverDao {
    /**
     * Patch redirect checked at the top of each method; while it is null, every dispatch check is
     * skipped and the body shown here runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RoomDatabase database;
    /**
     * Insert-or-replace adapter that turns one entity into one row, storing null strings as SQL
     * NULL and booleans as 1 or 0.
     */
    private EntityInsertionAdapter<CloudMaterialUploadRecoverEntity> insertionAdapter;
    private SharedSQLiteStatement updateUidStatement;
    private SharedSQLiteStatement deleteByKeyStatement;
    private SharedSQLiteStatement deleteByUidStatement;
    private SharedSQLiteStatement updateIsStartStatement;
    private SharedSQLiteStatement updateHasRecoverStatement;

    /**
     * Returns the list produced by the redirect when it handles this static call; otherwise
     * returns an immutable empty list.
     */
    public static List<Class<?>> getPatchClasses() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult patchProxy = PatchProxy.dispatch(null, changeQuickRedirect2, true, 135155);
            if (patchProxy.isSupported) {
                return (List) patchProxy.result;
            }
        }
        return Collections.emptyList();
    }

    public CloudMaterialUploadRecoverDao_Impl(RoomDatabase database2) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // The setup below runs only when there is no redirect or the redirect declines the call;
        // if the redirect accepts it, none of the seven instance fields are assigned here.
        if (changeQuickRedirect2 == null || !PatchProxy.dispatch(database2, this, changeQuickRedirect2, false, 135159).isSupported) {
            this.database = database2;
            this.insertionAdapter = new EntityInsertionAdapter<CloudMaterialUploadRecoverEntity>(database2) {
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                    if (changeQuickRedirect2 != null && PatchProxy.dispatch(CloudMaterialUploadRecoverDao_Impl.this, database2, this, changeQuickRedirect2, false, 135148).isSupported) {
                    }
                }

                @Override
                public String createQuery() {
                    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id.
                    // For example, an id of 0 inserts a new row, while an id of 7 replaces the row
                    // that already holds id 7.
                    return "INSERT OR REPLACE INTO `CloudMaterialUploadRecoverEntity` (`id`,`uid`,`spaceId`,`folderId`,`filePath`,`fileName`,`fileSize`,`materialType`,`coverPath`,`fromCopyLink`,`uploadFrom`,`isStart`,`hasRecover`,`taskDBKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
                }

                public void bind(SupportSQLiteStatement stmt, CloudMaterialUploadRecoverEntity value) {
                    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                    if (changeQuickRedirect2 == null || !PatchProxy.dispatch(stmt, value, this, changeQuickRedirect2, false, 135147).isSupported) {
                        // Indexes are 1-based and follow the column order in createQuery, so
                        // adding a column means shifting every later index.
                        stmt.bindLong(1, value.getId());
                        stmt.bindLong(2, value.getUid());
                        stmt.bindLong(3, value.getSpaceId());
                        stmt.bindLong(4, value.getFolderId());
                        // Nullable text columns bind SQL NULL instead of a string; the same
                        // pattern repeats for fileName, materialType, coverPath, uploadFrom and
                        // taskDBKey.
                        if (value.getFilePath() == null) {
                            stmt.bindNull(5);
                        } else {
                            stmt.bindString(5, value.getFilePath());
                        }
                        if (value.getFileName() == null) {
                            stmt.bindNull(6);
                        } else {
                            stmt.bindString(6, value.getFileName());
                        }
                        stmt.bindLong(7, value.getFileSize());
                        if (value.getMaterialType() == null) {
                            stmt.bindNull(8);
                        } else {
                            stmt.bindString(8, value.getMaterialType());
                        }
                        if (value.getCoverPath() == null) {
                            stmt.bindNull(9);
                        } else {
                            stmt.bindString(9, value.getCoverPath());
                        }
                        // Booleans are stored as integers: true binds 1 and false binds 0, as for
                        // isStart and hasRecover below.
                        stmt.bindLong(10, value.getFromCopyLink() ? 1 : 0);
                        if (value.getUploadFrom() == null) {
                            stmt.bindNull(11);
                        } else {
                            stmt.bindString(11, value.getUploadFrom());
                        }
                        stmt.bindLong(12, value.isStart() ? 1 : 0);
                        stmt.bindLong(13, value.getHasRecover() ? 1 : 0);
                        if (value.getTaskDBKey() == null) {
                            stmt.bindNull(14);
                        } else {
                            stmt.bindString(14, value.getTaskDBKey());
                        }
                    }
                }
            };
            // Rewrites uid on every matching row: bind the new uid at index 1 and the old uid at
            // index 2. If no row matches, nothing changes.
            this.updateUidStatement = new SharedSQLiteStatement(database2) {
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                    if (changeQuickRedirect2 != null && PatchProxy.dispatch(CloudMaterialUploadRecoverDao_Impl.this, database2, this, changeQuickRedirect2, false, 135149).isSupported) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    return "UPDATE CloudMaterialUploadRecoverEntity SET uid = ? WHERE uid= ?";
                }
            };
            // Deletes rows that match all five values, bound in the order uid, filePath, folderId,
            // spaceId, taskDBKey. Because SQL equality never matches NULL, rows stored with a null
            // filePath or taskDBKey are not removed by this statement.
            this.deleteByKeyStatement = new SharedSQLiteStatement(database2) {
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                    if (changeQuickRedirect2 != null && PatchProxy.dispatch(CloudMaterialUploadRecoverDao_Impl.this, database2, this, changeQuickRedirect2, false, 135150).isSupported) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    return "DELETE FROM CloudMaterialUploadRecoverEntity WHERE uid = ? AND filePath = ? AND folderId = ? AND spaceId = ? AND taskDBKey = ?";
                }
            };
            // Deletes every row for one uid, whatever its path, folder, space or key.
            this.deleteByUidStatement = new SharedSQLiteStatement(database2) {
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                    if (changeQuickRedirect2 != null && PatchProxy.dispatch(CloudMaterialUploadRecoverDao_Impl.this, database2, this, changeQuickRedirect2, false, 135151).isSupported) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    return "DELETE FROM CloudMaterialUploadRecoverEntity WHERE uid = ?";
                }
            };
            // Sets isStart for one upload. The placeholder order differs from the delete
            // statement: isStart, uid, folderId, spaceId, filePath, taskDBKey.
            this.updateIsStartStatement = new SharedSQLiteStatement(database2) {
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                    if (changeQuickRedirect2 != null && PatchProxy.dispatch(CloudMaterialUploadRecoverDao_Impl.this, database2, this, changeQuickRedirect2, false, 135152).isSupported) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    return "UPDATE CloudMaterialUploadRecoverEntity SET isStart=? WHERE uid= ? AND folderId = ? AND spaceId = ? AND filePath = ? AND taskDBKey = ?";
                }
            };
            // Sets hasRecover on all rows that share a uid and taskDBKey, so several files of one
            // task change together.
            this.updateHasRecoverStatement = new SharedSQLiteStatement(database2) {
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                    if (changeQuickRedirect2 != null && PatchProxy.dispatch(CloudMaterialUploadRecoverDao_Impl.this, database2, this, changeQuickRedirect2, false, 135153).isSupported) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    return "UPDATE CloudMaterialUploadRecoverEntity SET hasRecover =? WHERE uid= ? AND taskDBKey = ?";
                }
            };
        }
    }
}
