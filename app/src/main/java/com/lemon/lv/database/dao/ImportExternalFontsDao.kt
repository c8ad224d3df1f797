/*
 * Declares an insert of imported font info and a replacement of the font paths stored under an id.
 */
package com.lemon.lv.database.dao

import com.lemon.lv.database.entity.ImportExternalFontsInfo

interface ImportExternalFontsDao {

    /**
     * Takes the whole new path list for one id at once.
     */
    fun replaceFontPaths(id: Long, paths: List<String>)

    fun insertImportExternalFontsInfo(info: ImportExternalFontsInfo)
}
