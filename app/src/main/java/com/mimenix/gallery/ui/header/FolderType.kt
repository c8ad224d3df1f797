package com.mimenix.gallery.ui.header

/**
 * Kind of a gallery folder: JIANYING is the app's own image folder, XINGTU its video folder,
 * NORMAL any other.
 */
enum class FolderType {
    NORMAL,
    JIANYING,
    XINGTU,
}
