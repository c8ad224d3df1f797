/*
 * Wraps a Room database named "lv_cloud.db" by subclassing CloudDataBaseReal and forwarding the
 * open helper, invalidation tracker, executors, transactions and queries to one lazily built real
 * instance. The real instance is built with migrations 1→2, 2→3 and 3→4. Migration 2→3 also copies
 * draft relations out of LVDatabase into the new PropertyDraftRelationInfo table. Each DAO getter
 * checks LookiStorageAdapter on every call and returns a proxy DAO while it is enabled, or the
 * real DAO otherwise. Both executors hand each command to a new coroutine on Dispatchers.Default
 * and discard any exception it throws.
 */
package com.lemon.lv.database

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import com.lemon.lv.database.dao.AutoBackupDao
import com.lemon.lv.database.dao.CloudBackupDao
import com.lemon.lv.database.dao.CloudDownloadRecoverDao
import com.lemon.lv.database.dao.CloudMaterialUploadRecoverDao
import com.lemon.lv.database.dao.PropertyDraftRelationDao
import com.lemon.lv.database.dao.proxy.AutoBackupProxyDao
import com.lemon.lv.database.dao.proxy.CloudBackupProxyDao
import com.lemon.lv.database.dao.proxy.CloudDownloadRecoverProxyDao
import com.lemon.lv.database.dao.proxy.CloudMaterialUploadRecoverProxyDao
import com.lemon.lv.database.dao.proxy.PropertyDraftRelationProxyDao
import com.lemon.lv.database.entity.PropertyDraftRelationInfo
import com.lm.components.privacy.looki.LookiStorageAdapter
import com.mimenix.infrastructure.base.ModuleCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * The wrapper itself opens nothing. Every Room entry point is overridden to reach realInstance, so
 * all users of CloudDataBase.instance share that single database.
 */
class CloudDataBase : CloudDataBaseReal() {
    // Taken once from the real database when this wrapper is created.
    private val realOpenHelper: SupportSQLiteOpenHelper = realInstance.openHelper
    private val realInvalidationTracker: InvalidationTracker = realInstance.invalidationTracker
    private val realQueryExecutor: Executor = realInstance.queryExecutor
    private val realTransactionExecutor: Executor = realInstance.transactionExecutor

    /**
     * These four getters return the values cached at construction, so Room code that reads them
     * through the wrapper gets the real database's objects.
     */
    override fun getInvalidationTracker(): InvalidationTracker {
        return realInvalidationTracker
    }

    override fun getOpenHelper(): SupportSQLiteOpenHelper {
        return realOpenHelper
    }

    override fun getQueryExecutor(): Executor {
        return realQueryExecutor
    }

    override fun getTransactionExecutor(): Executor {
        return realTransactionExecutor
    }

