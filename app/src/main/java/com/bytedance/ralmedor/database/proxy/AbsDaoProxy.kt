/*
 * Base class that runs dao calls made through execute inside runCatching, so a failing operation
 * yields null instead of throwing. Failures are logged with the subclass tag. A full database is
 * cleared through the subclass's deleteAll2, and other errors are rethrown only in debug builds.
 */
package com.bytedance.ralmedor.database.proxy

import com.bytedance.dreamina.database.proxy.TransactionType
import android.database.sqlite.SQLiteFullException
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog

abstract class AbsDaoProxy<Dao>(private val dao: Dao) {
    abstract fun deleteAll2()
    abstract fun getTag(): String

    private fun dispatchException(type: TransactionType, t: Throwable) {
        BLog.error(getTag(), "[dispatchException] type:$type, t:$t")

        when (t) {
            // A full database gets cleared instead of failing
            is SQLiteFullException -> kotlin.runCatching { deleteAll2() }.exceptionOrNull().let {
                if (it != null) {
                    BLog.error(getTag(), "[dispatchException] deleteAll failed, t:$it")
                }
            }
            else -> if (getHostEnv().appProperty.isDebugBuild()) {
                throw t
            }
        }
    }

    fun <T> execute(type: TransactionType, block: Dao.() -> T): T? {
        com.bytedance.dreamina.utils.disableDebugTools()

        // Stays null when the block throws, so a caller cannot tell a failure from a block that
        // returned null.
        var result: T? = null
        runCatching {
            result = dao.block()
        }.onFailure {
            dispatchException(type, it)
        }

        return result
    }
}
