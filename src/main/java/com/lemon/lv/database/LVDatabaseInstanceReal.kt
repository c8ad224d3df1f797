package com.lemon.lv.database

import androidx.room.Room
import androidx.room.RoomDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.ModuleCommon

/**
 * Function object. Each call that the patch check does not answer builds and returns a new
 * database instance, not a cached one.
 */
object LVDatabaseInstanceReal : () -> LVDatabaseReal {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134639)
        }
    }

    /**
     * Room picks migrations by start and end version, not by argument order. A file at an older
     * version opens only through an unbroken chain of steps to the current version, so each new
     * version needs its class added below. Each class shown here moves version N to N+1.
     */
    override fun invoke(): LVDatabaseReal {
        if (changeQuickRedirect != null) {
            // When changeQuickRedirect is set and the result's a flag is true, its b value is
            // returned. The cast throws if b is not an LVDatabaseReal.
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 134637)
            if (patchProxyResult.a) {
                return patchProxyResult.b as LVDatabaseReal
            }
        }
        // The file name fixes where the data lives. Renaming it would open an empty database and
        // leave existing data unread. TRUNCATE keeps a rollback journal rather than WAL, so a
        // write blocks readers of the same file.
        return Room.databaseBuilder(
            ModuleCommon.instance.getApplication(),
            LVDatabaseReal::class.java,
            "lv_database.db"
        )
            .addMigrations(
                LVDatabaseMigration1(),
                LVDatabaseMigration2(),
                LVDatabaseMigration3(),
                LVDatabaseMigration4(),
                LVDatabaseMigration5(),
                LVDatabaseMigration6(),
                LVDatabaseMigration7(),
                LVDatabaseMigration8(),
                LVDatabaseMigration9(),
                LVDatabaseMigration10(),
                LVDatabaseMigration11(),
                LVDatabaseMigration12(),
                LVDatabaseMigration13(),
                LVDatabaseMigration14(),
                LVDatabaseMigration15(),
                LVDatabaseMigration16(),
                LVDatabaseMigration17(),
                LVDatabaseMigration18(),
                LVDatabaseMigration19(),
                LVDatabaseMigration20(),
                LVDatabaseMigration21(),
                LVDatabaseMigration22(),
                LVDatabaseMigration23(),
                LVDatabaseMigration24(),
                LVDatabaseMigration25(),
                LVDatabaseMigration26(),
                LVDatabaseMigration27(),
                LVDatabaseMigration28(),
                LVDatabaseMigration29(),
                LVDatabaseMigration30(),
                LVDatabaseMigration31(),
                LVDatabaseMigration32(),
                LVDatabaseMigration33(),
                LVDatabaseMigration34(),
                LVDatabaseMigration35(),
                LVDatabaseMigration36(),
                LVDatabaseMigration37(),
                LVDatabaseMigration38(),
                LVDatabaseMigration39(),
                LVDatabaseMigration40(),
                LVDatabaseMigration41(),
                LVDatabaseMigration42(),
                LVDatabaseMigration43(),
                LVDatabaseMigration44(),
                LVDatabaseMigration45(),
                LVDatabaseMigration46(),
                LVDatabaseMigration47(),
                LVDatabaseMigration48(),
                LVDatabaseMigration49(),
                LVDatabaseMigration50(),
                LVDatabaseMigration51(),
                LVDatabaseMigration52(),
                LVDatabaseMigration53(),
                LVDatabaseMigration54(),
                LVDatabaseMigration55(),
                LVDatabaseMigration56(),
                LVDatabaseMigration57(),
                LVDatabaseMigration58(),
                LVDatabaseMigration59(),
                LVDatabaseMigration60(),
                LVDatabaseMigration61(),
                LVDatabaseMigration62(),
                LVDatabaseMigration63(),
                LVDatabaseMigration64(),
                LVDatabaseMigration65(),
                LVDatabaseMigration66(),
                LVDatabaseMigration67(),
                LVDatabaseMigration68(),
                LVDatabaseMigration69(),
                LVDatabaseMigration70(),
                LVDatabaseMigration71(),
                LVDatabaseMigration72(),
                LVDatabaseMigration73(),
                LVDatabaseMigration74(),
                LVDatabaseMigration75(),
                LVDatabaseMigration76(),
                LVDatabaseMigration77(),
                LVDatabaseMigration78(),
                LVDatabaseMigration79(),
                LVDatabaseMigration80(),
                LVDatabaseMigration81(),
                LVDatabaseMigration82(),
                LVDatabaseMigration83(),
                LVDatabaseMigration84(),
                LVDatabaseMigration85(),
                LVDatabaseMigration86(),
                LVDatabaseMigration87(),
                LVDatabaseMigration88(),
                LVDatabaseMigration89(),
                LVDatabaseMigration90(),
                LVDatabaseMigration91(),
                LVDatabaseMigration92(),
                LVDatabaseMigration93(),
                LVDatabaseMigration94(),
                LVDatabaseMigration95(),
                LVDatabaseMigration96(),
                LVDatabaseMigration97(),
                LVDatabaseMigration98(),
                LVDatabaseMigration99(),
                LVDatabaseMigration100(),
                LVDatabaseMigration101(),
                LVDatabaseMigration102(),
                LVDatabaseMigration103(),
                LVDatabaseMigration104(),
                LVDatabaseMigration105(),
                LVDatabaseMigration106(),
                LVDatabaseMigration107(),
                LVDatabaseMigration108(),
                LVDatabaseMigration109(),
                LVDatabaseMigration110(),
                LVDatabaseMigration111(),
                LVDatabaseMigration112(),
                LVDatabaseMigration113(),
                LVDatabaseMigration114(),
                LVDatabaseMigration115(),
                LVDatabaseMigration116(),
                LVDatabaseMigration117(),
                LVDatabaseMigration118(),
                LVDatabaseMigration119(),
                LVDatabaseMigration120(),
                LVDatabaseMigration121(),
                LVDatabaseMigration122(),
                LVDatabaseMigration123(),
                LVDatabaseMigration124(),
                LVDatabaseMigration125(),
                LVDatabaseMigration126(),
                LVDatabaseMigration127(),
                LVDatabaseMigration128()
            )
            .a()
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .c()
    }
}
