package com.bytedance.pippit.homepageimpl.mvi

enum class HomepageP1GToolIcon {
    DEFAULT,
    SMART_VIDEO,
    AI_IMAGE_DESIGN,
    ONE_SHOT,
    PHOTO_MOTION,
    PHOTO_TALK,
    MARKETING_AGENT,
    IMMERSIVE_SHORT,
    DIGITAL_HUMAN,
    SHORT_DRAMA,
}
