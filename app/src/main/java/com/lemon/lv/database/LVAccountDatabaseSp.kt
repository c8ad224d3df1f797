/*
 * Singleton storage chosen when no migration is needed or migration returns true.
 */
package com.lemon.lv.database

object LVAccountDatabaseSp : LVAccountDatabase