    companion object {
        const val databaseVersion = 8

        /**
         * Kotlin's default lazy is synchronized, so the builder runs once, on first access.
         * Constructing instance reads openHelper from it, so that first access happens when the
         * companion object is initialized.
         */
        internal val realInstance: CloudDataBaseReal by lazy {
            Room.databaseBuilder(
                ModuleCommon.instance.application,
                CloudDataBaseReal::class.java,
                "lv_cloud.db"
            ).setQueryExecutor(cloudExecutor)
                .setTransactionExecutor(cloudExecutor)
                .addMigrations(object : Migration(1, 2) {
                    // The DEFAULT 0 clause is needed because ADD of a NOT NULL column must give
                    // existing rows a value.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE `CloudBackupDraftEntity` ADD `isStart` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                })
                .addMigrations(object : Migration(2, 3) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // The column list here has to match what migrateCloudDraftRelations
                        // inserts. It has eleven data columns plus the autoincrement id.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `PropertyDraftRelationInfo` (" +
                                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                    "`uid` INTEGER NOT NULL, " +
                                    "`spaceId` INTEGER NOT NULL, " +
                                    "`projectId` TEXT NOT NULL, " +
                                    "`packageId` INTEGER NOT NULL, " +
                                    "`draftId` TEXT NOT NULL, " +
                                    "`updateTime` INTEGER NOT NULL, " +
                                    "`relateType` TEXT NOT NULL, " +
                                    "`relateTime` INTEGER NOT NULL, " +
                                    "`inLocalRecycleBin` INTEGER NOT NULL, " +
                                    "`inCloudRecycleBin` INTEGER NOT NULL, " +
                                    "`createSourceInfo` TEXT NOT NULL" +
                                    ")"
                        )
                        // This must run after the CREATE TABLE above, because it inserts into that
                        // table within the same migration.
                        migrateCloudDraftRelations(database)
                    }
                })
                .addMigrations(object : Migration(3, 4) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // Unlike the material upload table below, isStart here has DEFAULT 0.
                        // Because both tables are new, no existing rows depend on that default.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `CloudDownloadRecoverEntity` (" +
                                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                    "`uid` INTEGER NOT NULL, " +
                                    "`type` INTEGER NOT NULL, " +
                                    "`entryId` INTEGER NOT NULL, " +
                                    "`spaceId` INTEGER NOT NULL, " +
                                    "`projectId` TEXT NOT NULL, " +
                                    "`path` TEXT NOT NULL, " +
                                    "`workspaceId` TEXT NOT NULL, " +
                                    "`scene` TEXT NOT NULL, " +
                                    "`from` TEXT NOT NULL, " +
                                    "`isStart` INTEGER NOT NULL DEFAULT 0, " +
                                    "`hasRecover` INTEGER NOT NULL, " +
                                    "`taskDBKey` TEXT NOT NULL" +
                                    ")"
                        )
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `CloudMaterialUploadRecoverEntity` (" +
                                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                    "`uid` INTEGER NOT NULL, " +
                                    "`spaceId` INTEGER NOT NULL, " +
                                    "`folderId` INTEGER NOT NULL, " +
                                    "`filePath` TEXT NOT NULL, " +
                                    "`fileName` TEXT NOT NULL, " +
                                    "`fileSize` INTEGER NOT NULL, " +
                                    "`materialType` TEXT NOT NULL, " +
                                    "`coverPath` TEXT NOT NULL, " +
                                    "`fromCopyLink` INTEGER NOT NULL," +
                                    "`uploadFrom` TEXT NOT NULL, " +
                                    "`isStart` INTEGER NOT NULL, " +
                                    "`hasRecover` INTEGER NOT NULL, " +
                                    "`taskDBKey` TEXT NOT NULL" +
                                    ")"
                        )
                        // Existing backup rows receive hasRecover = 0 through the default.
                        database.execSQL(
                            "ALTER TABLE `CloudBackupDraftEntity` ADD `hasRecover` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                })
                .build()
        }

        /**
         * Room uses this executor for both queries and transactions. Every command is launched
         * separately on Dispatchers.Default, so two commands can run at the same time and finish
         * in any order. A failing command is swallowed and leaves no trace.
         */
        val cloudExecutor by lazy {
            Executor { command ->
                CoroutineScope(Dispatchers.Default).launch {
                    runCatching(command::run)
                    // do nothing when callback throw exception.
                }
            }
        }

        @JvmField
        val instance = CloudDataBase()

        // Proxy DAOs used while LookiStorageAdapter is enabled.
        private val propertyDraftRelationProxyDao =
            PropertyDraftRelationProxyDao(realInstance.propertyDraftRelationDao)
        /**
         * The proxies are built once. Each wraps the DAO that realInstance held at that moment, so
         * every call to a getter returns the same proxy object.
         */
        private val cloudDownloadRecoverProxyDao =
            CloudDownloadRecoverProxyDao(realInstance.cloudDownloadRecoverDao)
        private val cloudMaterialUploadRecoverProxyDao =
            CloudMaterialUploadRecoverProxyDao(realInstance.cloudMaterialUploadRecoverDao)
        private val cloudBackupProxyDao = CloudBackupProxyDao(realInstance.cloudBackupDao)
        private val autoBackupProxyDao = AutoBackupProxyDao(realInstance.autoBackupDao)

        // Doubles single quotes so the value can sit inside an SQL string literal.
        private fun escapeSqlText(value: Any?): String = "$value".replace("'", "''")

        /**
         * Reads every row from LVDatabase's cloudDraftRelationDao and turns each into at most one
         * PropertyDraftRelationInfo. It then writes them all with a single multi-row INSERT on the
         * database being migrated.
         */
        fun migrateCloudDraftRelations(database: SupportSQLiteDatabase) {
            val oldCloudDraftRelationDao = LVDatabase.realInstance.cloudDraftRelationDao
            val oldCloudDraftRelation = oldCloudDraftRelationDao.queryCloudDraftRelations()
            val propertyDraftRelationMap = mutableMapOf<String, PropertyDraftRelationInfo>()
            // A null result from the old DAO leaves the map empty, and nothing is inserted.
            oldCloudDraftRelation?.forEach { relationInfo ->
                val propertyDraftRelationInfo = PropertyDraftRelationInfo()
                // Upload data wins. A row whose upKey is non-empty becomes an "upload" relation
                // even when downKey is also set, and a row with both keys empty is skipped.
                if (relationInfo.upKey.isNotEmpty()) {
                    propertyDraftRelationInfo.uid = relationInfo.uid
                    propertyDraftRelationInfo.spaceId = relationInfo.spaceId
                    propertyDraftRelationInfo.projectId = relationInfo.projectId
                    propertyDraftRelationInfo.packageId = relationInfo.upPackageId
                    propertyDraftRelationInfo.draftId = relationInfo.upKey
                    propertyDraftRelationInfo.updateTime = relationInfo.upUpdateTime
                    propertyDraftRelationInfo.relateType = "upload"
                    // The completion time is scaled by 1000 before storing, so upCompleteAt 1500
                    // becomes relateTime 1500000.
                    propertyDraftRelationInfo.relateTime = relationInfo.upCompleteAt * 1000
                    propertyDraftRelationInfo.createSourceInfo = relationInfo.createSourceInfo
                    // The key is uid_spaceId_draftId. For example, two rows with uid 7, spaceId 3
                    // and draftId "a" both map to "7_3_a", and the later row replaces the earlier
                    // one.
                    propertyDraftRelationMap["${propertyDraftRelationInfo.uid}_${propertyDraftRelationInfo.spaceId}_" +
                            propertyDraftRelationInfo.draftId] = propertyDraftRelationInfo
                } else if (relationInfo.downKey.isNotEmpty()) {
                    propertyDraftRelationInfo.uid = relationInfo.uid
                    propertyDraftRelationInfo.spaceId = relationInfo.spaceId
                    propertyDraftRelationInfo.projectId = relationInfo.projectId
                    propertyDraftRelationInfo.packageId = relationInfo.downPackageId
                    propertyDraftRelationInfo.draftId = relationInfo.downKey
                    propertyDraftRelationInfo.updateTime = relationInfo.downUpdateTime
                    propertyDraftRelationInfo.relateType = "download"
                    propertyDraftRelationInfo.relateTime = relationInfo.downCompleteAt * 1000
                    propertyDraftRelationInfo.createSourceInfo = relationInfo.createSourceInfo
                    // This uses the same key scheme as the upload branch, so an upload and a
                    // download relation for the same draft also collapse into one entry.
                    propertyDraftRelationMap["${propertyDraftRelationInfo.uid}_${propertyDraftRelationInfo.spaceId}_" +
                            propertyDraftRelationInfo.draftId] = propertyDraftRelationInfo
                }
            }
            // Builds the VALUES list as "(...),(...)", with a comma after every tuple except the
            // last. The index check against size - 1 decides which tuple goes last.
            val builder = StringBuilder()
            propertyDraftRelationMap.entries.forEachIndexed { index, entry ->
                if (index == propertyDraftRelationMap.size - 1) {
                    // uid, spaceId and packageId are written as quoted text, and SQLite's INTEGER
                    // affinity converts them back to numbers. The text fields go through
                    // escapeSqlText. relateType is inserted raw because it is only "upload" or
                    // "download". Both recycle-bin flags start at 0.
                    builder.append(
                        "('${entry.value.uid}', '${entry.value.spaceId}', '${escapeSqlText(entry.value.projectId)}', " +
                                "'${entry.value.packageId}', '${escapeSqlText(entry.value.draftId)}', ${entry.value.updateTime}, '${entry.value.relateType}', " +
                                "${entry.value.relateTime}, 0, 0, '${escapeSqlText(entry.value.createSourceInfo)}')"
                    )
                } else {
                    builder.append(
                        "('${entry.value.uid}', '${entry.value.spaceId}', '${escapeSqlText(entry.value.projectId)}', " +
                                "'${entry.value.packageId}', '${escapeSqlText(entry.value.draftId)}', ${entry.value.updateTime}, '${entry.value.relateType}', " +
                                "${entry.value.relateTime}, 0, 0, '${escapeSqlText(entry.value.createSourceInfo)}'),"
                    )
                }
            }
            // If the map is empty the builder stays empty, and skipping the INSERT avoids running
            // "VALUES " with no tuples, which is invalid SQL.
            if (builder.isNotEmpty()) {
                database.execSQL(
                    "INSERT INTO 'PropertyDraftRelationInfo' (uid, spaceId, projectId, packageId, draftId, updateTime, relateType, relateTime, inLocalRecycleBin, inCloudRecycleBin, createSourceInfo) " +
                            "VALUES $builder"
                )
            }
        }
    }

