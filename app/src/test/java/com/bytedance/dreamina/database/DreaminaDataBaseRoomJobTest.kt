package com.bytedance.dreamina.database

import androidx.room.Room
import com.bytedance.dreamina.database.entity.EffectItemEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DreaminaDataBaseRoomJobTest {
    @Test
    fun effectItemIsStoredReadByIdAndDeleted() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DreaminaDataBase::class.java)
            .allowMainThreadQueries()
            .build()
        val dao = db.effectItemDao()
        dao.insert(EffectItemEntity(id = "e1", effectType = 2, createTime = 10L, dataJson = "{}"))
        dao.insert(EffectItemEntity(id = "e2", effectType = 3, createTime = 11L, dataJson = "{\"a\":1}"))

        assertEquals(listOf(2), dao.queryEffectItems("e1").map { it.effectType })
        dao.deleteById("e1")
        assertEquals(emptyList<EffectItemEntity>(), dao.queryEffectItems("e1"))
        assertEquals(1, dao.queryEffectItems("e2").size)
        db.clearAllTables()
        assertEquals(0, dao.queryEffectItems("e2").size)
        db.close()
    }
}
