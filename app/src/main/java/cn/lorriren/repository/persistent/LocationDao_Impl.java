/*
 * Maps Location values to rows of the DbLocation table and back. The constructor prepares a Room
 * insertion adapter that flattens the Location held by a DbLocation into seven columns, turning
 * the business field into one string through DataConverter.saveList. getAll reads every row,
 * rebuilds each Location with DataConverter.restoreList for the business column, and wraps it in a
 * new DbLocation. getAll asserts it is not running inside a suspending transaction before it
 * queries.
 */
package cn.lorriren.repository.persistent;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.lorriren.domain.core.entity.Location;

import java.util.ArrayList;
import java.util.List;

public final class LocationDao_Impl extends LocationDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfDbLocation;
    public LocationDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // INSERT OR IGNORE skips a row that clashes with an existing one on a uniqueness
        // constraint, so the stored row keeps its old values and no error is raised.
        this.__insertionAdapterOfDbLocation = new EntityInsertionAdapter<DbLocation>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `DbLocation`(`id`,`country`,`province`,`city`,`district`,`street`,`business`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbLocation dbLocation) {
                Location location = dbLocation.location;
                // A DbLocation whose location is null binds NULL in all seven columns rather than
                // throwing; otherwise each nullable field binds NULL or its string at the index
                // matching the column order of the INSERT.
                if (location != null) {
                    if (location.id == null) {
                        supportSQLiteStatement.bindNull(1);
                    } else {
                        supportSQLiteStatement.bindString(1, location.id);
                    }
                    if (location.country == null) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindString(2, location.country);
                    }
                    if (location.province == null) {
                        supportSQLiteStatement.bindNull(3);
                    } else {
                        supportSQLiteStatement.bindString(3, location.province);
                    }
                    if (location.city == null) {
                        supportSQLiteStatement.bindNull(4);
                    } else {
                        supportSQLiteStatement.bindString(4, location.city);
                    }
                    if (location.district == null) {
                        supportSQLiteStatement.bindNull(5);
                    } else {
                        supportSQLiteStatement.bindString(5, location.district);
                    }
                    if (location.street == null) {
                        supportSQLiteStatement.bindNull(6);
                    } else {
                        supportSQLiteStatement.bindString(6, location.street);
                    }
                    // business is not bound as-is: saveList turns it into a single string for the
                    // business column, and a null result is stored as NULL.
                    String saveList = DataConverter.saveList(location.business);
                    if (saveList == null) {
                        supportSQLiteStatement.bindNull(7);
                    } else {
                        supportSQLiteStatement.bindString(7, saveList);
                    }
                } else {
                    supportSQLiteStatement.bindNull(1);
                    supportSQLiteStatement.bindNull(2);
                    supportSQLiteStatement.bindNull(3);
                    supportSQLiteStatement.bindNull(4);
                    supportSQLiteStatement.bindNull(5);
                    supportSQLiteStatement.bindNull(6);
                    supportSQLiteStatement.bindNull(7);
                }
            }
        };
    }

    @Override
    public List<DbLocation> getAll() {
        // SQLite compares table names without regard to case, so DBLOCATION reads the same
        // DbLocation table the insertion adapter writes to.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DBLOCATION", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            // Indexes are resolved by name once before the loop; getColumnIndexOrThrow throws if a
            // column is missing, so a schema mismatch fails here instead of reading the wrong
            // field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int provinceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "province");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int districtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "district");
            int streetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "street");
            int businessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each row gets a fresh Location and a fresh DbLocation, so the returned objects
                // share no state with one another.
                Location location = new Location();
                location.id = cursor.getString(idIndex);
                location.country = cursor.getString(countryIndex);
                location.province = cursor.getString(provinceIndex);
                location.city = cursor.getString(cityIndex);
                location.district = cursor.getString(districtIndex);
                location.street = cursor.getString(streetIndex);
                // The stored string is turned back into the business field by
                // DataConverter.restoreList rather than assigned directly.
                location.business = DataConverter.restoreList(cursor.getString(businessIndex));
                DbLocation dbLocation = new DbLocation();
                dbLocation.location = location;
                arrayList.add(dbLocation);
            }
            // An empty table yields an empty list, not null; the cursor and pooled query are
            // released in finally either way.
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
