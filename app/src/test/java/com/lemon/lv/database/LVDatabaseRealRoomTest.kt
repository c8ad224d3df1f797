package com.lemon.lv.database

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.lemon.lv.database.dao.EffectDao_LVDatabaseReal_Impl
import com.lemon.lv.database.entity.StateEffect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LVDatabaseRealRoomTest {
    @Test
    fun projectSnapshotIsFoundByIdUntilTrashed() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LVDatabaseReal::class.java)
            .allowMainThreadQueries()
            .build()
        val sqlDb = db.openHelper.writableDatabase
        // A row with every NOT NULL column at its zero value, then the fields under test.
        val values = ContentValues()
        sqlDb.query("PRAGMA table_info(`ProjectSnapshot`)").use { c ->
            while (c.moveToNext()) {
                if (c.getInt(c.getColumnIndexOrThrow("notnull")) == 1) {
                    val name = c.getString(c.getColumnIndexOrThrow("name"))
                    if (c.getString(c.getColumnIndexOrThrow("type")) == "TEXT") values.put(name, "") else values.put(name, 0)
                }
            }
        }
        values.put("id", "p1")
        values.put("name", "Trip")
        sqlDb.insert("ProjectSnapshot", SQLiteDatabase.CONFLICT_REPLACE, values)

        val dao = db.projectSnapshotDao()
        assertEquals("Trip", dao.queryProjectSnapshot("p1")?.name)
        sqlDb.execSQL("UPDATE ProjectSnapshot SET trashRemovedTime = 5 WHERE id = 'p1'")
        assertNull(dao.queryLatestProjectSnapshot("p1"))
        db.close()
    }

    @Test
    fun stateEffectsAreInsertedAndReplacedByEffectId() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LVDatabaseReal::class.java)
            .allowMainThreadQueries()
            .build()
        val dao = EffectDao_LVDatabaseReal_Impl(db)

        dao.insertStateEffects(listOf(StateEffect(effectId = "e1", name = "Glow", tags = listOf("warm")), StateEffect(effectId = "e2")))
        dao.insertStateEffects(listOf(StateEffect(effectId = "e1", name = "Glow 2")))

        db.openHelper.readableDatabase.query("SELECT name, tags, thumbnail FROM StateEffect ORDER BY effectId").use { c ->
            assertEquals(2, c.count)
            c.moveToFirst()
            assertEquals("Glow 2", c.getString(0))
            assertEquals("[]", c.getString(1))
            assertEquals("", c.getString(2))
        }
        db.close()
    }
}
