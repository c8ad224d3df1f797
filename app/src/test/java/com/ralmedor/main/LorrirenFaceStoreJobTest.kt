package com.ralmedor.main

import androidx.room.Room
import cn.lorriren.domain.people.entity.Region
import cn.lorriren.repository.persistent.DbFace
import cn.lorriren.repository.persistent.SpaceDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The face store of the space database: faces go in through FaceDao_Impl and come back whole, and the count stream follows. */
@RunWith(RobolectricTestRunner::class)
class LorrirenFaceStoreJobTest {
    @Test
    fun facesAreStoredReadBackAndCounted() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SpaceDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.faceDao()
        assertEquals(0, dao.allOb.blockingFirst())

        val face = DbFace().apply {
            faceId = 7; assetId = "asset-1"; videoFrame = 3; yaw = 1.5f; pitch = -2.25f; roll = 0.5f
            quality = 0.75f; happyScore = 0.25f; age = 31f; boyProb = 0.125f
        }
        val noAsset = DbFace().apply { faceId = 8; region = Region.create(1f, 2f, 3f, 4f) }
        dao.insertAll(face, noAsset)

        val read = dao.getFace(7)
        assertEquals("asset-1", read.assetId)
        assertEquals(3, read.videoFrame)
        assertEquals(listOf(1.5f, -2.25f, 0.5f, 0.75f, 0.25f, 31f, 0.125f),
            listOf(read.yaw, read.pitch, read.roll, read.quality, read.happyScore, read.age, read.boyProb))
        assertNull(read.region)
        val other = dao.getFace(8)
        assertNull(other.assetId)
        assertEquals(listOf(1f, 2f, 3f, 4f), listOf(other.region.left, other.region.right, other.region.top, other.region.bottom))
        assertEquals(listOf("asset-1"), dao.getFacesByAssetIds(listOf("asset-1")).map { it.assetId })
        assertEquals(2, dao.allOb.blockingFirst())
        db.close()
    }
}