    /**
     * This clears the real database's tables, and nothing is held by the wrapper itself.
     */
    override fun clearAllTables() {
        realInstance.clearAllTables()
    }

    /**
     * Room's own construction path ends up returning the real instance's tracker instead of
     * creating a second tracker over the same tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        return realInstance.invalidationTracker
    }

    /**
     * The config is ignored. The wrapper never opens its own connection and always uses the real
     * instance's helper.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        return realInstance.openHelper
    }

    /**
     * Auto-migration lookups are answered by the real instance, so the wrapper declares none of
     * its own.
     */
    override fun getAutoMigrations(autoMigrationSpecs: MutableMap<Class<out Any>, Any>): MutableList<androidx.room.migration.Migration> {
        return realInstance.getAutoMigrations(autoMigrationSpecs)
    }

    override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out Any>> {
        return realInstance.requiredAutoMigrationSpecs
    }

    /**
     * The thread checks use the real instance's settings, because this wrapper was never
     * configured through a builder.
     */
    override fun assertNotMainThread() {
        realInstance.assertNotMainThread()
    }

    override fun assertNotSuspendingTransaction() {
        realInstance.assertNotSuspendingTransaction()
    }

    /**
     * beginTransaction, setTransactionSuccessful and endTransaction all go to the same real
     * instance, so a transaction started here must be ended here. That keeps the nesting state in
     * one place.
     */
    override fun beginTransaction() {
        realInstance.beginTransaction()
    }

