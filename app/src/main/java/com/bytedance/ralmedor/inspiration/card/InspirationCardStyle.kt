package com.bytedance.ralmedor.inspiration.card

enum class InspirationCardStyle {
    NORMAL,
    PLAY,
    PUBLISHED,
    SKILL,
    HOT,
    DRAMA,
    VIDU_TEMPLATE,
}
