package com.bytedance.ralmedor.database.proxy

import android.app.Application
import android.database.sqlite.SQLiteFullException
import com.bytedance.ralmedor.database.dao.InspirationItemDao
import com.bytedance.ralmedor.database.entity.InspirationItemEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InspirationItemDaoProxyTest {
    @Test
    fun insertIntoFullDatabaseTriesTheCleanupOnce() {
        var deleteAllCalls = 0
        val fullDao = object : InspirationItemDao {
            override fun queryByGroupId(groupId: String): List<InspirationItemEntity> = emptyList()
            override fun insert(entity: InspirationItemEntity) = throw SQLiteFullException("full")
            override fun deleteByGroupId(groupId: String) {}
            override fun deleteAll() {
                deleteAllCalls++
                throw SQLiteFullException("full")
            }
        }

        InspirationItemDaoProxy(fullDao).insert(InspirationItemEntity("a", "g", 1000, 0L, "{}"))

        assertEquals(1, deleteAllCalls)
    }
}
