package cn.lorriren.repository.persistent

import androidx.room.migration.Migration

/**
 * The migrations SpaceDatabase registers. None of the schema's earlier versions is known here, so
 * there are none: SpaceDatabase_Impl creates the tables at the current version.
 */
object SpaceDbMigrationHelper {
    fun migrations(): Array<Migration> = emptyArray()
}
