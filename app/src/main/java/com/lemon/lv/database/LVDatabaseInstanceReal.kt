/*
 * Builds the app's Room database, LVDatabaseReal, kept in the file lv_database.db. The singleton
 * object is itself a function with no arguments, so callers get a database by invoking it. Each
 * call that is not redirected makes a fresh builder and a fresh database object, and nothing here
 * keeps the result, so any caching is up to the caller. The builder gets the whole chain of schema
 * migrations, allows queries on the main thread and uses the TRUNCATE rollback journal instead of
 * write-ahead logging.
 */
package com.lemon.lv.database

import androidx.room.Room
import androidx.room.RoomDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.ModuleCommon

/**
 * Implementing () -> LVDatabaseReal lets this object be passed anywhere a database factory
 * function is expected.
 */
object LVDatabaseInstanceReal : () -> LVDatabaseReal {

    /**
     * Exposed as a plain static field so Java code can assign it; while it is null, invoke always
     * builds the database itself.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134639)
        }
    }

    /**
     * When changeQuickRedirect is set, PatchProxy.a is consulted first. If its result has a set to
     * true, the value in b is returned without touching Room at all.
     */
    override fun invoke(): LVDatabaseReal {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 134637)
            if (patchProxyResult.a) {
                // The cast assumes the value in b is an LVDatabaseReal; any other type throws
                // ClassCastException here.
                return patchProxyResult.b as LVDatabaseReal
            }
        }
        // Room reads each migration's start and end version and, on opening an older file, runs
        // the chain that leads to the current version. If the current version were 100, a file at
        // 94 would run 94→95, then 95→96 and so on through 99→100, each once and in order. No
        // destructive fallback is set, so a missing step makes opening fail rather than wipe data.
        // Changing the file name would open an empty database instead of migrating the old one.
        // allowMainThreadQueries turns off Room's check that throws on main-thread access.
        return Room.databaseBuilder(
            ModuleCommon.instance.getApplication(),
            LVDatabaseReal::class.java,
            "lv_database.db"
        )
            .addMigrations(
                Migration1To2(),
                LVDatabaseMigration2To3(),
                Migration3To4(),
                LVDatabaseMigration4To5(),
                Migration5To6(),
                Migration6To7(),
                LVDatabaseMigration7(),
                Migration8To9(),
                Migration9To10(),
                Migration10To11(),
                Migration11To12(),
                Migration12To13(),
                LVDatabaseMigration13To14(),
                LVDatabaseMigration14To15(),
                LVDatabaseMigration15To16(),
                LVDatabaseMigration16To17(),
                LVDatabaseMigration17To18(),
                LVDatabaseMigration18To19(),
                LVDatabaseMigration19To20(),
                LVDatabaseMigration20To21(),
                Migration21To22(),
                Migration22To23(),
                Migration23To24(),
                Migration24To25(),
                Migration25To26(),
                Migration26To27(),
                Migration27To28(),
                Migration28To29(),
                Migration29To30(),
                Migration30To31(),
                Migration31To32(),
                Migration32To33(),
                Migration33To34(),
                Migration34To35(),
                Migration35To36(),
                LVDatabaseMigration36To37(),
                LVDatabaseMigration37To38(),
                LVDatabaseMigration38To39(),
                LVDatabaseMigration39To40(),
                LVDatabaseMigration40To41(),
                LVDatabaseMigration41To42(),
                LVDatabaseMigration42To43(),
                LVDatabaseMigration43To44(),
                LVDatabaseMigration44To45(),
                LVDatabaseMigration45To46(),
                LVDatabaseMigration46To47(),
                LVDatabaseMigration47To48(),
                LVDatabaseMigration48To49(),
                LVDatabaseMigration49To50(),
                Migration50To51(),
                Migration51To52(),
                Migration52To53(),
                Migration53To54(),
                Migration54To55(),
                Migration55To56(),
                Migration56To57(),
                Migration57To58(),
                Migration58To59(),
                Migration59To60(),
                Migration60To61(),
                Migration61To62(),
                Migration62To63(),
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
                Migration79To80(),
                Migration80To81(),
                Migration81To82(),
                Migration82To83(),
                Migration83To84(),
                Migration84To85(),
                Migration85To86(),
                Migration86To87(),
                Migration87To88(),
                Migration88To89(),
                Migration89To90(),
                Migration90To91(),
                Migration91To92(),
                Migration92To93(),
                Migration93To94(),
                LVDatabaseMigration94(),
                LVDatabaseMigration95(),
                LVDatabaseMigration96(),
                LVDatabaseMigration97(),
                LVDatabaseMigration98(),
                LVDatabaseMigration99(),
                Migration100To101(),
                Migration101To102(),
                Migration102To103(),
                Migration103To104(),
                Migration104To105(),
                Migration105To106(),
                Migration106To107(),
                Migration107To108(),
                Migration108To109(),
                Migration109To110(),
                Migration110To111(),
                Migration111To112(),
                Migration112To113(),
                Migration113To114(),
                Migration114To115(),
                Migration115To116(),
                Migration116To117(),
                Migration117To118(),
                Migration118To119(),
                Migration119To120(),
                Migration120To121(),
                LVDatabaseMigration121To122(),
                LVDatabaseMigration122To123(),
                LVDatabaseMigration123To124(),
                LVDatabaseMigration124To125(),
                LVDatabaseMigration125To126(),
                LVDatabaseMigration126To127(),
                LVDatabaseMigration127To128(),
                LVDatabaseMigration128To129()
            )
            .allowMainThreadQueries()
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .build()
    }
}
