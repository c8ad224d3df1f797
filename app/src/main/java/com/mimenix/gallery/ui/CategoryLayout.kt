package com.mimenix.gallery.ui

/**
 * The gallery's category bar. Its categories: ALL shows images and videos together; RETOUCH and
 * LIVEPHOTO are image categories.
 */
class CategoryLayout {

    enum class Category(val reportName: String) {
        ALL("all"),
        IMAGE("image"),
        VIDEO("video"),
        RETOUCH("retouch"),
        LIVEPHOTO("live_photo"),
    }
}
