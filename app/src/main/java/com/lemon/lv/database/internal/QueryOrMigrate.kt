package com.lemon.lv.database.internal

/**
 * Runs a DAO query of the draft database. The database opens through its full migration chain
 * (LVDatabaseInstanceReal), so by the time a DAO exists its tables are migrated and the query runs
 * as it is.
 */
inline fun <T> queryOrMigrate(block: () -> T): T = block()
