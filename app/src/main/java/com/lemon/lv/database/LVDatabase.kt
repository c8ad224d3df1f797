/*
 * Wraps one lazily built Room database, instanceReal, in an LVDatabase object that forwards nearly
 * every RoomDatabase call to it. Reading the companion first runs its init, which constructs the
 * single instance. That constructor reads instanceReal, so the real database is built before the
 * wrapper copies its open helper, invalidation tracker and executors. Template project and cloud
 * draft relation access goes through proxy DAOs created once in the companion. The other DAO
 * getters return the real instance's objects directly.
 */
package com.lemon.lv.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.lemon.lv.database.dao.BeatDao
import com.lemon.lv.database.dao.CloudDraftRelationDao
import com.lemon.lv.database.dao.ImportExternalFontsDao
import com.lemon.lv.database.dao.MediaDataDao
import com.lemon.lv.database.dao.ProjectSnapshotDao
import com.lemon.lv.database.dao.SearchHistoryDao
import com.lemon.lv.database.dao.TemplateProjectDao
import com.lemon.lv.database.dao.proxy.CloudDraftRelationProxyDao
import com.lemon.lv.database.dao.proxy.TemplateProjectProxyDao
import com.mimenix.infrastructure.base.ModuleCommon
import java.util.concurrent.Callable
import java.util.concurrent.Executor

// 代理真正的数据库实例 instanceReal，调用都转发给它
class LVDatabase : LVDatabaseReal() {
    companion object {

        /**
         * Built once, on first access, by the thread-safe lazy delegate. allowMainThreadQueries
         * lets DAO calls run on the UI thread without Room's check throwing. Room chains the
         * registered migrations by version: a file at 100 opened by a schema at 107 runs the
         * 100-to-101 through 106-to-107 steps in ascending order, while a stored version with no
         * chain, such as 5, has no path here. Multi-instance invalidation passes table changes on
         * to other instances of the same file in other processes.
         */
        val instanceReal: LVDatabaseReal by lazy {
            Room.databaseBuilder(
                ModuleCommon.instance.getApplication(), LVDatabaseReal::class.java, "lv.db"
            )
                .allowMainThreadQueries()
                .addMigrations(
                    Migration1To2(),
                    Migration10To11(),
                    Migration100To101(),
                    Migration101To102(),
                    Migration102To103(),
                    Migration103To104(),
                    Migration104To105(),
                    Migration105To106(),
                    Migration106To107()
                )
                .enableMultiInstanceInvalidation()
                .build()
        }

        /**
         * The getter is synchronized; the setter is private, and only the companion init assigns
         * it, once.
         */
        @get:Synchronized
        lateinit var instance: LVDatabase
            private set

        /**
         * Wraps the real instance's cloud draft relation DAO and is returned by
         * getCloudDraftRelationDao on every call.
         */
        private lateinit var cloudDraftRelationProxyDao: CloudDraftRelationProxyDao

        private lateinit var templateProjectProxyDao: TemplateProjectProxyDao

        /**
         * The proxies are assigned after instance is constructed; because they are lateinit,
         * calling either proxied getter from inside the LVDatabase init would throw
         * UninitializedPropertyAccessException.
         */
        init {
            instance = LVDatabase()

            cloudDraftRelationProxyDao = CloudDraftRelationProxyDao(instanceReal.getCloudDraftRelationDao())
            templateProjectProxyDao = TemplateProjectProxyDao(instanceReal.getTemplateProjectDao())
        }
    }

    /**
     * These are copied from instanceReal in the init below and returned by the overridden
     * properties, so the wrapper and the real database share one open helper, one tracker and one
     * pair of executors.
     */
    private lateinit var realOpenHelper: SupportSQLiteOpenHelper

    private lateinit var realInvalidationTracker: InvalidationTracker

    private lateinit var realQueryExecutor: Executor

    private lateinit var realTransactionExecutor: Executor

    init {
        realOpenHelper = instanceReal.openHelper
        realInvalidationTracker = instanceReal.invalidationTracker
        realQueryExecutor = instanceReal.queryExecutor
        realTransactionExecutor = instanceReal.transactionExecutor
    }

    override val invalidationTracker: InvalidationTracker get() = realInvalidationTracker

    override val openHelper: SupportSQLiteOpenHelper get() = realOpenHelper

    override val queryExecutor: Executor get() = realQueryExecutor

    override val transactionExecutor: Executor get() = realTransactionExecutor

    /**
     * Returns the proxy, so callers going through LVDatabase reach the real DAO only via
     * TemplateProjectProxyDao.
     */
    override fun getTemplateProjectDao(): TemplateProjectDao = templateProjectProxyDao

    override fun getCloudDraftRelationDao(): CloudDraftRelationDao = cloudDraftRelationProxyDao

    override fun getBeatDao(): BeatDao = instanceReal.getBeatDao()

    override fun assertNotMainThread() = instanceReal.assertNotMainThread()

    override fun assertNotSuspendingTransaction() = instanceReal.assertNotSuspendingTransaction()

    override fun getProjectSnapshotDao(): ProjectSnapshotDao = instanceReal.getProjectSnapshotDao()

    override fun beginTransaction() = instanceReal.beginTransaction()

    override fun clearAllTables() = instanceReal.clearAllTables()

    /**
     * Hands back the real database's existing tracker instead of creating a new one.
     */
    override fun createInvalidationTracker() = instanceReal.invalidationTracker

    override fun getImportExternalFontsDao(): ImportExternalFontsDao = instanceReal.getImportExternalFontsDao()

    override fun endTransaction() = instanceReal.endTransaction()

    override fun getMediaDataDao(): MediaDataDao = instanceReal.getMediaDataDao()

    override fun getSearchHistoryDao(): SearchHistoryDao = instanceReal.getSearchHistoryDao()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = instanceReal.getRequiredAutoMigrationSpecs()

    override fun inTransaction() = instanceReal.inTransaction()

    override fun setTransactionSuccessful() = instanceReal.setTransactionSuccessful()

    override fun runInTransaction(body: Runnable) = instanceReal.runInTransaction(body)

    override fun compileStatement(sql: String): SupportSQLiteStatement = instanceReal.compileStatement(sql)

    /**
     * Ignores config and returns the real database's open helper, so no second helper is created.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = instanceReal.openHelper

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = instanceReal.getAutoMigrations(autoMigrationSpecs)

    override fun <V : Any?> runInTransaction(body: Callable<V>): V = instanceReal.runInTransaction(body)

    override fun query(query: SupportSQLiteQuery, signal: CancellationSignal?): Cursor = instanceReal.query(query, signal)
}
