package com.bytedance.dreamina.storyimpl.specialtopic.model

/** Layout of a special topic component, from the server's component_type. */
enum class SpecialTopicComponentStyle {
    LEGACY,
    TEXT,
    DOUBLE_IMAGE
}
