/*
 * Chooses the storage behind database once, when the companion initializes, and sets account to
 * Account.EMPTY. If needsMigration() is true, migrateAccountRecords() runs on a background
 * coroutine and a true result selects LVAccountDatabaseSp, otherwise the Room database. Readers
 * must wait on initLatch first, because database stays unset until then.
 */
package com.lemon.lv.database

import com.lemon.lv.database.entity.Account
import com.lemon.lv.database.internal.migrateAccountRecords
import com.lemon.lv.database.internal.needsMigration
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 统一使用[database]获取数据库
 */
interface LVAccountDatabase {

    companion object {
        private lateinit var account: Account

        val initLatch = CountDownLatch(1)

        fun getAccount(): Account = account

        @Volatile
        lateinit var database: LVAccountDatabase

        init {
            account = Account.EMPTY
            if (needsMigration()) {
                // 在后台确定使用SP还是Room，完成后释放initLatch
                GlobalScope.launch(Dispatchers.Default) {
                    database =
                        if (migrateAccountRecords()) LVAccountDatabaseSp else LVAccountDatabaseRoom.getInstance()
                    // Counted down only after the assignment, so waiters always find database set.
                    initLatch.countDown()
                }
            } else {
                database = LVAccountDatabaseSp
                initLatch.countDown()
            }
        }
    }
}
