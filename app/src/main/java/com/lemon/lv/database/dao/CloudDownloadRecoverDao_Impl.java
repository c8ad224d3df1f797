/*
 * Sets up the write side of a Room DAO for the CloudDownloadRecoverEntity table. The constructor
 * stores the RoomDatabase and builds one insertion adapter plus five reusable statements on it.
 * The adapter binds thirteen entity values by position into an INSERT OR REPLACE. The statements
 * update or delete rows by uid together with entryId, spaceId, type and taskDBKey, or a subset of
 * those, so a caller must bind their placeholders in the order the SQL lists them. The static
 * getRequiredConverters, the constructor and the typed bind each check the static patchRedirect
 * before their own code.
 */
package com.lemon.lv.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.entity.CloudDownloadRecoverEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CloudDownloadRecoverDao_Impl implements CloudDownloadRecoverDao {
    /**
     * Static value checked first by getRequiredConverters, the constructor and the typed bind.
     * When it is null, each of them runs its normal body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The one database shared by the adapter and every statement created in the constructor.
     */
    private RoomDatabase __db;
    /**
     * Maps a CloudDownloadRecoverEntity to an INSERT OR REPLACE. It stays null if the constructor
     * body is skipped.
     */
    private EntityInsertionAdapter<CloudDownloadRecoverEntity> __insertionAdapterOfCloudDownloadRecoverEntity;
    /**
     * Deletes by a five-part key of uid, entryId, spaceId, type and taskDBKey, bound in that
     * order.
     */
    private SharedSQLiteStatement __preparedStmtOfDeleteByKey;
    /**
     * Deletes all rows of one type for one uid, whatever their entryId, spaceId or taskDBKey.
     */
    private SharedSQLiteStatement __preparedStmtOfDeleteByType;
    /**
     * Keyed only by uid and taskDBKey, so it can reach rows that differ in entryId, spaceId or
     * type.
     */
    private SharedSQLiteStatement __preparedStmtOfUpdateRecover;
    /**
     * Uses the same five-part key as the delete-by-key statement, with the new isStart value bound
     * first as the sixth placeholder.
     */
    private SharedSQLiteStatement __preparedStmtOfUpdateStart;
    /**
     * Moves every row of one uid to another: bind the new uid first and the old uid second.
     */
    private SharedSQLiteStatement __preparedStmtOfUpdateUidWithTag;

    /**
     * Returns an empty, unmodifiable list unless patchRedirect is set and its result's a flag is
     * true. In that case the result's b value is returned as the list.
     */
    public static List<Class<?>> getRequiredConverters() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(null, changeQuickRedirect, true, 135113);
            if (result.a) {
                return (List) result.b;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Only assigns fields and builds objects; nothing touches the database yet. When patchRedirect
     * is set and its result's a flag is true, the body is skipped and all fields remain null.
     */
    public CloudDownloadRecoverDao_Impl(RoomDatabase roomDatabase) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(roomDatabase, this, changeQuickRedirect, false, 135115).a) {
            this.__db = roomDatabase;
            // The adapter and the five statements are anonymous subclasses made in sequence with
            // the same roomDatabase. Each declares its own static patchRedirect.
            this.__insertionAdapterOfCloudDownloadRecoverEntity = new EntityInsertionAdapter(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudDownloadRecoverDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135105).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // On a key or unique clash, INSERT OR REPLACE replaces the old row. nullif(?,
                    // 0) writes an id of 0 as NULL, so id 0 is stored as NULL and id 12 as 12. For
                    // an INTEGER PRIMARY KEY column, that lets SQLite choose the id.
                    return "INSERT OR REPLACE INTO `CloudDownloadRecoverEntity` (`id`,`type`,`uid`,`entryId`,`spaceId`,`projectId`,`path`,`workspaceId`,`scene`,`from`,`isStart`,`hasRecover`,`taskDBKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
                }

                // Binds placeholders 1 to 13 in the exact column order of createQuery. Type, uid,
                // entryId and spaceId are bound as longs without null checks.
                public void bind(SupportSQLiteStatement supportSQLiteStatement, CloudDownloadRecoverEntity cloudDownloadRecoverEntity) {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect == null || !PatchProxy.a(supportSQLiteStatement, cloudDownloadRecoverEntity, this, changeQuickRedirect, false, 135106).a) {
                        supportSQLiteStatement.bindLong(1, cloudDownloadRecoverEntity.getId());
                        supportSQLiteStatement.bindLong(2, cloudDownloadRecoverEntity.getType());
                        supportSQLiteStatement.bindLong(3, cloudDownloadRecoverEntity.getUid());
                        supportSQLiteStatement.bindLong(4, cloudDownloadRecoverEntity.getEntryId());
                        supportSQLiteStatement.bindLong(5, cloudDownloadRecoverEntity.getSpaceId());
                        // The six string columns, projectId, path, workspaceId, scene, from and
                        // taskDBKey, each bind NULL when absent, so a reused statement never keeps
                        // a value from an earlier entity.
                        if (cloudDownloadRecoverEntity.getProjectId() == null) {
                            supportSQLiteStatement.bindNull(6);
                        } else {
                            supportSQLiteStatement.bindString(6, cloudDownloadRecoverEntity.getProjectId());
                        }
                        if (cloudDownloadRecoverEntity.getPath() == null) {
                            supportSQLiteStatement.bindNull(7);
                        } else {
                            supportSQLiteStatement.bindString(7, cloudDownloadRecoverEntity.getPath());
                        }
                        if (cloudDownloadRecoverEntity.getWorkspaceId() == null) {
                            supportSQLiteStatement.bindNull(8);
                        } else {
                            supportSQLiteStatement.bindString(8, cloudDownloadRecoverEntity.getWorkspaceId());
                        }
                        if (cloudDownloadRecoverEntity.getScene() == null) {
                            supportSQLiteStatement.bindNull(9);
                        } else {
                            supportSQLiteStatement.bindString(9, cloudDownloadRecoverEntity.getScene());
                        }
                        if (cloudDownloadRecoverEntity.getFrom() == null) {
                            supportSQLiteStatement.bindNull(10);
                        } else {
                            supportSQLiteStatement.bindString(10, cloudDownloadRecoverEntity.getFrom());
                        }
                        // isStart and hasRecover are stored as 1 for true and 0 for false.
                        supportSQLiteStatement.bindLong(11, cloudDownloadRecoverEntity.isStart() ? 1 : 0);
                        supportSQLiteStatement.bindLong(12, cloudDownloadRecoverEntity.getHasRecover() ? 1 : 0);
                        if (cloudDownloadRecoverEntity.getTaskDBKey() == null) {
                            supportSQLiteStatement.bindNull(13);
                        } else {
                            supportSQLiteStatement.bindString(13, cloudDownloadRecoverEntity.getTaskDBKey());
                        }
                    }
                }

                // Bridge used through the raw adapter type. It casts to
                // CloudDownloadRecoverEntity, so any other object throws ClassCastException.
                @Override
                public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                    bind(supportSQLiteStatement, (CloudDownloadRecoverEntity) obj);
                }
            };
            this.__preparedStmtOfUpdateUidWithTag = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudDownloadRecoverDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135107).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // No other condition: all rows with the old uid change at once.
                    return "UPDATE CloudDownloadRecoverEntity SET uid = ? WHERE uid= ?";
                }
            };
            this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudDownloadRecoverDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135108).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // In SQL, a comparison with = against NULL is never true. So a row whose
                    // taskDBKey was stored as NULL is not matched by this delete, whatever is
                    // bound.
                    return "DELETE FROM CloudDownloadRecoverEntity WHERE uid = ? AND entryId = ? AND spaceId = ? AND type = ? AND taskDBKey = ?";
                }
            };
            this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudDownloadRecoverDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135109).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // Bind order is uid, then type.
                    return "DELETE FROM CloudDownloadRecoverEntity WHERE uid = ? AND type = ?";
                }
            };
            this.__preparedStmtOfUpdateStart = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudDownloadRecoverDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135110).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // Six placeholders: the new isStart value, then uid, entryId, spaceId, type
                    // and taskDBKey. A row with a NULL taskDBKey is never matched.
                    return "UPDATE CloudDownloadRecoverEntity SET isStart=? WHERE uid= ? AND entryId = ? AND spaceId = ? AND type = ? AND taskDBKey = ?";
                }
            };
            this.__preparedStmtOfUpdateRecover = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudDownloadRecoverDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135111).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // Three placeholders: hasRecover, uid, taskDBKey. With 1, 5 and a given key
                    // bound, every row of uid 5 carrying that key gets hasRecover 1, across all
                    // entryIds and types.
                    return "UPDATE CloudDownloadRecoverEntity SET hasRecover=? WHERE uid= ? AND taskDBKey = ?";
                }
            };
        }
    }
}
