/*
 * Room database base class whose sole declared member supplies an AITranslatorDao.
 */
package com.lemon.lv.database

import androidx.room.RoomDatabase
import com.lemon.lv.database.dao.AITranslatorDao

abstract class LVAITranslatorDatabaseReal : RoomDatabase() {

    abstract fun getAiTranslatorDao(): AITranslatorDao

}
