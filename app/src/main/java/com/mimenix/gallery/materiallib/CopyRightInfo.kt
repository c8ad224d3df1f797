package com.mimenix.gallery.materiallib

/**
 * Who a library material comes from and how its copyright is shown: the source (an artist or
 * SMG), the artist, the publishing platform and the copyright text and logo.
 */
data class CopyRightInfo(
    val source: Source = Source.ARTIST,
    val artistName: String = "",
    val artistId: String = "",
    val avatarUrl: String = "",
    val sourcePlatform: String = "",
    val copyrightText: String = "",
    val copyrightLogo: String = ""
) {
    val publishSource: String
        get() = sourcePlatform

    val sourceType: String
        get() = sourcePlatform

    /** The artist's user id, as the preview's author page link reads it. */
    val userId: String
        get() = artistId

    enum class Source(val value: Int) {
        ARTIST(0),
        SMG(1);

        companion object {
            fun fromValue(value: Int): Source = values().firstOrNull { it.value == value } ?: ARTIST
        }
    }
}