    /**
     * Statements compile against the real instance's open connection.
     */
    override fun compileStatement(sql: String): SupportSQLiteStatement {
        return realInstance.compileStatement(sql)
    }

    override fun endTransaction() {
        realInstance.endTransaction()
    }

    override fun inTransaction(): Boolean {
        return realInstance.inTransaction()
    }

    /**
     * A query run through the wrapper uses the real connection, and the signal is passed through
     * unchanged.
     */
    override fun query(query: SupportSQLiteQuery, signal: CancellationSignal?): Cursor {
        return realInstance.query(query, signal)
    }

    /**
     * This overload and the Callable one run the body inside the real instance's transaction.
     */
    override fun runInTransaction(body: Runnable) {
        realInstance.runInTransaction(body)
    }

    override fun <V : Any?> runInTransaction(body: Callable<V>): V {
        return realInstance.runInTransaction(body)
    }

    override fun setTransactionSuccessful() {
        realInstance.setTransactionSuccessful()
    }

    /**
     * The flag is read on every call, so a change in LookiStorageAdapter affects only later getter
     * calls. A caller that keeps a returned DAO keeps that choice.
     */
    override fun getCloudDownloadRecoverDao(): CloudDownloadRecoverDao {
        return if (LookiStorageAdapter.instance.isEnabled()) {
            cloudDownloadRecoverProxyDao
        } else {
            realInstance.cloudDownloadRecoverDao
        }
    }

    override fun getCloudMaterialUploadRecoverDao(): CloudMaterialUploadRecoverDao {
        return if (LookiStorageAdapter.instance.isEnabled()) {
            cloudMaterialUploadRecoverProxyDao
        } else {
            realInstance.cloudMaterialUploadRecoverDao
        }
    }

    /**
     * Same selection rule as the other DAO getters: the proxy while LookiStorageAdapter is
     * enabled, the real DAO otherwise.
     */
    override fun getCloudBackupDao(): CloudBackupDao {
        return if (LookiStorageAdapter.instance.isEnabled()) {
            cloudBackupProxyDao
        } else {
            realInstance.cloudBackupDao
        }
    }

    override fun getAutoBackupDao(): AutoBackupDao {
        return if (LookiStorageAdapter.instance.isEnabled()) {
            autoBackupProxyDao
        } else {
            realInstance.autoBackupDao
        }
    }

    /**
     * The proxy returned here wraps the same real DAO that the else branch returns directly.
     */
    override fun getPropertyDraftRelationDao(): PropertyDraftRelationDao {
        return if (LookiStorageAdapter.instance.isEnabled()) {
            propertyDraftRelationProxyDao
        } else {
            realInstance.propertyDraftRelationDao
        }
    }
}
