/*
 * Maps LocalDraftEntity objects to and from rows of the local_draft_list table with Room: it
 * inserts, lists, filters, sets the modified flag on, and deletes draft rows. The constructor
 * builds the reusable statement holders, all bound to one RoomDatabase. Each write method runs
 * inside its own transaction and releases any statement it acquired in a finally block. Each read
 * method binds its arguments into a pooled RoomSQLiteQuery, copies every cursor row into a new
 * entity by column name, then closes the cursor and releases the query. Each method first checks
 * the static patchRedirect field and runs its own body only when that field is null or the
 * PatchProxy result flag is false.
 */
package com.bytedance.ralmedor.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.ralmedor.database.entity.LocalDraftEntity;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalDraftDao_Impl implements LocalDraftDao {
    /**
     * Static, so one value covers all instances. Each method and initializer below hands its
     * arguments to PatchProxy when this is non-null.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Shared by every statement holder below, and used directly for transactions and cursor
     * queries.
     */
    private RoomDatabase database;
    /**
     * Statement holder that insert uses. Rows are written with REPLACE conflict handling.
     */
    private EntityInsertionAdapter<LocalDraftEntity> insertionAdapter;
    /**
     * Built with the same column list and bindings as insertionAdapter, but its SQL uses IGNORE
     * conflict handling.
     */
    private EntityInsertionAdapter<LocalDraftEntity> ignoreInsertionAdapter;
    /**
     * Each SharedSQLiteStatement compiles its createQuery text and hands it out through acquire
     * and release, so repeated calls can reuse one compiled statement.
     */
    private SharedSQLiteStatement deleteAllStatement;
    private SharedSQLiteStatement deleteByUidStatement;
    private SharedSQLiteStatement deleteOlderStatement;
    private SharedSQLiteStatement updateModifiedStatement;

    public LocalDraftDao_Impl(final RoomDatabase roomDatabase) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The whole body, including every field assignment, runs only when patchRedirect is null
        // or the proxy result flag is false.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{roomDatabase}, this, changeQuickRedirect, false, 2508).a) {
            this.database = roomDatabase;
            this.insertionAdapter = new EntityInsertionAdapter<LocalDraftEntity>(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                    if (changeQuickRedirect2 != null) {
                        // The proxy result is not checked here, so the adapter is built whatever
                        // the call returns.
                        PatchProxy.a(new Object[]{LocalDraftDao_Impl.this, roomDatabase}, this, changeQuickRedirect2, false, 2494);
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    // The nine placeholders are filled by index in bind, so the column order here
                    // must match indexes 1 to 9 there. With OR REPLACE, a row that conflicts on a
                    // uniqueness constraint is deleted and the new row takes its place.
                    return "INSERT OR REPLACE INTO `local_draft_list` (`render_task_id`,`draft_dir`,`draft_name`,`project_id`,`draft_type`,`uid`,`created_time`,`play_url`,`is_draft_modified`) VALUES (?,?,?,?,?,?,?,?,?)";
                }

                @Override
                public void bind(SupportSQLiteStatement statement, LocalDraftEntity value) {
                    ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                    if (changeQuickRedirect2 == null || !PatchProxy.a(new Object[]{statement, value}, this, changeQuickRedirect2, false, 2495).a) {
                        // On Android's SQLite, bindString rejects a null value, so every nullable
                        // string column goes through bindNull instead. Placeholder indexes start
                        // at 1, not 0.
                        if (value.getRenderTaskId() == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, value.getRenderTaskId());
                        }
                        if (value.getDraftDir() == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, value.getDraftDir());
                        }
                        if (value.getDraftName() == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, value.getDraftName());
                        }
                        if (value.getProjectId() == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindString(4, value.getProjectId());
                        }
                        // draft_type comes from a primitive int, so no null check is needed. It is
                        // widened to long for binding.
                        statement.bindLong(5, value.getDraftType());
                        if (value.getUid() == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindString(6, value.getUid());
                        }
                        // created_time is bound as a double, so fractional values survive the
                        // round trip. queryAll reads it back with getDouble.
                        statement.bindDouble(7, value.getCreatedTime());
                        if (value.getPlayUrl() == null) {
                            statement.bindNull(8);
                        } else {
                            statement.bindString(8, value.getPlayUrl());
                        }
                        // The modified flag is an int from the entity, stored as an integer
                        // column.
                        statement.bindLong(9, value.isDraftModified());
                    }
                }
            };
            this.ignoreInsertionAdapter = new EntityInsertionAdapter<LocalDraftEntity>(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                    if (changeQuickRedirect2 != null) {
                        PatchProxy.a(new Object[]{LocalDraftDao_Impl.this, roomDatabase}, this, changeQuickRedirect2, false, 2496);
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    // With OR IGNORE, a row that would break a uniqueness constraint is skipped,
                    // and the stored row stays unchanged.
                    return "INSERT OR IGNORE INTO `local_draft_list` (`render_task_id`,`draft_dir`,`draft_name`,`project_id`,`draft_type`,`uid`,`created_time`,`play_url`,`is_draft_modified`) VALUES (?,?,?,?,?,?,?,?,?)";
                }

                @Override
                public void bind(SupportSQLiteStatement statement, LocalDraftEntity value) {
                    ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                    if (changeQuickRedirect2 == null || !PatchProxy.a(new Object[]{statement, value}, this, changeQuickRedirect2, false, 2497).a) {
                        // Same index-to-column binding as the REPLACE adapter. Any change to the
                        // column list must be made in both bind methods.
                        if (value.getRenderTaskId() == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, value.getRenderTaskId());
                        }
                        if (value.getDraftDir() == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, value.getDraftDir());
                        }
                        if (value.getDraftName() == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindString(3, value.getDraftName());
                        }
                        if (value.getProjectId() == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindString(4, value.getProjectId());
                        }
                        statement.bindLong(5, value.getDraftType());
                        if (value.getUid() == null) {
                            statement.bindNull(6);
                        } else {
                            statement.bindString(6, value.getUid());
                        }
                        statement.bindDouble(7, value.getCreatedTime());
                        if (value.getPlayUrl() == null) {
                            statement.bindNull(8);
                        } else {
                            statement.bindString(8, value.getPlayUrl());
                        }
                        statement.bindLong(9, value.isDraftModified());
                    }
                }
            };
            this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                    if (changeQuickRedirect2 != null) {
                        PatchProxy.a(new Object[]{LocalDraftDao_Impl.this, roomDatabase}, this, changeQuickRedirect2, false, 2498);
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    // No placeholder, so nothing is bound before execution, and every row in the
                    // table is removed.
                    return "DELETE FROM local_draft_list";
                }
            };
            this.deleteByUidStatement = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                    if (changeQuickRedirect2 != null) {
                        PatchProxy.a(new Object[]{LocalDraftDao_Impl.this, roomDatabase}, this, changeQuickRedirect2, false, 2499);
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    // The single placeholder takes a render_task_id. A null binding compares as
                    // SQL NULL and matches no row.
                    return "DELETE FROM local_draft_list WHERE render_task_id = ?";
                }
            };
            this.deleteOlderStatement = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                    if (changeQuickRedirect2 != null) {
                        PatchProxy.a(new Object[]{LocalDraftDao_Impl.this, roomDatabase}, this, changeQuickRedirect2, false, 2500);
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    // The comparison is strict. For example, a bound 100.0 removes a row with
                    // created_time 99.5 but keeps one with exactly 100.0.
                    return "DELETE FROM local_draft_list WHERE created_time < ?";
                }
            };
            this.updateModifiedStatement = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    ChangeQuickRedirect changeQuickRedirect2 = patchRedirect;
                    if (changeQuickRedirect2 != null) {
                        PatchProxy.a(new Object[]{LocalDraftDao_Impl.this, roomDatabase}, this, changeQuickRedirect2, false, 2501);
                    }
                }

                @Override // androidx.room.SharedSQLiteStatement
                public String createQuery() {
                    // Placeholder 1 is the new flag value and placeholder 2 selects the row by
                    // render_task_id. updateDraftModified binds them in that order.
                    return "UPDATE local_draft_list SET is_draft_modified = ? WHERE render_task_id = ?";
                }
            };
        }
    }

    @Override // com.bytedance.ralmedor.database.dao.LocalDraftDao
    public void insert(LocalDraftEntity localDraft) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{localDraft}, this, changeQuickRedirect, false, 2506).a) {
            // Room's check that this blocking call is not made from inside a coroutine-based
            // transaction, where it could deadlock. It throws before any database work starts.
            this.database.assertNotSuspendingTransaction();
            // The transaction is committed only if setTransactionSuccessful runs. If insert
            // throws, that call is skipped and endTransaction in the finally block rolls back.
            this.database.beginTransaction();
            try {
                // The adapter acquires its shared statement, fills it through the bind method
                // above, executes the insert and releases the statement again.
                this.insertionAdapter.insert(localDraft);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        }
    }

    @Override // com.bytedance.ralmedor.database.dao.LocalDraftDao
    public void deleteAll() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 2510).a) {
            this.database.assertNotSuspendingTransaction();
            // The statement is acquired before the transaction opens and released after it ends,
            // both in the finally block, so it is returned to its holder even when execution
            // throws.
            SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
            this.database.beginTransaction();
            try {
                // executeUpdateDelete returns the number of rows affected, which is ignored. An
                // empty table just yields zero.
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
                this.deleteAllStatement.release(acquire);
            }
        }
    }

    @Override // com.bytedance.ralmedor.database.dao.LocalDraftDao
    public void deleteByUid(String renderTaskId) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{renderTaskId}, this, changeQuickRedirect, false, 2513).a) {
            this.database.assertNotSuspendingTransaction();
            SupportSQLiteStatement acquire = this.deleteByUidStatement.acquire();
            // A null id binds SQL NULL. Because "= NULL" is never true, the delete then affects no
            // rows.
            if (renderTaskId == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, renderTaskId);
            }
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
                this.deleteByUidStatement.release(acquire);
            }
        }
    }

    @Override // com.bytedance.ralmedor.database.dao.LocalDraftDao
    public List<LocalDraftEntity> queryAll() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 2507);
            if (proxy.a) {
                return (List) proxy.b;
            }
        }
        // The second argument is the number of bind arguments, zero here. DESC puts the newest
        // rows first: a row with created_time 1700.0 comes before one with 1600.0.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM local_draft_list ORDER BY created_time DESC", 0);
        this.database.assertNotSuspendingTransaction();
        // Passing false and null asks for neither a cursor copy nor a cancellation signal. The
        // cursor therefore has to be closed in the finally block below.
        Cursor query = DBUtil.query(this.database, roomQuery, false, null);
        try {
            // Columns are found by name rather than by position, so SELECT * still works if the
            // table's column order changes. A missing column throws IllegalArgumentException.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "render_task_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "draft_dir");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "draft_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "project_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "draft_type");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "created_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "play_url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "is_draft_modified");
            // Pre-sized to the cursor's row count. An empty table gives an empty, non-null list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The constructor arguments follow the column order used for binding. Nullable
                // string columns are checked with isNull first, while draft_type and
                // is_draft_modified are read directly as ints.
                LocalDraftEntity localDraftEntity = new LocalDraftEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getDouble(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9));
                arrayList.add(localDraftEntity);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the pooled query is released, on both the normal and the
            // exception path.
            query.close();
            // Returns the RoomSQLiteQuery to Room's shared pool. It must not be used after this
            // call.
            roomQuery.release();
        }
    }

    @Override // com.bytedance.ralmedor.database.dao.LocalDraftDao
    public List<LocalDraftEntity> queryByProjectId(String projectId) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[]{projectId}, this, changeQuickRedirect, false, 2503);
            if (proxy.a) {
                return (List) proxy.b;
            }
        }
        // One bind argument, which matches the single placeholder for project_id. Rows come back
        // in no guaranteed order, unlike queryAll.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM local_draft_list WHERE project_id = ?", 1);
        // A null projectId is bound as SQL NULL, so the query matches no rows and the method
        // returns an empty list.
        if (projectId == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, projectId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, roomQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "render_task_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "draft_dir");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "draft_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "project_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "draft_type");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "created_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "play_url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "is_draft_modified");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Same row-to-entity mapping as queryAll. A column added to the entity has to be
                // added to all three read methods.
                LocalDraftEntity localDraftEntity = new LocalDraftEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getDouble(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9));
                arrayList.add(localDraftEntity);
            }
            return arrayList;
        } finally {
            query.close();
            roomQuery.release();
        }
    }

    @Override // com.bytedance.ralmedor.database.dao.LocalDraftDao
    public List<LocalDraftEntity> queryByUid(String renderTaskId) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[]{renderTaskId}, this, changeQuickRedirect, false, 2502);
            if (proxy.a) {
                return (List) proxy.b;
            }
        }
        // Selects by render_task_id, not by the uid column, despite the method name. More than one
        // row can only come back if render_task_id is not unique in the table.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM local_draft_list WHERE render_task_id = ?", 1);
        // Null handling matches queryByProjectId: a null id yields an empty list rather than an
        // exception.
        if (renderTaskId == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, renderTaskId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, roomQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "render_task_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "draft_dir");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "draft_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "project_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "draft_type");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "created_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "play_url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "is_draft_modified");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                LocalDraftEntity localDraftEntity = new LocalDraftEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getDouble(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9));
                arrayList.add(localDraftEntity);
            }
            return arrayList;
        } finally {
            query.close();
            roomQuery.release();
        }
    }

    @Override // com.bytedance.ralmedor.database.dao.LocalDraftDao
    public void updateDraftModified(String renderTaskId, int isDraftModified) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{renderTaskId, Integer.valueOf(isDraftModified)}, this, changeQuickRedirect, false, 2505).a) {
            this.database.assertNotSuspendingTransaction();
            SupportSQLiteStatement acquire = this.updateModifiedStatement.acquire();
            // Placeholder 1 carries the flag, widened from int to long. Any int value is stored as
            // given, so the value is not limited to 0 and 1.
            acquire.bindLong(1, isDraftModified);
            // A null id binds SQL NULL, so the update matches no row and changes nothing.
            if (renderTaskId == null) {
                acquire.bindNull(2);
            } else {
                acquire.bindString(2, renderTaskId);
            }
            this.database.beginTransaction();
            try {
                // The count of updated rows is discarded, so a missing render_task_id is not
                // distinguishable from a successful update.
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
                this.updateModifiedStatement.release(acquire);
            }
        }
    }

    /**
     * Static, so the proxy call passes null as the instance and true as its static flag.
     */
    public static List<Class<?>> emptyClasses() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 2504);
            if (proxy.a) {
                return (List) proxy.b;
            }
        }
        // Collections.emptyList returns a shared immutable list, so callers cannot add to it.
        return Collections.emptyList();
    }
}
