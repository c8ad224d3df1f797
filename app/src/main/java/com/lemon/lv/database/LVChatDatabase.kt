/*
 * Room database over lv_chat.db, which instance builds once on the first read of instance.value
 * and then reuses.
 */
package com.lemon.lv.database

import androidx.room.Room
import androidx.room.RoomDatabase
import com.mimenix.infrastructure.base.ModuleCommon

abstract class LVChatDatabase : RoomDatabase() {

    companion object {

        val instance = lazy {
            Room.databaseBuilder(ModuleCommon.application, LVChatDatabase::class.java, "lv_chat.db")
                .build()
        }
    }

}
