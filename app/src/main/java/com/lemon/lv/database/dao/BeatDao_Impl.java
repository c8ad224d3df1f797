/*
 * Reads and writes the beat_path and library_music tables through Room. The constructor builds
 * three adapters bound to the given database: upsert statements for a BeatPath (url, path) and for
 * a 15-column LibraryMusic row, plus a delete-by-url statement for BeatPath. Each write method
 * runs its adapter call inside a transaction that commits only if the call returns normally.
 * queryBeatPaths returns the beat_path rows whose url appears in neither the melody_url nor the
 * beat_url column of library_music. Every method consults the static patchRedirect hook first, and
 * the hook may take over the call.
 */
package com.lemon.lv.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.entity.BeatPath;
import com.lemon.lv.database.entity.LibraryMusic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BeatDao_Impl implements BeatDao {
    public static ChangeQuickRedirect patchRedirect;
    private RoomDatabase database;
    /**
     * Upserts one BeatPath per call, binding url and path.
     */
    private EntityInsertionAdapter<BeatPath> beatPathInsertionAdapter;
    /**
     * Upserts a LibraryMusic row across all 15 columns.
     */
    private EntityInsertionAdapter<LibraryMusic> libraryMusicInsertionAdapter;
    /**
     * Deletes BeatPath rows by url; it is built with the other adapters in the constructor.
     */
    private EntityDeletionOrUpdateAdapter<BeatPath> beatPathDeletionAdapter;

    /**
     * No type converters are needed because every field is bound as a plain string or long;
     * without a handling redirect the result is an empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(null, changeQuickRedirect, true, 135029);
            if (dispatch.a) {
                return (List) dispatch.b;
            }
        }
        return Collections.emptyList();
    }

    public BeatDao_Impl(RoomDatabase database) {
        // If the redirect handles construction, all four fields stay null and every later database
        // call on this instance would fail.
        if (patchRedirect == null || !PatchProxy.a(database, this, patchRedirect, false, 135033).a) {
            this.database = database;
            this.beatPathInsertionAdapter = new EntityInsertionAdapter<BeatPath>(database) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    if (patchRedirect == null || !PatchProxy.a(BeatDao_Impl.this, database, this, patchRedirect, false, 135023).a) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    // OR REPLACE means writing a BeatPath whose key already exists replaces the
                    // old row instead of failing with a constraint error.
                    return "INSERT OR REPLACE INTO `beat_path` (`url`,`path`) VALUES (?,?)";
                }

                @Override // androidx.room.EntityInsertionAdapter
                public void bind(SupportSQLiteStatement supportSQLiteStatement, BeatPath beatPath) {
                    if (patchRedirect == null || !PatchProxy.a(supportSQLiteStatement, beatPath, this, patchRedirect, false, 135022).a) {
                        // A null url or path is stored as SQL NULL, because bindString does not
                        // accept null.
                        if (beatPath.getUrl() == null) {
                            supportSQLiteStatement.bindNull(1);
                        } else {
                            supportSQLiteStatement.bindString(1, beatPath.getUrl());
                        }
                        if (beatPath.getPath() == null) {
                            supportSQLiteStatement.bindNull(2);
                        } else {
                            supportSQLiteStatement.bindString(2, beatPath.getPath());
                        }
                    }
                }
            };
            this.libraryMusicInsertionAdapter = new EntityInsertionAdapter<LibraryMusic>(database) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    if (patchRedirect == null || !PatchProxy.a(BeatDao_Impl.this, database, this, patchRedirect, false, 135024).a) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    // The column order fixes the placeholder numbers in bind: for example,
                    // cover_hd is placeholder 5, default_beat is 12 and origin is 15.
                    return "INSERT OR REPLACE INTO `library_music` (`id`,`title`,`author`,`duration`,`cover_hd`,`cover_large`,`cover_medium`,`cover_thumb`,`url`,`beat_url`,`melody_url`,`default_beat`,`beat_percent`,`beat_level`,`origin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                }

                @Override // androidx.room.EntityInsertionAdapter
                public void bind(SupportSQLiteStatement supportSQLiteStatement, LibraryMusic libraryMusic) {
                    if (patchRedirect == null || !PatchProxy.a(supportSQLiteStatement, libraryMusic, this, patchRedirect, false, 135025).a) {
                        // Every string field gets its own null branch; only the numeric fields
                        // below are bound without one.
                        if (libraryMusic.getId() == null) {
                            supportSQLiteStatement.bindNull(1);
                        } else {
                            supportSQLiteStatement.bindString(1, libraryMusic.getId());
                        }
                        if (libraryMusic.getTitle() == null) {
                            supportSQLiteStatement.bindNull(2);
                        } else {
                            supportSQLiteStatement.bindString(2, libraryMusic.getTitle());
                        }
                        if (libraryMusic.getAuthor() == null) {
                            supportSQLiteStatement.bindNull(3);
                        } else {
                            supportSQLiteStatement.bindString(3, libraryMusic.getAuthor());
                        }
                        // Duration is bound as a long with no null check.
                        supportSQLiteStatement.bindLong(4, libraryMusic.getDuration());
                        if (libraryMusic.getCoverHd() == null) {
                            supportSQLiteStatement.bindNull(5);
                        } else {
                            supportSQLiteStatement.bindString(5, libraryMusic.getCoverHd());
                        }
                        if (libraryMusic.getCoverLarge() == null) {
                            supportSQLiteStatement.bindNull(6);
                        } else {
                            supportSQLiteStatement.bindString(6, libraryMusic.getCoverLarge());
                        }
                        if (libraryMusic.getCoverMedium() == null) {
                            supportSQLiteStatement.bindNull(7);
                        } else {
                            supportSQLiteStatement.bindString(7, libraryMusic.getCoverMedium());
                        }
                        if (libraryMusic.getCoverThumb() == null) {
                            supportSQLiteStatement.bindNull(8);
                        } else {
                            supportSQLiteStatement.bindString(8, libraryMusic.getCoverThumb());
                        }
                        if (libraryMusic.getUrl() == null) {
                            supportSQLiteStatement.bindNull(9);
                        } else {
                            supportSQLiteStatement.bindString(9, libraryMusic.getUrl());
                        }
                        if (libraryMusic.getBeatUrl() == null) {
                            supportSQLiteStatement.bindNull(10);
                        } else {
                            supportSQLiteStatement.bindString(10, libraryMusic.getBeatUrl());
                        }
                        if (libraryMusic.getMelodyUrl() == null) {
                            supportSQLiteStatement.bindNull(11);
                        } else {
                            supportSQLiteStatement.bindString(11, libraryMusic.getMelodyUrl());
                        }
                        if (libraryMusic.getDefaultBeat() == null) {
                            supportSQLiteStatement.bindNull(12);
                        } else {
                            supportSQLiteStatement.bindString(12, libraryMusic.getDefaultBeat());
                        }
                        // beat_percent and beat_level are placeholders 13 and 14, bound as longs.
                        supportSQLiteStatement.bindLong(13, libraryMusic.getBeatPercent());
                        supportSQLiteStatement.bindLong(14, libraryMusic.getBeatLevel());
                        if (libraryMusic.getOrigin() == null) {
                            supportSQLiteStatement.bindNull(15);
                        } else {
                            supportSQLiteStatement.bindString(15, libraryMusic.getOrigin());
                        }
                    }
                }
            };
            this.beatPathDeletionAdapter = new EntityDeletionOrUpdateAdapter<BeatPath>(database) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    if (patchRedirect == null || !PatchProxy.a(BeatDao_Impl.this, database, this, patchRedirect, false, 135027).a) {
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    // Only the url is matched, so the path held by the passed BeatPath plays no
                    // part in which row is deleted.
                    return "DELETE FROM `beat_path` WHERE `url` = ?";
                }

                @Override // androidx.room.EntityDeletionOrUpdateAdapter
                public void bind(SupportSQLiteStatement supportSQLiteStatement, BeatPath beatPath) {
                    if (patchRedirect == null || !PatchProxy.a(supportSQLiteStatement, beatPath, this, patchRedirect, false, 135026).a) {
                        // A null url binds NULL, and url = NULL is never true in SQL, so nothing
                        // is deleted in that case.
                        if (beatPath.getUrl() == null) {
                            supportSQLiteStatement.bindNull(1);
                        } else {
                            supportSQLiteStatement.bindString(1, beatPath.getUrl());
                        }
                    }
                }
            };
        }
    }

    @Override // com.lemon.lv.database.dao.BeatDao
    public void insertBeatPath(BeatPath beatPath) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(beatPath, this, changeQuickRedirect, false, 135034).a) {
            // Blocking write, so it must not run inside a suspending transaction.
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block rolls the write back.
                this.beatPathInsertionAdapter.insert(beatPath);
                this.database.setTransactionSuccessful();
            } finally {
                // Always ends the transaction, whether the insert succeeded or threw, so the
                // database is never left inside an open transaction.
                this.database.endTransaction();
            }
        }
    }

    @Override // com.lemon.lv.database.dao.BeatDao
    public void insertLibraryMusic(LibraryMusic libraryMusic) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(libraryMusic, this, changeQuickRedirect, false, 135031).a) {
            this.database.assertNotSuspendingTransaction();
            this.database.beginTransaction();
            try {
                // Same commit-or-roll-back pattern as insertBeatPath, applied to one LibraryMusic
                // row.
                this.libraryMusicInsertionAdapter.insert(libraryMusic);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        }
    }

    @Override // com.lemon.lv.database.dao.BeatDao
    public void insertBeatPaths(List<BeatPath> list) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(list, this, changeQuickRedirect, false, 135030).a) {
            this.database.assertNotSuspendingTransaction();
            // One transaction covers the whole list: either every item's statement is committed,
            // or none is if any call throws.
            this.database.beginTransaction();
            try {
                this.beatPathDeletionAdapter.handleMultiple(list);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        }
    }

    @Override // com.lemon.lv.database.dao.BeatDao
    public List<BeatPath> queryBeatPaths() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 135035);
            if (dispatch.a) {
                return (List) dispatch.b;
            }
        }
        // Keeps a beat_path row only if its url is neither a melody_url nor a beat_url in
        // library_music. For example, with urls a and b cached and one song whose beat_url is b,
        // only a is returned. If either subquery yields a NULL, NOT IN cannot be true, so no rows
        // come back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM beat_path WHERE url NOT IN (SELECT melody_url FROM library_music) AND url NOT IN (SELECT beat_url FROM library_music)", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            ArrayList<BeatPath> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Starts as null each row and is replaced only when path is not NULL.
                String str = null;
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                if (!cursor.isNull(columnIndexOrThrow2)) {
                    str = cursor.getString(columnIndexOrThrow2);
                }
                arrayList.add(new BeatPath(string, str));
            }
            return arrayList;
        } finally {
            // Runs even if a column lookup throws, so the cursor is closed and the pooled query
            // released.
            cursor.close();
            query.release();
        }
    }
}
