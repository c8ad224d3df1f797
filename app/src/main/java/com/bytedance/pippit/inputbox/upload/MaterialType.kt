package com.bytedance.pippit.inputbox.upload

/**
 * The type of an uploaded material; value is the type string stored and sent.
 */
enum class MaterialType(val value: String) {
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio"),
    FILE("file"),
    TEXT("text")
}
