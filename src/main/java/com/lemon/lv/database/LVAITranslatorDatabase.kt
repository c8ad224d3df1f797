/*
 * Wraps a Room database that the companion object builds once, and forwards every database
 * operation to it. Callers of the wrapper therefore share one open helper, invalidation tracker
 * and pair of executors with the real instance. The lazy instanceReal opens the file with
 * migrations 1 to 5. Then instance forces that build and creates the wrapper, whose init block
 * copies the real instance's helper, tracker and executors. DAO access goes through a proxy when
 * the storage adapter is enabled, and straight to the real DAO otherwise.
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
import com.lemon.lv.database.dao.AITranslatorDao
import com.lemon.lv.database.dao.proxy.AITranslatorProxyDao
import com.lm.components.privacy.looki.LookiStorageAdapter
import com.mimenix.infrastructure.base.ModuleCommon
import java.util.concurrent.Callable
import java.util.concurrent.Executor

class LVAITranslatorDatabase : LVAITranslatorDatabaseReal() {

    /**
     * Returns the real instance's helper instead of building one from config, so both objects work
     * on the same database file.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        instanceReal.openHelper

    public override fun createInvalidationTracker(): InvalidationTracker =
        instanceReal.invalidationTracker

    override fun clearAllTables() {
        instanceReal.clearAllTables()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
        instanceReal.requiredAutoMigrationSpecs

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        instanceReal.getAutoMigrations(autoMigrationSpecs)

    /**
     * The flag is checked on every call, so toggling the adapter changes which DAO later callers
     * receive. The proxy is created once in the companion and wraps the real instance's DAO.
     */
    override fun getAiTranslatorDao(): AITranslatorDao =
        if (LookiStorageAdapter.isEnabled()) aiTranslatorProxyDao
        else instanceReal.getAiTranslatorDao()

    /**
     * 确保查询、写入操作不在主线程
     */
    override fun assertNotMainThread() {
        instanceReal.assertNotMainThread()
    }

    /**
     * 确保使用事物的查询、写入操作不嵌套在一个事物中
     */
    override fun assertNotSuspendingTransaction() {
        instanceReal.assertNotSuspendingTransaction()
    }

    override fun beginTransaction() {
        instanceReal.beginTransaction()
    }

    override fun compileStatement(sql: String): SupportSQLiteStatement =
        instanceReal.compileStatement(sql)

    override fun query(
        query: SupportSQLiteQuery,
        signal: CancellationSignal?
    ): Cursor =
        instanceReal.query(query, signal)

    override fun runInTransaction(body: Runnable) {
        instanceReal.runInTransaction(body)
    }

    override fun <V> runInTransaction(body: Callable<V>): V =
        instanceReal.runInTransaction(body)

    override fun inTransaction(): Boolean =
        instanceReal.inTransaction()

    override fun setTransactionSuccessful() {
        instanceReal.setTransactionSuccessful()
    }

    override fun endTransaction() {
        instanceReal.endTransaction()
    }

    /**
     * These getters return the fields copied in the init block, not values read from the real
     * instance at call time.
     */
    override fun getOpenHelper(): SupportSQLiteOpenHelper = openHelper

    override fun getInvalidationTracker(): InvalidationTracker = invalidationTracker

    override fun getQueryExecutor(): Executor = queryExecutor

    override fun getTransactionExecutor(): Executor = transactionExecutor

    private lateinit var openHelper: SupportSQLiteOpenHelper
    private lateinit var invalidationTracker: InvalidationTracker
    private lateinit var queryExecutor: Executor
    private lateinit var transactionExecutor: Executor

    /**
     * Runs on each construction. Reading instanceReal here triggers its lazy Room build if that
     * has not happened yet.
     */
    init {
        openHelper = instanceReal.openHelper
        invalidationTracker = instanceReal.invalidationTracker
        queryExecutor = instanceReal.queryExecutor
        transactionExecutor = instanceReal.transactionExecutor
    }

    companion object {
        /**
         * Built on first access. Each migration step is registered so that an installed database
         * at any version from 1 to 5 has an upgrade path, since Room fails when a path is missing.
         */
        val instanceReal: LVAITranslatorDatabaseReal by lazy {
            Room.databaseBuilder(
                ModuleCommon.getContext(),
                LVAITranslatorDatabaseReal::class.java, "lv_ai_translator.db"
            )
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .build()
        }

        /**
         * Touches instanceReal first so the real database exists before the wrapper's init block
         * copies its helper, tracker and executors.
         */
        val instance: LVAITranslatorDatabase by lazy {
            instanceReal
            LVAITranslatorDatabase()
        }

        /**
         * Every added column is NOT NULL with a DEFAULT, so SQLite can fill rows that already
         * exist. ALTER TABLE ADD COLUMN requires that for non-null columns.
         */
        val MIGRATION_1_2: Migration = Migration(1, 2) {
            it.execSQL("ALTER TABLE `AITranslatorEntity` ADD COLUMN `benefitLogId` TEXT NOT NULL DEFAULT ``")
            it.execSQL("ALTER TABLE `AITranslatorEntity` ADD COLUMN `benefitLogExtra` TEXT NOT NULL DEFAULT ``")
            it.execSQL("ALTER TABLE `AITranslatorEntity` ADD COLUMN `creditAmount` INTEGER NOT NULL DEFAULT 0")
            it.execSQL("ALTER TABLE `AITranslatorEntity` ADD COLUMN `writtenOff` INTEGER NOT NULL DEFAULT 0")
        }

        val MIGRATION_2_3: Migration = Migration( 2,  3) {
            it.execSQL("ALTER TABLE `AITranslatorEntity` ADD COLUMN `unUsed` INTEGER NOT NULL DEFAULT 0")
        }

        val MIGRATION_3_4: Migration = Migration( 3,  4) {
            it.execSQL("ALTER TABLE `AITranslatorEntity` ADD COLUMN `ugCampaignParams` TEXT NOT NULL DEFAULT ``")
        }

        val MIGRATION_4_5: Migration = Migration( 4,  5) {
            it.execSQL("ALTER TABLE `AITranslatorEntity` ADD COLUMN `benefitType` TEXT NOT NULL DEFAULT ``")
        }

        private val aiTranslatorProxyDao: AITranslatorProxyDao

        /**
         * Companion properties initialize top to bottom, so the migrations above are already set
         * when this block forces the lazy Room build. If this block came before them,
         * addMigrations would receive uninitialized values.
         */
        init {
            aiTranslatorProxyDao = AITranslatorProxyDao(instanceReal.getAiTranslatorDao())
        }
    }
}
