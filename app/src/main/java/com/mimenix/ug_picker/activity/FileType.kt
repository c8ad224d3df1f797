package com.mimenix.ug_picker.activity

/**
 * Kind of media file the picker hands on for metadata writing.
 */
enum class FileType {
    IMAGE,
    VIDEO,
}
