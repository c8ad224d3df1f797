/*
 * Runs store migrations in the order given, using a Keva repo to remember each migration key's
 * completed end version so that finished migrations are skipped on later calls.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.migration

import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.account.saas.api.base.migration.AbsStoreMigration
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider

/** 执行 Migration 的控制器 */
internal class StoreMigrationController(
    override val dIContainer: DIContainer
) : IAccountComponentProvider {

    private val migrationVersionKeva: Keva = Keva.getRepo("account_saas_migration_version")

    /** 同步执行 Migration, 并且保存了版本号 */
    fun doMigration(vararg migrations: AbsStoreMigration<*>) {
        migrations.forEach { migration ->
            val migratedEndVersion = migrationVersionKeva.getInt(migration.key, 0)
            // Example: stored 2 and endVersion 3 runs the migration; stored 3 skips it.
            if (migratedEndVersion < migration.endVersion) {
                migration.setDIContainer(dIContainer)
                migration.doMigrateInternal()
                // Stored only after doMigrateInternal returns, so if it throws, the new version is
                // not saved.
                migrationVersionKeva.storeInt(migration.key, migration.endVersion)
            }
        }
    }
}
