package com.bytedance.ralmedor.inspiration.entity

/**
 * value repeats each constant's name exactly.
 */
enum class InspirationType(val value: String) {
    IMAGE_PRODUCT("IMAGE_PRODUCT"),
    IMAGE_POSTER("IMAGE_POSTER"),
    VIDEO("VIDEO"),
    DIGITALHUMAN("DIGITALHUMAN"),
    OMNI_DIGITALHUMAN("OMNI_DIGITALHUMAN")
}
