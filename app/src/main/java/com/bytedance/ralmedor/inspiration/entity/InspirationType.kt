/*
 * Enumerates inspiration kinds. Each constant's value string is identical to its own name, so
 * value and name give the same text.
 */
package com.bytedance.ralmedor.inspiration.entity

enum class InspirationType(val value: String) {
    IMAGE_PRODUCT("IMAGE_PRODUCT"),
    IMAGE_POSTER("IMAGE_POSTER"),
    VIDEO("VIDEO"),
    DIGITALHUMAN("DIGITALHUMAN"),
    OMNI_DIGITALHUMAN("OMNI_DIGITALHUMAN"),
    TEMPLATE("TEMPLATE"),
    NEST("NEST"),
    NEST_TOPIC("NEST_TOPIC"),
    SKILL("SKILL"),
    STORY_OUTLINE("STORY_OUTLINE"),
    DRAMA_TOPIC("DRAMA_TOPIC"),
    MONTAGE("MONTAGE"),
    VIDEO_PART("VIDEO_PART"),
    VIDEO_DREAMACTOR("VIDEO_DREAMACTOR")
}
