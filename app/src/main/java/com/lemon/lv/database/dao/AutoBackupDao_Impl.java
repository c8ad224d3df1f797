/*
 * Prepares Room write statements for the AutoBackupDraftEntity table: one insertion adapter that
 * stores whole entities, and six reusable SQL statements that update or delete rows by uid, space,
 * package or local project id. The constructor builds all of them once against the given database.
 * Each statement subclass only supplies its SQL text, and SharedSQLiteStatement keeps one compiled
 * statement for reuse. The static patchRedirect hook is consulted first in the constructor and in
 * the converter lookup; if it handles the constructor, every field stays null.
 */
package com.lemon.lv.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.entity.AutoBackupDraftEntity;

import java.util.Collections;
import java.util.List;

public final class AutoBackupDao_Impl implements AutoBackupDao {
    public static ChangeQuickRedirect patchRedirect;
    private RoomDatabase database;
    /**
     * Writes a full entity row through the INSERT OR REPLACE statement below.
     */
    private EntityInsertionAdapter<AutoBackupDraftEntity> draftInsertionAdapter;
    /**
     * Renames a uid: placeholder 2 is the old uid and placeholder 1 the new one, so binding 5 then
     * 9 moves every row with uid 9 to uid 5.
     */
    private SharedSQLiteStatement updateUidStatement;
    /**
     * Placeholder 1 is the new updateTime; placeholders 2 to 4 are uid, spaceId and upPackageId,
     * and all three must match.
     */
    private SharedSQLiteStatement updateUpdateTimeStatement;
    /**
     * Same as the update above, but it matches on localProjectId in place of upPackageId.
     */
    private SharedSQLiteStatement updateLocalProjectUpdateTimeStatement;
    /**
     * Deletes only rows where uid, upPackageId and spaceId all match, bound in that order.
     */
    private SharedSQLiteStatement deleteByUidStatement;
    /**
     * Deletes every row with the given upPackageId, whatever its uid or space.
     */
    private SharedSQLiteStatement deleteByPackageIdStatement;
    private SharedSQLiteStatement deleteByLocalProjectIdStatement;

    /**
     * The bind code below only writes longs and strings directly, so without a handling redirect
     * this is an empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(null, changeQuickRedirect, true, 135013);
            if (dispatch.a) {
                return (List) dispatch.b;
            }
        }
        return Collections.emptyList();
    }

    public AutoBackupDao_Impl(RoomDatabase database) {
        // When the redirect reports the constructor handled, the whole body is skipped and no
        // adapter or statement exists.
        if (patchRedirect == null || !PatchProxy.a(database, this, patchRedirect, false, 135017).a) {
            this.database = database;
            this.draftInsertionAdapter = new EntityInsertionAdapter<AutoBackupDraftEntity>(database) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    if (patchRedirect == null || !PatchProxy.a(AutoBackupDao_Impl.this, database, this, patchRedirect, false, 135002).a) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new key for it.
                    // Binding id 0 adds a fresh row, while a non-zero id such as 7 is written as
                    // given, and with OR REPLACE a clash on a unique key replaces the old row.
                    return "INSERT OR REPLACE INTO `AutoBackupDraftEntity` (`id`,`uid`,`upPackageId`,`localProjectId`,`spaceId`,`pkgMetaData`,`updateTime`,`isMark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
                }

                @Override // androidx.room.EntityInsertionAdapter
                public void bind(SupportSQLiteStatement supportSQLiteStatement, AutoBackupDraftEntity autoBackupDraftEntity) {
                    if (patchRedirect == null || !PatchProxy.a(supportSQLiteStatement, autoBackupDraftEntity, this, patchRedirect, false, 135003).a) {
                        supportSQLiteStatement.bindLong(1, autoBackupDraftEntity.getId());
                        supportSQLiteStatement.bindLong(2, autoBackupDraftEntity.getUid());
                        supportSQLiteStatement.bindLong(3, autoBackupDraftEntity.getUpPackageId());
                        // Nullable string fields go through bindNull, because bindString does not
                        // accept null.
                        if (autoBackupDraftEntity.getLocalProjectId() == null) {
                            supportSQLiteStatement.bindNull(4);
                        } else {
                            supportSQLiteStatement.bindString(4, autoBackupDraftEntity.getLocalProjectId());
                        }
                        supportSQLiteStatement.bindLong(5, autoBackupDraftEntity.getSpaceId());
                        if (autoBackupDraftEntity.getPkgMetaData() == null) {
                            supportSQLiteStatement.bindNull(6);
                        } else {
                            supportSQLiteStatement.bindString(6, autoBackupDraftEntity.getPkgMetaData());
                        }
                        supportSQLiteStatement.bindLong(7, autoBackupDraftEntity.getUpdateTime());
                        // isMark is stored as 1 for true and 0 for false.
                        supportSQLiteStatement.bindLong(8, (long) (autoBackupDraftEntity.isMark() ? 1 : 0));
                    }
                }
            };
            this.updateUidStatement = new SharedSQLiteStatement(database) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    if (patchRedirect == null || !PatchProxy.a(AutoBackupDao_Impl.this, database, this, patchRedirect, false, 135004).a) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    // Binding order matters: the WHERE value is the second argument, not the
                    // first.
                    return "UPDATE AutoBackupDraftEntity SET uid = ? WHERE uid= ?";
                }
            };
            this.updateUpdateTimeStatement = new SharedSQLiteStatement(database) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    if (patchRedirect == null || !PatchProxy.a(AutoBackupDao_Impl.this, database, this, patchRedirect, false, 135005).a) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    return "UPDATE AutoBackupDraftEntity SET updateTime=? WHERE uid=? AND spaceId=? AND upPackageId=?";
                }
            };
            this.updateLocalProjectUpdateTimeStatement = new SharedSQLiteStatement(database) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    if (patchRedirect == null || !PatchProxy.a(AutoBackupDao_Impl.this, database, this, patchRedirect, false, 135006).a) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    return "UPDATE AutoBackupDraftEntity SET updateTime=? WHERE uid=? AND spaceId=? AND localProjectId=?";
                }
            };
            this.deleteByUidStatement = new SharedSQLiteStatement(database) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    if (patchRedirect == null || !PatchProxy.a(AutoBackupDao_Impl.this, database, this, patchRedirect, false, 135007).a) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    return "DELETE FROM AutoBackupDraftEntity WHERE uid = ? AND upPackageId = ? AND spaceId = ?";
                }
            };
            this.deleteByPackageIdStatement = new SharedSQLiteStatement(database) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    if (patchRedirect == null || !PatchProxy.a(AutoBackupDao_Impl.this, database, this, patchRedirect, false, 135008).a) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    return "DELETE FROM AutoBackupDraftEntity WHERE upPackageId = ?";
                }
            };
            this.deleteByLocalProjectIdStatement = new SharedSQLiteStatement(database) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    if (patchRedirect == null || !PatchProxy.a(AutoBackupDao_Impl.this, database, this, patchRedirect, false, 135009).a) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    return "DELETE FROM AutoBackupDraftEntity WHERE localProjectId = ?";
                }
            };
        }
    }
}
