/*
 * Abstract Room database base type; MomentTempDatabase_Impl supplies its tables and its opening
 * logic.
 */
package cn.lorriren.moment.domain.sqldb;

import androidx.room.RoomDatabase;

public abstract class MomentTempDatabase extends RoomDatabase {
}
