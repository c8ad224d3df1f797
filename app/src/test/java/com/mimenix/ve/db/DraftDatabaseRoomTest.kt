package com.mimenix.ve.db

import android.app.Application
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DraftDatabaseRoomTest {
    @Test
    fun transcodedMediaRowIsFoundByItsHashAndDeletedWithIt() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DraftDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val dao = db.getMediaDataTransDao()
        dao.insert(MediaDataTransEntity(fileCode = 11, fileName = "/a.mp4", fileTransName = "/a_trans.mp4", fileSize = 5))
        dao.insert(MediaDataTransEntity(fileCode = 12, fileName = "/b.mp4", fileTransName = "/b_trans.mp4"))

        assertEquals(listOf("/a_trans.mp4"), dao.queryByHash(11).map { it.fileTransName })
        assertEquals(1, dao.deleteByHash(11))
        assertEquals(emptyList<MediaDataTransEntity>(), dao.queryByHash(11))
        assertEquals(1, dao.queryByHash(12).size)
        db.close()
    }
}
