/*
 * Sets up the Room statement objects for the PropertyDraftRelationInfo table and keeps them on the
 * instance. There are three entity adapters (insert, delete by id, update by id) and four fixed
 * SQL statements keyed on uid, projectId, draftId and spaceId. Each entity adapter's bind casts
 * the object and forwards to bindValues. bindValues writes entity getters into positional
 * placeholders in the exact column order of that adapter's createQuery text. All adapters and
 * statements are built on the same RoomDatabase passed to the constructor. If patchRedirect is set
 * and the constructor's proxy result has a true, the whole body is skipped and every field stays
 * null.
 */
package com.lemon.lv.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.entity.PropertyDraftRelationInfo;

import java.util.Collections;
import java.util.List;

public final class PropertyDraftRelationDao_Impl implements PropertyDraftRelationDao {
    /**
     * Class-wide hook read by the static method and the constructor; while it is null both run
     * their default bodies. Each anonymous adapter below declares its own static patchRedirect,
     * which hides this one inside that class.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The same database object that every adapter and statement below is constructed with.
     */
    public RoomDatabase database;
    /**
     * Deletes by primary key only: its bindValues reads just getId, so the other fields of the
     * passed entity play no part in which row is removed.
     */
    private EntityDeletionOrUpdateAdapter<PropertyDraftRelationInfo> deleteAdapter;
    /**
     * Takes no arguments; executing it removes every row of the table.
     */
    private SharedSQLiteStatement deleteAllStatement;
    /**
     * Three placeholders, bound in order uid, draftId, spaceId; a row goes only when all three
     * match.
     */
    private SharedSQLiteStatement deleteByUidDraftSpaceStatement;
    /**
     * Two placeholders, uid then projectId; binding NULL for projectId matches no row, since SQL
     * equality with NULL is never true.
     */
    private SharedSQLiteStatement deleteByUidProjectStatement;
    private EntityInsertionAdapter<PropertyDraftRelationInfo> insertionAdapter;
    /**
     * Update keyed on id; it binds thirteen values, the twelve SET columns followed by the id
     * again for the WHERE clause.
     */
    private EntityDeletionOrUpdateAdapter<PropertyDraftRelationInfo> updateAdapter;
    /**
     * Moves rows between uids: placeholder 1 takes the new uid and placeholder 2 the uid to match.
     */
    private SharedSQLiteStatement updateUidStatement;

