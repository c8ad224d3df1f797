package com.mimenix.gallery.materiallib

/**
 * Sources 0, 2 and 3 all give lv; unlisted values give empty.
 */
fun UIMaterialItem.toSourceLabel(): String {
    return when (source) {
        0 -> "lv"
        1 -> "artist"
        3, 2 -> "lv"
        else -> ""
    }
}

/** The source a collected material is reported under on the collection page. */
val UIMaterialItem.collectSource: String
    get() = toSourceLabel()
