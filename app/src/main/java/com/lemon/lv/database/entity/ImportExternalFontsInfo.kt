/*
 * Describes an imported font file for a user: its ids, file name, path and timestamp.
 */
package com.lemon.lv.database.entity

/**
 * Only id and timestamp are var and can change after construction; every field has a zero or empty
 * default.
 */
class ImportExternalFontsInfo(
        var id: Int = 0,

        val uid: Long = 0,

        val fileName: String = "",

        val fontId: String = "",

        val path: String = "",

        var timestamp: Long = 0
)
