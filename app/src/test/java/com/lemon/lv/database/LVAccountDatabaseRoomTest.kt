package com.lemon.lv.database

import android.app.Application
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LVAccountDatabaseRoomTest {
    @Test
    fun allRecordDaoReadsBackStoredRecordsWithTheirAccount() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LVAccountDatabaseRoom::class.java)
            .allowMainThreadQueries()
            .build()
        val sql = db.openHelper.writableDatabase
        sql.execSQL(
            "INSERT INTO follow_guide_record (rId, count, fire, list, timestamp, accountId) VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(7L, 3L, 1, "[\"a\",\"b\"]", 99L, 42L)
        )
        sql.execSQL(
            "INSERT INTO boolean_record (rKey, rValue, accountId) VALUES (?, ?, ?)",
            arrayOf<Any>("key_need_migrate", 0, 42L)
        )

        val guide = db.getAllRecordDao().queryFollowGuideRecords().single()
        assertEquals(listOf(42L, 7L, 3L, 99L), listOf(guide.getAccount().accountId, guide.getRId(), guide.getCount(), guide.timestamp))
        assertEquals(listOf("a", "b"), guide.list)
        val flag = db.getAllRecordDao().queryBooleanRecords().single()
        assertEquals(listOf<Any>(42L, "key_need_migrate", false), listOf(flag.getAccount().accountId, flag.getRKey(), flag.getRValue()))
        db.close()
    }
}
