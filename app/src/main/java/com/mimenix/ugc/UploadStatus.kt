package com.mimenix.ugc

/**
 * State of a preview save or upload task; value is what the lynx bridge reports as "status".
 */
enum class UploadStatus(val value: String) {
    IDLE("idle"),
    PROGRESSING("progressing"),
    SUCCESS("success"),
    FAIL("fail"),
}
