package com.bytedance.ralmedor.inspiration.entity

/** Where an inspiration detail was opened from. */
enum class InspirationMethodFrom {
    UNKONWN,
    LYNX,
    NATIVE,
    SEARCH
}
