/*
 * Keeps a single lazily built Room database, "db_photos_app.db", for the process and exposes its
 * FileAssetDao. Migrations come from AppDbMigrationHelper. Upgrading from versions 0 to 3 without
 * a matching migration drops and recreates the tables.
 */
package cn.lorriren.repository.persistent;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import cn.lorriren.utils.CtxUtil;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * volatile makes a fully built instance visible to threads that skip the lock.
     */
    private static volatile AppDatabase db;

    public abstract FileAssetDao fileAssetDao();

    private static boolean isDbNotExists() {
        return null == db;
    }

    public static AppDatabase getDatabase() {
        if (isDbNotExists()) {
            synchronized (AppDatabase.class) {
                // Rechecked under the lock because another thread may have built the database
                // after the first check.
                if (isDbNotExists()) {
                    newInstance();
                }
            }
        }
        return db;
    }

    private static AppDatabase newInstance() {
        final int[] versions = new int[]{0, 1, 2, 3};
        db = Room.databaseBuilder(CtxUtil.getContext(), AppDatabase.class, getDbName())
                .addMigrations(AppDbMigrationHelper.INSTANCE.migrations())
                .fallbackToDestructiveMigrationFrom(versions)
                .build();
        return db;
    }

    public static String getDbName() {
        return "db_photos_app.db";
    }
}
