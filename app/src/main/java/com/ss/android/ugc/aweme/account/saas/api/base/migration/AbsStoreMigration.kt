/*
 * Base for a keyed store migration between two version numbers. The constructor rejects bad
 * version bounds, and subclasses supply key, migrate and doMigrateInternal. The DI container can
 * be passed in or set later, and dIContainer reads it back.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.migration

import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider

abstract class AbsStoreMigration<Existing : Any>(
    val startVersion: Int,
    val endVersion: Int,
    private var container: DIContainer? = null
) : IAccountComponentProvider {

    open fun setDIContainer(dIContainer: DIContainer?) {
        this.container = dIContainer
    }

    override val dIContainer: DIContainer?
        get() = container

    abstract val key: String

    abstract fun migrate(existingValue: Map<String, Existing>?): Map<String, Existing>

    init {
        // Zero passes this check; only a negative start, such as -1, throws.
        if (startVersion < 0) {
            throw IllegalArgumentException("startVersion must be greater than 0")
        }
        // Equal versions also throw, so start 2 with end 2 is rejected.
        if (endVersion <= startVersion) {
            throw IllegalArgumentException("endVersion must be greater than startVersion")
        }
    }

    abstract fun doMigrateInternal()

}
