/*
 * Hands out one Room database per space id and caches them in a static map of weak references.
 * getDatabase first checks the map without a lock, then checks again under a class-wide lock
 * before building. This way, concurrent first calls for one id get the same instance. Since only
 * weak references are kept, a database that no caller still holds can be collected, and a later
 * call then builds a fresh one. Each database file is named after the space id and built with the
 * shared migrations plus a destructive fallback.
 */
package cn.lorriren.repository.persistent;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.lorriren.utils.CtxUtil;
import cn.lorriren.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SpaceDatabase extends RoomDatabase {
    /**
     * A concurrent map, so the lock-free read in getDatabase can run while another thread puts an
     * entry.
     */
    private static Map<String, WeakReference<SpaceDatabase>> dbs = new ConcurrentHashMap<>();
    private static Migration[] migrations() {
        return SpaceDbMigrationHelper.INSTANCE.migrations();
    }

    public abstract TagDao tagDao();

    public abstract AssetDao assetDao();

    public abstract AssetExtraDao assetExtraDao();

    public abstract ConfigDao configDao();

    public abstract LocationDao locationDao();

    public abstract AlbumDao albumDao();

    public abstract SearchIndexDao searchIndexDao();

    public abstract ImportedPathDao importedPathDao();

    public abstract ClusterDao clusterDao();

    public abstract AutoBackupDao autoBackupDao();

    public abstract FaceDao faceDao();

    public abstract FaceClusterRelationDao faceClusterRelationDao();

    public abstract SimilarityDao similarityDao();

    public abstract CvRecordDao cvRecordDao();
    public abstract PeopleDao peopleDao();

    public static SpaceDatabase getDatabase(String spaceId) {
        SpaceDatabase db = getDatabaseFromMap(spaceId);
        if (db != null) return db;
        // look again under the lock so only one instance is created per space
        synchronized(SpaceDatabase.class){
            db = getDatabaseFromMap(spaceId);
            if (db != null) return db;
            return newInstance(spaceId);
        }
    }

    private static SpaceDatabase getDatabaseFromMap(String spaceId) {
        WeakReference<SpaceDatabase> refer = dbs.get(spaceId);
        if (refer == null) {
            return null;
        }
        // Null when no entry exists and also when the referenced database has been collected.
        return refer.get();
    }

    public static String getDbName(String id) {
        // Slashes in the id become dashes so the name stays a single file name: for example, "a/b"
        // gives "db_photos_a-b.db".
        return "db_photos_" + id.replaceAll("/", "-") + ".db";
    }

    private static SpaceDatabase newInstance(String spaceId) {
        LogUtils.debug("SpaceDatabase", "newInstance, name:" + spaceId);
        Builder<SpaceDatabase> builder = Room
                .databaseBuilder(CtxUtil.getContext(), SpaceDatabase.class, getDbName(spaceId))
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        LogUtils.debug("SpaceDatabase", "onCreate, db:" + db);
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        LogUtils.debug("SpaceDatabase", "onOpen, db:" + db);
                        super.onOpen(db);
                    }
                }).addMigrations(migrations());

        // When no registered migration covers a version change, Room drops and recreates the
        // tables, and their data is lost.
        builder.fallbackToDestructiveMigration();
        SpaceDatabase database = builder.build();
        // The instance is stored only after build returns, while the caller still holds the class
        // lock.
        dbs.put(spaceId, new WeakReference<>(database));
        return database;
    }
}
