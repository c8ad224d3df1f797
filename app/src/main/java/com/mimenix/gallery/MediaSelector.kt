package com.mimenix.gallery

/**
 * The gallery's media selection. [type] tells a single-choice selector (RADIO) from a
 * multi-choice one (MULTI).
 */
interface MediaSelector<Data : GalleryData> {

    enum class Type {
        RADIO,
        MULTI
    }

    val type: Type
}
