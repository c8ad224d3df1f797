/*
 * Reads four record tables (boolean, long, list-of-string and follow-guide) into entity lists,
 * with one method per table and no row filter. Each method first lets the static patchRedirect
 * hook answer the call. Only when no hook is set, or the hook reports the call unhandled, does it
 * acquire a pooled RoomSQLiteQuery, open a cursor and map each row. It then closes the cursor and
 * releases the query in a finally block. List-valued columns hold JSON text that the GsonConvert
 * built in the constructor turns back into string lists, so the constructor must have set both
 * fields before any query runs.
 */
package com.lemon.lv.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.GsonConvert;
import com.lemon.lv.database.entity.Account;
import com.lemon.lv.database.entity.BooleanRecord;
import com.lemon.lv.database.entity.FollowGuideRecord;
import com.lemon.lv.database.entity.ListStringRecord;
import com.lemon.lv.database.entity.LongRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AllRecordDao_Impl implements AllRecordDao {
    /**
     * Static hook shared by all instances. When non-null, every method passes its call to
     * PatchProxy.a with a fixed integer id and returns early if the result's a flag is set, using
     * b as the return value.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Assigned only in the constructor, so it stays null if a handling redirect makes the
     * constructor return early.
     */
    private RoomDatabase database;
    /**
     * Turns the JSON text in rValue and list columns into List<String>; it is created per
     * instance.
     */
    private GsonConvert gsonConverter;

    /**
     * Without a handling redirect the answer is an immutable empty list, so callers must not add
     * to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // Because the method is static, no receiver is passed (null) and the static flag is
            // true.
            PatchProxyResult dispatch = PatchProxy.a(null, changeQuickRedirect, true, 134998);
            if (dispatch.a) {
                return (List) dispatch.b;
            }
        }
        return Collections.emptyList();
    }

    @Override // com.lemon.lv.database.dao.AllRecordDao
    public List<BooleanRecord> queryBooleanRecords() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 134997);
            if (dispatch.a) {
                return (List) dispatch.b;
            }
        }
        // The second argument is the count of bind placeholders; this SQL has none, so it is zero.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM boolean_record", 0);
        // Room check that fails fast if this blocking read is made inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // The false argument leaves the cursor as returned instead of copying it, and null means
        // no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column positions are looked up once by name before the loop; a column missing from
            // the result throws IllegalArgumentException before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "rKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "rValue");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            // Presized to the row count; an empty table gives an empty, non-null list.
            ArrayList<BooleanRecord> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL rKey stays null instead of being read as text.
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                // Stored as an integer: any non-zero value reads as true, so 1, 2 or -1 give true
                // and only 0 gives false.
                boolean value = cursor.getInt(columnIndexOrThrow2) != 0;
                // accountId is read with no isNull check, and the account is rebuilt from that id
                // alone.
                Account account = new Account(cursor.getLong(columnIndexOrThrow3));
                arrayList.add(new BooleanRecord(account, string, value));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.lemon.lv.database.dao.AllRecordDao
    public List<LongRecord> queryLongRecords() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 135000);
            if (dispatch.a) {
                return (List) dispatch.b;
            }
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM long_record", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "rKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "rValue");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            ArrayList<LongRecord> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                // Unlike rKey, rValue is read with no isNull check.
                long value = cursor.getLong(columnIndexOrThrow2);
                Account account = new Account(cursor.getLong(columnIndexOrThrow3));
                arrayList.add(new LongRecord(account, string, value));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.lemon.lv.database.dao.AllRecordDao
    public List<ListStringRecord> queryListStringRecords() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 135001);
            if (dispatch.a) {
                return (List) dispatch.b;
            }
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM list_string_record", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "rKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "rValue");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            ArrayList<ListStringRecord> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                // A NULL rValue is passed on to jsonToListString as null, not as an empty string.
                String valueJson = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                List<String> fromJsonList = this.gsonConverter.jsonToListString(valueJson);
                Account account = new Account(cursor.getLong(columnIndexOrThrow3));
                arrayList.add(new ListStringRecord(account, string, fromJsonList));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.lemon.lv.database.dao.AllRecordDao
    public List<FollowGuideRecord> queryFollowGuideRecords() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 134996);
            if (dispatch.a) {
                return (List) dispatch.b;
            }
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM follow_guide_record", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // This table has six mapped columns, keyed by rId rather than rKey.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "rId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "fire");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "list");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            ArrayList<FollowGuideRecord> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long recordId = cursor.getLong(columnIndexOrThrow);
                long count = cursor.getLong(columnIndexOrThrow2);
                // Same integer-to-boolean rule as in queryBooleanRecords: non-zero is true.
                boolean fire = cursor.getInt(columnIndexOrThrow3) != 0;
                String string = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                List<String> conversionList = this.gsonConverter.jsonToListString(string);
                // The account is taken from the sixth column even though it is the first
                // constructor argument.
                FollowGuideRecord followGuideRecord = new FollowGuideRecord(new Account(cursor.getLong(columnIndexOrThrow6)), recordId, count, fire, conversionList);
                // timestamp is not a constructor argument, so it is applied with the setter after
                // construction.
                followGuideRecord.setTimestamp(cursor.getLong(columnIndexOrThrow5));
                arrayList.add(followGuideRecord);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public AllRecordDao_Impl(RoomDatabase database) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // If the redirect handles construction, the method returns before either field is
        // assigned.
        if (changeQuickRedirect != null && PatchProxy.a(database, this, changeQuickRedirect, false, 134999).a) {
            return;
        }
        // Both fields must be set here for the query methods to work, since they read them without
        // null checks.
        this.gsonConverter = new GsonConvert();
        this.database = database;
    }
}
