/*
 * Decides whether account records still need copying from the Room database into
 * SharedPreferences, and performs that copy. needsMigration reads a boolean flag stored under
 * account 0: a stored false stops migration, and otherwise the presence of the database file
 * decides. migrateAccountRecords copies four record kinds. On success it stores the flag as false,
 * and on any failure it clears the whole SharedPreferences store.
 */
package com.lemon.lv.database.internal

import com.lemon.lv.database.LVAccountDatabaseRoom
import com.lemon.lv.database.entity.Account
import com.lemon.lv.database.entity.BooleanRecord
import com.mimenix.infrastructure.base.ModuleCommon

internal fun needsMigration(): Boolean {
    // Key/value records of the default account (id 0) are stored as "kvr-<accountId>-<key>"
    val spKey = "kvr-" + 0L + '-' + "key_need_migrate"
    // A missing key leaves record null, which is treated like a stored true, so a store without
    // the flag falls through to the database file check.
    val record = if (LVAccountDatabaseSpImpl.getSharedPreferences().contains(spKey)) {
        BooleanRecord(
            Account(0L),
            "key_need_migrate",
            LVAccountDatabaseSpImpl.getSharedPreferences().getBoolean(spKey, false)
        )
    } else {
        null
    }

    if (record != null && !record.getRValue()) {
        return false
    }

    val dbFile = ModuleCommon.instance.application.getDatabasePath("lv_account_database.db")
    if (!dbFile.exists()) {
        return false
    } else {
        return true
    }
}

// Copies all records from the Room database into the SharedPreferences store
internal fun migrateAccountRecords(): Boolean {
    val resultRef = runCatching {
        LVAccountDatabaseRoom.getInstance().getAllRecordDao().let { rds ->
            rds.queryBooleanRecords().let {
                for (item in it) {
                    LVAccountDatabaseSpImpl.saveRecord(item, false)
                }
            }

            rds.queryLongRecords().let {
                for (item in it) {
                    LVAccountDatabaseSpImpl.saveRecord(item, false)
                }
            }

            rds.queryListStringRecords().let {
                for (item in it) {
                    LVAccountDatabaseSpImpl.saveRecord(item, false)
                }
            }

            rds.queryFollowGuideRecords().let {
                for (item in it) {
                    LVAccountDatabaseSpImpl.saveRecord(item, false)
                }
            }
        }
    }

    // The flag is cleared only after every copy has succeeded, so a failed run is attempted again
    // on the next check.
    if (resultRef.isSuccess) {
        setMigrationNeeded(false)
    }

    // Clearing the store removes any records this failed run had already copied.
    resultRef.exceptionOrNull()?.run {
        LVAccountDatabaseSpImpl.clear()
    }

    return resultRef.isSuccess
}

private fun setMigrationNeeded(need: Boolean) {
    LVAccountDatabaseSpImpl.saveRecord(BooleanRecord(Account(0L), "key_need_migrate", need), true)
}
