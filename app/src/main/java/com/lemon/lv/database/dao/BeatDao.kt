/*
 * Declares a read of beat paths, inserts of beat paths one at a time or as a list, and a single
 * library-music insert.
 */
package com.lemon.lv.database.dao

import com.lemon.lv.database.entity.BeatPath
import com.lemon.lv.database.entity.LibraryMusic

interface BeatDao {
    fun queryBeatPaths(): List<BeatPath>

    fun insertBeatPath(beatPath: BeatPath)

    fun insertLibraryMusic(libraryMusic: LibraryMusic)

    /**
     * Sits beside insertBeatPath so a caller with several paths can pass them in one call.
     */
    fun insertBeatPaths(beatPaths: List<BeatPath>)
}
