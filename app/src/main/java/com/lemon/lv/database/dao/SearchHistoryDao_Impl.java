/*
 * Stores, reads and deletes search history rows in the SearchHistoryCache table through Room, with
 * each public method taking a Continuation. The constructor prepares one insert adapter and two
 * shared delete statements. Each public method then wraps its work in a Callable and hands it to
 * CoroutinesRoom.execute, which runs it and resumes the caller with the outcome. Writes mark their
 * transaction successful only after the statement returns. Acquired statements and queries are
 * released in finally blocks so they are handed back even on failure. If a method's or the
 * constructor's proxy check returns a true a, that default work is skipped.
 */
package com.lemon.lv.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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
import com.lemon.lv.database.entity.SearchHistoryCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
    /**
     * Class-wide hook for the constructor and outer methods; each anonymous adapter and Callable
     * declares its own patchRedirect, which hides this one inside it.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Used by every Callable for transactions and queries, and passed to each adapter and
     * statement when they are built.
     */
    public RoomDatabase database;
    /**
     * Two placeholders, scene then info; the compiled statement is shared, so every use pairs
     * acquire with release.
     */
    public SharedSQLiteStatement deleteBySceneAndInfoStatement;
    /**
     * One placeholder, scene; executing it removes every history row of that scene.
     */
    public SharedSQLiteStatement deleteBySceneStatement;
    public EntityInsertionAdapter<SearchHistoryCache> insertionAdapter;

    /**
     * Immutable empty list by default; a set hook with a true a in its result returns the cast b
     * instead.
     */
    public static List<Class<?>> getConverterClasses() {
        if (patchRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(null, patchRedirect, true, 135779);
            if (proxyResult.a) {
                return (List) proxyResult.b;
            }
        }
        return Collections.emptyList();
    }

    /**
     * The body runs only when the hook is unset or its result's a is false; otherwise all adapter
     * and statement fields stay null.
     */
    public SearchHistoryDao_Impl(RoomDatabase roomDatabase) {
        if (patchRedirect == null || !PatchProxy.a(roomDatabase, this, patchRedirect, false, 135780).a) {
            this.database = roomDatabase;
            this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    // patch hook only; the result is not used
                    if (patchRedirect != null && PatchProxy.a(SearchHistoryDao_Impl.this, roomDatabase, this, patchRedirect, false, 135767).a) {
                    }
                }

                // Positions follow the column list id, scene, info, insertTime; null scene or info
                // values are bound as NULL instead of strings.
                public void bindValues(SupportSQLiteStatement supportSQLiteStatement, SearchHistoryCache searchHistoryCache) {
                    if (patchRedirect == null || !PatchProxy.a(supportSQLiteStatement, searchHistoryCache, this, patchRedirect, false, 135768).a) {
                        supportSQLiteStatement.bindLong(1, searchHistoryCache.getId());
                        if (searchHistoryCache.getScene() == null) {
                            supportSQLiteStatement.bindNull(2);
                        } else {
                            supportSQLiteStatement.bindString(2, searchHistoryCache.getScene());
                        }
                        if (searchHistoryCache.getInfo() == null) {
                            supportSQLiteStatement.bindNull(3);
                        } else {
                            supportSQLiteStatement.bindString(3, searchHistoryCache.getInfo());
                        }
                        supportSQLiteStatement.bindLong(4, searchHistoryCache.getInsertTime());
                    }
                }

                @Override
                public String createQuery() {
                    // nullif(?, 0) turns an id of 0 into NULL, so a new entry built with id 0 gets
                    // a key chosen by SQLite when id is an integer primary key; a nonzero id
                    // replaces the row that already has it.
                    return "INSERT OR REPLACE INTO `SearchHistoryCache` (`id`,`scene`,`info`,`insertTime`) VALUES (nullif(?, 0),?,?,?)";
                }

                @Override
                public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                    bindValues(supportSQLiteStatement, (SearchHistoryCache) obj);
                }
            };
            this.deleteBySceneStatement = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    // patch hook only; the result is not used
                    if (patchRedirect != null && PatchProxy.a(SearchHistoryDao_Impl.this, roomDatabase, this, patchRedirect, false, 135769).a) {
                    }
                }

                @Override
                public String createQuery() {
                    return "DELETE FROM SearchHistoryCache WHERE scene = ?";
                }
            };
            this.deleteBySceneAndInfoStatement = new SharedSQLiteStatement(roomDatabase) {
                public static ChangeQuickRedirect patchRedirect;

                {
                    // patch hook only; the result is not used
                    if (patchRedirect != null && PatchProxy.a(SearchHistoryDao_Impl.this, roomDatabase, this, patchRedirect, false, 135770).a) {
                    }
                }

                @Override
                public String createQuery() {
                    return "DELETE FROM SearchHistoryCache WHERE scene = ? AND info = ?";
                }
            };
        }
    }

    /**
     * Passing true to CoroutinesRoom.execute asks Room to run the Callable in its transaction
     * context; the insert itself happens inside the Callable, and the returned object is whatever
     * execute hands back for this continuation.
     */
    @Override // com.lemon.lv.database.dao.SearchHistoryDao
    public Object insertSearchHistory(SearchHistoryCache searchHistoryCache, Continuation<? super Unit> continuation) {
        if (patchRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(searchHistoryCache, continuation, this, patchRedirect, false, 135781);
            if (proxyResult.a) {
                return (Object) proxyResult.b;
            }
        }
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            public static ChangeQuickRedirect patchRedirect;

            {
                // patch hook only; the result is not used
                if (patchRedirect != null && PatchProxy.a(SearchHistoryDao_Impl.this, searchHistoryCache, this, patchRedirect, false, 135772).a) {
                }
            }

            public Unit insertInTransaction() throws Exception {
                if (patchRedirect != null) {
                    PatchProxyResult proxyResult = PatchProxy.a(this, patchRedirect, false, 135771);
                    if (proxyResult.a) {
                        return (Unit) proxyResult.b;
                    }
                }
                // setTransactionSuccessful is reached only if insert returns; if insert throws,
                // the finally block ends the transaction without it, so the insert is rolled back
                // and the exception reaches the caller.
                SearchHistoryDao_Impl.this.database.beginTransaction();
                try {
                    SearchHistoryDao_Impl.this.insertionAdapter.insert(searchHistoryCache);
                    SearchHistoryDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SearchHistoryDao_Impl.this.database.endTransaction();
                }
            }

            @Override
            public Object call() throws Exception {
                return insertInTransaction();
            }
        }, continuation);
    }

    @Override // com.lemon.lv.database.dao.SearchHistoryDao
    public Object deleteSearchHistory(String scene, Continuation<? super Unit> continuation) {
        if (patchRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(scene, continuation, this, patchRedirect, false, 135782);
            if (proxyResult.a) {
                return (Object) proxyResult.b;
            }
        }
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            public static ChangeQuickRedirect patchRedirect;

            {
                // patch hook only; the result is not used
                if (patchRedirect != null && PatchProxy.a(SearchHistoryDao_Impl.this, scene, this, patchRedirect, false, 135773).a) {
                }
            }

            public Unit executeDelete() throws Exception {
                if (patchRedirect != null) {
                    PatchProxyResult proxyResult = PatchProxy.a(this, patchRedirect, false, 135774);
                    if (proxyResult.a) {
                        return (Unit) proxyResult.b;
                    }
                }
                // A null scene is bound as NULL, and scene = NULL is never true in SQL, so that
                // call deletes nothing and still commits.
                SupportSQLiteStatement acquire = SearchHistoryDao_Impl.this.deleteBySceneStatement.acquire();
                String str = scene;
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                SearchHistoryDao_Impl.this.database.beginTransaction();
                try {
                    // The affected-row count is discarded; deleting zero rows still marks the
                    // transaction successful and returns Unit.
                    acquire.executeUpdateDelete();
                    SearchHistoryDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SearchHistoryDao_Impl.this.database.endTransaction();
                    // Runs after endTransaction and even when the delete throws, handing the
                    // compiled statement back so later acquire calls can reuse it.
                    SearchHistoryDao_Impl.this.deleteBySceneStatement.release(acquire);
                }
            }

            @Override
            public Object call() throws Exception {
                return executeDelete();
            }
        }, continuation);
    }

    @Override // com.lemon.lv.database.dao.SearchHistoryDao
    public Object querySearchHistories(String str, int i, Continuation<? super List<SearchHistoryCache>> continuation) {
        if (patchRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(str, i, continuation, this, patchRedirect, false, 135783);
            if (proxyResult.a) {
                return (Object) proxyResult.b;
            }
        }
        // Two arguments: scene at position 1 and the limit at 2. With five rows for the scene and
        // i = 3, the three with the largest insertTime come back newest first; a negative limit
        // means no upper bound in SQLite.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistoryCache WHERE scene = ? ORDER BY insertTime DESC LIMIT ?", 2);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        query.bindLong(2, (long) i);
        // false runs the read outside a transaction; unlike the write methods, this one does not
        // open one.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable() {
            public static ChangeQuickRedirect patchRedirect;

            {
                // patch hook only; the result is not used
                if (patchRedirect != null && PatchProxy.a(SearchHistoryDao_Impl.this, query, this, patchRedirect, false, 135777).a) {
                }
            }

            public List<SearchHistoryCache> queryRows() throws Exception {
                if (patchRedirect != null) {
                    PatchProxyResult proxyResult = PatchProxy.a(this, patchRedirect, false, 135778);
                    if (proxyResult.a) {
                        return (List) proxyResult.b;
                    }
                }
                // The maybeCopy argument is false, so rows are read straight from the returned
                // cursor.
                Cursor cursor = DBUtil.query(SearchHistoryDao_Impl.this.database, query, false, null);
                try {
                    // Columns are found by name, so the order of SELECT * does not matter; a
                    // missing column throws IllegalArgumentException before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sceneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scene");
                    int infoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info");
                    int insertTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insertTime");
                    // Sized from the cursor's row count, which the LIMIT already caps at i.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL scene or info column becomes a null field rather than an empty
                        // string.
                        arrayList.add(new SearchHistoryCache(cursor.getLong(idIndex), cursor.isNull(sceneIndex) ? null : cursor.getString(sceneIndex), cursor.isNull(infoIndex) ? null : cursor.getString(infoIndex), cursor.getLong(insertTimeIndex)));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor and returns the query to Room even if mapping throws; the
                    // query object must not be used after release.
                    cursor.close();
                    query.release();
                }
            }

            @Override
            public Object call() throws Exception {
                return queryRows();
            }
        }, continuation);
    }

    @Override // com.lemon.lv.database.dao.SearchHistoryDao
    public Object replaceSearchHistory(String info, String scene, Continuation<? super Unit> continuation) {
        if (patchRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(info, scene, continuation, this, patchRedirect, false, 135784);
            if (proxyResult.a) {
                return (Object) proxyResult.b;
            }
        }
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            public static ChangeQuickRedirect patchRedirect;

            {
                // patch hook only; the result is not used
                if (patchRedirect != null && PatchProxy.a(SearchHistoryDao_Impl.this, scene, info, this, patchRedirect, false, 135775).a) {
                }
            }

            public Unit executeDelete() throws Exception {
                if (patchRedirect != null) {
                    PatchProxyResult proxyResult = PatchProxy.a(this, patchRedirect, false, 135776);
                    if (proxyResult.a) {
                        return (Unit) proxyResult.b;
                    }
                }
                SupportSQLiteStatement acquire = SearchHistoryDao_Impl.this.deleteBySceneAndInfoStatement.acquire();
                String str = scene;
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                String str2 = info;
                // A null for either argument becomes a NULL comparison, which matches no row, so
                // nothing is deleted.
                if (str2 == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, str2);
                }
                SearchHistoryDao_Impl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    SearchHistoryDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SearchHistoryDao_Impl.this.database.endTransaction();
                    // Released in finally after the transaction ends, so the shared statement is
                    // handed back even when the delete fails.
                    SearchHistoryDao_Impl.this.deleteBySceneAndInfoStatement.release(acquire);
                }
            }

            @Override
            public Object call() throws Exception {
                return executeDelete();
            }
        }, continuation);
    }
}
