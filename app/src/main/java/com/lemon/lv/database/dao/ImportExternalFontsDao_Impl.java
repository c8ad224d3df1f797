/*
 * Writes rows into and deletes rows from the ImportExternalFontsInfo table. The constructor keeps
 * the RoomDatabase and builds an insertion adapter that binds six columns in declared order.
 * insertImportExternalFontsInfo sends one entity through that adapter inside a transaction.
 * replaceFontPaths composes its DELETE text on every call, with one placeholder per list element
 * because the IN list length varies, then binds and runs it in its own transaction. The
 * constructor, the binder and both DAO methods defer to PatchProxy.dispatch when the static
 * changeQuickRedirect is set and the dispatch reports the call handled.
 */
package com.lemon.lv.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.entity.ImportExternalFontsInfo;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImportExternalFontsDao_Impl implements ImportExternalFontsDao {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    private RoomDatabase database;

    private EntityInsertionAdapter<ImportExternalFontsInfo> insertionAdapter;

    public static List<Class<?>> getPatchClasses() {
        ChangeQuickRedirect changeQuickRedirect = ImportExternalFontsDao_Impl.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.dispatch(null, changeQuickRedirect, true, 135367);
            if (proxy.handled) {
                return (List) proxy.result;
            }
        }
        return Collections.emptyList();
    }
    
    public ImportExternalFontsDao_Impl(RoomDatabase roomDatabase) {
        ChangeQuickRedirect changeQuickRedirect = ImportExternalFontsDao_Impl.changeQuickRedirect;
        // A handled dispatch leaves database and insertionAdapter unassigned, and both DAO methods
        // rely on them.
        if (changeQuickRedirect == null || !PatchProxy.dispatch(roomDatabase, this, changeQuickRedirect, false, 135369).handled) {
            this.database = roomDatabase;
            this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
                public static ChangeQuickRedirect changeQuickRedirect;
                {
                    ChangeQuickRedirect redirect = changeQuickRedirect;
                    if (redirect != null && PatchProxy.dispatch(ImportExternalFontsDao_Impl.this, roomDatabase, this, redirect, false, 135365).handled) {
                    }
                }
                
                @Override
                public String createQuery() {
                    // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 gets a
                    // key chosen by SQLite when id is an integer primary key. OR REPLACE swaps out
                    // any row that clashes on a unique or primary key.
                    return "INSERT OR REPLACE INTO `ImportExternalFontsInfo` (`id`,`uid`,`fileName`,`fontId`,`path`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
                }

                @Override
                public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                    bindInfo(supportSQLiteStatement, (ImportExternalFontsInfo) obj);
                }
                
                public void bindInfo(SupportSQLiteStatement supportSQLiteStatement, ImportExternalFontsInfo importExternalFontsInfo) {
                    ChangeQuickRedirect redirect = changeQuickRedirect;
                    if (redirect == null || !PatchProxy.dispatch(supportSQLiteStatement, importExternalFontsInfo, this, redirect, false, 135366).handled) {
                        // Indexes 1 to 6 follow the column order in createQuery; each of the three
                        // string fields is bound as NULL when absent.
                        supportSQLiteStatement.bindLong(1, importExternalFontsInfo.getId());
                        supportSQLiteStatement.bindLong(2, importExternalFontsInfo.getUid());
                        if (importExternalFontsInfo.getFileName() == null) {
                            supportSQLiteStatement.bindNull(3);
                        } else {
                            supportSQLiteStatement.bindString(3, importExternalFontsInfo.getFileName());
                        }
                        if (importExternalFontsInfo.getFontId() == null) {
                            supportSQLiteStatement.bindNull(4);
                        } else {
                            supportSQLiteStatement.bindString(4, importExternalFontsInfo.getFontId());
                        }
                        if (importExternalFontsInfo.getPath() == null) {
                            supportSQLiteStatement.bindNull(5);
                        } else {
                            supportSQLiteStatement.bindString(5, importExternalFontsInfo.getPath());
                        }
                        supportSQLiteStatement.bindLong(6, importExternalFontsInfo.getTimestamp());
                    }
                }
            };
        }
    }
    
    @Override
    public void insertImportExternalFontsInfo(ImportExternalFontsInfo importExternalFontsInfo) {
        ChangeQuickRedirect changeQuickRedirect = ImportExternalFontsDao_Impl.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(importExternalFontsInfo, this, changeQuickRedirect, false, 135371).handled) {
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                // This runs in a transaction, so a failed insert is rolled back by endTransaction
                // without setTransactionSuccessful.
                this.insertionAdapter.insert(importExternalFontsInfo);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        }
    }
    
    // Only deletes: this removes rows whose uid matches and whose fontId is in list. A null list
    // fails at list.size().
    @Override
    public void replaceFontPaths(long uid, List<String> list) {
        ChangeQuickRedirect changeQuickRedirect = ImportExternalFontsDao_Impl.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(uid, list, this, changeQuickRedirect, false, 135368).handled) {
            this.database.assertNotSuspendingTransaction();
            StringBuilder builder = StringUtil.newStringBuilder();
            builder.append("DELETE FROM ImportExternalFontsInfo WHERE uid = ");
            builder.append("?");
            builder.append(" AND fontId in (");
            // For a list of two font ids, the text becomes DELETE FROM ImportExternalFontsInfo
            // WHERE uid = ? AND fontId in (?,?), with uid at index 1 and the ids at 2 and 3.
            StringUtil.appendPlaceholders(builder, list.size());
            builder.append(")");
            SupportSQLiteStatement statement = this.database.compileStatement(builder.toString());
            statement.bindLong(1, uid);
            // Font ids start at index 2 because index 1 already holds uid.
            int i = 2;
            for (String str : list) {
                // A null element is bound as NULL, which an IN comparison never matches.
                if (str == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindString(i, str);
                }
                i++;
            }
            // The statement is compiled and bound before the transaction opens; only the delete
            // itself runs inside it and is rolled back if it throws.
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        }
    }
}
