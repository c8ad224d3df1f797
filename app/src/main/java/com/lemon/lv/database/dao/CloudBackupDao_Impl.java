/*
 * Sets up the write side of a Room DAO for the CloudBackupDraftEntity table. The constructor
 * stores the RoomDatabase and creates one insertion adapter and six reusable UPDATE or DELETE
 * statements, all tied to that database. The adapter turns each entity into twelve positional
 * parameters for an INSERT OR REPLACE. Each statement holds fixed SQL whose placeholders a caller
 * binds before running it. The static getRequiredConverters, the constructor and the typed bind
 * each check the static patchRedirect before running their own body.
 */
package com.lemon.lv.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.entity.CloudBackupDraftEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CloudBackupDao_Impl implements CloudBackupDao {
    /**
     * Static value read first by getRequiredConverters, the constructor and the typed bind. While
     * it is null, those methods always run their own code.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The database given to the constructor. The same instance is passed to the adapter and to
     * every statement built below.
     */
    private RoomDatabase __db;
    /**
     * Holds the CloudBackupDraftEntity-to-INSERT mapping. It stays null if the constructor body is
     * skipped.
     */
    private EntityInsertionAdapter<CloudBackupDraftEntity> __insertionAdapterOfCloudBackupDraftEntity;
    /**
     * Moves rows from one uid to another. The first placeholder is the new uid and the second is
     * the uid to match, so swapping them reverses the move.
     */
    private SharedSQLiteStatement __preparedStmtOfUpdateUidWithTag;
    /**
     * Removes rows only when uid, projectId and spaceId all match. They are bound in that order.
     */
    private SharedSQLiteStatement __preparedStmtOfdeleteSlowWithUid;
    private SharedSQLiteStatement __preparedStmtOfdeleteWithUid;
    /**
     * The third placeholder is compared with isAuto. The adapter stores isAuto as 1 or 0, so a row
     * written through it matches only if 1 or 0 is bound here.
     */
    private SharedSQLiteStatement __preparedStmtOfdeleteWithUidAndSpaceId;
    /**
     * Sets isStart on rows keyed by uid, projectId and spaceId. The new isStart value is the first
     * placeholder, ahead of the key.
     */
    private SharedSQLiteStatement __preparedStmtOfupdateWithStart;
    /**
     * Same key as the isStart update, but it writes hasRecover, which again is bound first.
     */
    private SharedSQLiteStatement __preparedStmtOfupdateWithUid;

    /**
     * Normally returns an empty, unmodifiable list of converter classes. Only a set patchRedirect
     * whose result has a true a flag replaces it with that result's b value, cast unchecked.
     */
    public static List<Class<?>> getRequiredConverters() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(null, changeQuickRedirect, true, 135098);
            if (result.a) {
                return (List) result.b;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Runs no SQL itself: it only assigns the database and builds the adapter and statements. If
     * patchRedirect is set and its result's a flag is true, the whole body is skipped and every
     * field stays null.
     */
    public CloudBackupDao_Impl(RoomDatabase roomDatabase) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(roomDatabase, this, changeQuickRedirect, false, 135101).a) {
            this.__db = roomDatabase;
            // Each anonymous subclass below is created in turn with the same roomDatabase. Each
            // one declares its own static patchRedirect, separate from the outer class's field.
            this.__insertionAdapterOfCloudBackupDraftEntity = new EntityInsertionAdapter(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudBackupDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135085).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // INSERT OR REPLACE deletes an existing row that clashes on a key or unique
                    // column and writes the new one, instead of failing. nullif(?, 0) turns an id
                    // of 0 into NULL: an entity with id 0 is written with a NULL id, while id 7
                    // stays 7. If id is an INTEGER PRIMARY KEY, SQLite then picks the id.
                    return "INSERT OR REPLACE INTO `CloudBackupDraftEntity` (`id`,`uid`,`projectId`,`spaceId`,`folderId`,`pkgMetaData`,`size`,`isOverride`,`uploadTime`,`isAuto`,`isStart`,`hasRecover`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
                }

                // Fills the twelve placeholders of createQuery by position. Index n must stay the
                // n-th column named in that list, or values land in the wrong columns.
                public void bind(SupportSQLiteStatement supportSQLiteStatement, CloudBackupDraftEntity cloudBackupDraftEntity) {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect == null || !PatchProxy.a(supportSQLiteStatement, cloudBackupDraftEntity, this, changeQuickRedirect, false, 135086).a) {
                        // Bound as a plain long even when it is 0. The nullif in the SQL, not this
                        // code, turns 0 into NULL.
                        supportSQLiteStatement.bindLong(1, cloudBackupDraftEntity.getId());
                        supportSQLiteStatement.bindLong(2, cloudBackupDraftEntity.getUid());
                        // A null string gets an explicit bindNull. If the statement is reused for
                        // another entity, skipping the bind would leave the earlier value in
                        // place.
                        if (cloudBackupDraftEntity.getProjectId() == null) {
                            supportSQLiteStatement.bindNull(3);
                        } else {
                            supportSQLiteStatement.bindString(3, cloudBackupDraftEntity.getProjectId());
                        }
                        supportSQLiteStatement.bindLong(4, cloudBackupDraftEntity.getSpaceId());
                        supportSQLiteStatement.bindLong(5, cloudBackupDraftEntity.getFolderId());
                        if (cloudBackupDraftEntity.getPkgMetaData() == null) {
                            supportSQLiteStatement.bindNull(6);
                        } else {
                            supportSQLiteStatement.bindString(6, cloudBackupDraftEntity.getPkgMetaData());
                        }
                        supportSQLiteStatement.bindLong(7, cloudBackupDraftEntity.getSize());
                        // isOverride is bound as its raw integer value. It is not mapped to 1 or 0
                        // like the three flags that follow, so any number it holds is stored as it
                        // is.
                        supportSQLiteStatement.bindLong(8, cloudBackupDraftEntity.isOverride());
                        supportSQLiteStatement.bindLong(9, cloudBackupDraftEntity.getUploadTime());
                        // Booleans become integers: true binds 1 and false binds 0. So isAuto
                        // true, isStart false and hasRecover true store 1, 0 and 1.
                        supportSQLiteStatement.bindLong(10, cloudBackupDraftEntity.isAuto() ? 1 : 0);
                        supportSQLiteStatement.bindLong(11, cloudBackupDraftEntity.isStart() ? 1 : 0);
                        supportSQLiteStatement.bindLong(12, cloudBackupDraftEntity.getHasRecover() ? 1 : 0);
                    }
                }

                // Untyped entry point reached through the raw adapter type. It casts and forwards
                // to the typed bind, so an object of any other class throws ClassCastException.
                @Override
                public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                    bind(supportSQLiteStatement, (CloudBackupDraftEntity) obj);
                }
            };
            this.__preparedStmtOfUpdateUidWithTag = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudBackupDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135087).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // No other filter applies: every row with the old uid gets the new one in one
                    // statement.
                    return "UPDATE CloudBackupDraftEntity SET uid = ? WHERE uid= ?";
                }
            };
            this.__preparedStmtOfdeleteSlowWithUid = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudBackupDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135088).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // Bind order is uid, projectId, spaceId, matching the placeholders from left
                    // to right.
                    return "DELETE FROM CloudBackupDraftEntity WHERE uid = ? AND projectId = ? AND spaceId = ?";
                }
            };
            this.__preparedStmtOfdeleteWithUid = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudBackupDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135089).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // Deletes all of one uid's rows, whatever their project, space or flags.
                    return "DELETE FROM CloudBackupDraftEntity WHERE uid = ?";
                }
            };
            this.__preparedStmtOfdeleteWithUidAndSpaceId = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudBackupDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135090).a) {
                    }
                }

                @Override
                public String createQuery() {
                    return "DELETE FROM CloudBackupDraftEntity WHERE uid = ? AND spaceId = ? AND isAuto = ?";
                }
            };
            this.__preparedStmtOfupdateWithStart = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudBackupDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135091).a) {
                    }
                }

                @Override
                public String createQuery() {
                    // Only the isStart column changes; every other column of the matched rows
                    // keeps its value.
                    return "UPDATE CloudBackupDraftEntity SET isStart=? WHERE uid= ? AND projectId = ? AND spaceId = ?";
                }
            };
            this.__preparedStmtOfupdateWithUid = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
                    if (changeQuickRedirect != null && PatchProxy.a(CloudBackupDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 135092).a) {
                    }
                }

                @Override
                public String createQuery() {
                    return "UPDATE CloudBackupDraftEntity SET hasRecover=? WHERE uid= ? AND projectId = ? AND spaceId = ?";
                }
            };
        }
    }
}