    /**
     * Returns an immutable empty list by default; when patchRedirect is set and the proxy result's
     * a is true, the result's b is cast to List and returned instead.
     */
    public static List<Class<?>> getConverterClasses() {
        if (patchRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(null, patchRedirect, true, 135658);
            if (proxyResult.a) {
                return (List) proxyResult.b;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Only runs the body when the hook is unset or its result's a is false; otherwise construction
     * ends with every adapter and statement field left null.
     */
    public PropertyDraftRelationDao_Impl(RoomDatabase roomDatabase) {
        if (patchRedirect == null || !PatchProxy.a(roomDatabase, this, patchRedirect, false, 135661).a) {
            this.database = roomDatabase;
            this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    // patch hook only; the result is not used
                    if (patchRedirect != null && PatchProxy.a(PropertyDraftRelationDao_Impl.this, roomDatabase, this, patchRedirect, false, 135644).a) {
                    }
                }

                // Binds positions 1 to 12 in the same order as the INSERT column list, so
                // reordering either side shifts values into the wrong columns. The four nullable
                // strings (projectId, draftId, relateType, createSourceInfo) go through bindNull
                // when null; the other values are bound as longs.
                public void bindValues(SupportSQLiteStatement supportSQLiteStatement, PropertyDraftRelationInfo propertyDraftRelationInfo) {
                    if (patchRedirect == null || !PatchProxy.a(supportSQLiteStatement, propertyDraftRelationInfo, this, patchRedirect, false, 135643).a) {
                        supportSQLiteStatement.bindLong(1, propertyDraftRelationInfo.getId());
                        supportSQLiteStatement.bindLong(2, propertyDraftRelationInfo.getUid());
                        supportSQLiteStatement.bindLong(3, propertyDraftRelationInfo.getSpaceId());
                        if (propertyDraftRelationInfo.getProjectId() == null) {
                            supportSQLiteStatement.bindNull(4);
                        } else {
                            supportSQLiteStatement.bindString(4, propertyDraftRelationInfo.getProjectId());
                        }
                        supportSQLiteStatement.bindLong(5, propertyDraftRelationInfo.getPackageId());
                        if (propertyDraftRelationInfo.getDraftId() == null) {
                            supportSQLiteStatement.bindNull(6);
                        } else {
                            supportSQLiteStatement.bindString(6, propertyDraftRelationInfo.getDraftId());
                        }
                        supportSQLiteStatement.bindLong(7, propertyDraftRelationInfo.getUpdateTime());
                        if (propertyDraftRelationInfo.getRelateType() == null) {
                            supportSQLiteStatement.bindNull(8);
                        } else {
                            supportSQLiteStatement.bindString(8, propertyDraftRelationInfo.getRelateType());
                        }
                        supportSQLiteStatement.bindLong(9, propertyDraftRelationInfo.getRelateTime());
                        // Booleans are stored as integers, 1 for true and 0 for false: an entity
                        // only in the local recycle bin binds 1 at position 10 and 0 at position
                        // 11.
                        supportSQLiteStatement.bindLong(10, (long) (propertyDraftRelationInfo.getInLocalRecycleBin() ? 1 : 0));
                        supportSQLiteStatement.bindLong(11, (long) (propertyDraftRelationInfo.getInCloudRecycleBin() ? 1 : 0));
                        if (propertyDraftRelationInfo.getCreateSourceInfo() == null) {
                            supportSQLiteStatement.bindNull(12);
                        } else {
                            supportSQLiteStatement.bindString(12, propertyDraftRelationInfo.getCreateSourceInfo());
                        }
                    }
                }

                @Override
                public String createQuery() {
                    // nullif(?, 0) stores NULL rather than an id of 0, so an entity whose id is
                    // still 0 gets a key chosen by SQLite when id is an integer primary key. Any
                    // other id is kept, and OR REPLACE removes a conflicting row with the same key
                    // before inserting.
                    return "INSERT OR REPLACE INTO `PropertyDraftRelationInfo` (`id`,`uid`,`spaceId`,`projectId`,`packageId`,`draftId`,`updateTime`,`relateType`,`relateTime`,`inLocalRecycleBin`,`inCloudRecycleBin`,`createSourceInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
                }

                @Override
                public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                    // Room passes the entity as an untyped object; the cast throws
                    // ClassCastException if anything other than a PropertyDraftRelationInfo
                    // reaches this adapter.
                    bindValues(supportSQLiteStatement, (PropertyDraftRelationInfo) obj);
                }
            };
            this.deleteAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    // patch hook only; the result is not used
                    if (patchRedirect != null && PatchProxy.a(PropertyDraftRelationDao_Impl.this, roomDatabase, this, patchRedirect, false, 135646).a) {
                    }
                }

                public void bindValues(SupportSQLiteStatement supportSQLiteStatement, PropertyDraftRelationInfo propertyDraftRelationInfo) {
                    if (patchRedirect == null || !PatchProxy.a(supportSQLiteStatement, propertyDraftRelationInfo, this, patchRedirect, false, 135645).a) {
                        // Only the id is bound, matching the single placeholder of the DELETE; an
                        // id with no row deletes nothing and raises no error.
                        supportSQLiteStatement.bindLong(1, propertyDraftRelationInfo.getId());
                    }
                }

                @Override
                public String createQuery() {
                    return "DELETE FROM `PropertyDraftRelationInfo` WHERE `id` = ?";
                }

                @Override
                public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                    bindValues(supportSQLiteStatement, (PropertyDraftRelationInfo) obj);
                }
            };
            this.updateAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    // patch hook only; the result is not used
                    if (patchRedirect != null && PatchProxy.a(PropertyDraftRelationDao_Impl.this, roomDatabase, this, patchRedirect, false, 135648).a) {
                    }
                }

                public void bindValues(SupportSQLiteStatement supportSQLiteStatement, PropertyDraftRelationInfo propertyDraftRelationInfo) {
                    if (patchRedirect == null || !PatchProxy.a(supportSQLiteStatement, propertyDraftRelationInfo, this, patchRedirect, false, 135647).a) {
                        // Positions 1 to 12 fill the SET list in the same order as the insert
                        // binding above; any column added to one must be added at the same
                        // position in the other.
                        supportSQLiteStatement.bindLong(1, propertyDraftRelationInfo.getId());
                        supportSQLiteStatement.bindLong(2, propertyDraftRelationInfo.getUid());
                        supportSQLiteStatement.bindLong(3, propertyDraftRelationInfo.getSpaceId());
                        if (propertyDraftRelationInfo.getProjectId() == null) {
                            supportSQLiteStatement.bindNull(4);
                        } else {
                            supportSQLiteStatement.bindString(4, propertyDraftRelationInfo.getProjectId());
                        }
                        supportSQLiteStatement.bindLong(5, propertyDraftRelationInfo.getPackageId());
                        if (propertyDraftRelationInfo.getDraftId() == null) {
                            supportSQLiteStatement.bindNull(6);
                        } else {
                            supportSQLiteStatement.bindString(6, propertyDraftRelationInfo.getDraftId());
                        }
                        supportSQLiteStatement.bindLong(7, propertyDraftRelationInfo.getUpdateTime());
                        if (propertyDraftRelationInfo.getRelateType() == null) {
                            supportSQLiteStatement.bindNull(8);
                        } else {
                            supportSQLiteStatement.bindString(8, propertyDraftRelationInfo.getRelateType());
                        }
                        supportSQLiteStatement.bindLong(9, propertyDraftRelationInfo.getRelateTime());
                        supportSQLiteStatement.bindLong(10, (long) (propertyDraftRelationInfo.getInLocalRecycleBin() ? 1 : 0));
                        supportSQLiteStatement.bindLong(11, (long) (propertyDraftRelationInfo.getInCloudRecycleBin() ? 1 : 0));
                        if (propertyDraftRelationInfo.getCreateSourceInfo() == null) {
                            supportSQLiteStatement.bindNull(12);
                        } else {
                            supportSQLiteStatement.bindString(12, propertyDraftRelationInfo.getCreateSourceInfo());
                        }
                        // Position 13 feeds WHERE id = ? from the same getter as SET id, so the
                        // matched row keeps its key; the id cannot be changed through this
                        // adapter.
                        supportSQLiteStatement.bindLong(13, propertyDraftRelationInfo.getId());
                    }
                }

                @Override
                public String createQuery() {
                    // OR ABORT: a constraint violation backs out this statement's changes and
                    // raises an error, unlike the insert's OR REPLACE, which overwrites the
                    // conflicting row.
                    return "UPDATE OR ABORT `PropertyDraftRelationInfo` SET `id` = ?,`uid` = ?,`spaceId` = ?,`projectId` = ?,`packageId` = ?,`draftId` = ?,`updateTime` = ?,`relateType` = ?,`relateTime` = ?,`inLocalRecycleBin` = ?,`inCloudRecycleBin` = ?,`createSourceInfo` = ? WHERE `id` = ?";
                }

                @Override
                public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                    bindValues(supportSQLiteStatement, (PropertyDraftRelationInfo) obj);
                }
            };
            this.updateUidStatement = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    // patch hook only; the result is not used
                    if (patchRedirect != null && PatchProxy.a(PropertyDraftRelationDao_Impl.this, roomDatabase, this, patchRedirect, false, 135649).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // Example: binding 42 at position 1 and 7 at position 2 moves every row with
                    // uid 7 to uid 42; rows with other uids are untouched.
                    return "UPDATE PropertyDraftRelationInfo SET uid = ? WHERE uid= ?";
                }
            };
            this.deleteByUidProjectStatement = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    // patch hook only; the result is not used
                    if (patchRedirect != null && PatchProxy.a(PropertyDraftRelationDao_Impl.this, roomDatabase, this, patchRedirect, false, 135650).a) {
                    }
                }

                @Override
                public String createQuery() {
                    return "DELETE FROM PropertyDraftRelationInfo WHERE uid = ? AND projectId = ?";
                }
            };
            this.deleteByUidDraftSpaceStatement = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    // patch hook only; the result is not used
                    if (patchRedirect != null && PatchProxy.a(PropertyDraftRelationDao_Impl.this, roomDatabase, this, patchRedirect, false, 135651).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // The parentheses around draftId = ? do not change the meaning; the three
                    // conditions are simply combined with AND.
                    return "DELETE FROM PropertyDraftRelationInfo WHERE uid = ? AND (draftId = ?) AND spaceId = ?";
                }
            };
            this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    // patch hook only; the result is not used
                    if (patchRedirect != null && PatchProxy.a(PropertyDraftRelationDao_Impl.this, roomDatabase, this, patchRedirect, false, 135652).a) {
                    }
                }

                @Override
                public String createQuery() {
                    return "DELETE FROM PropertyDraftRelationInfo";
                }
            };
        }
    }
}
