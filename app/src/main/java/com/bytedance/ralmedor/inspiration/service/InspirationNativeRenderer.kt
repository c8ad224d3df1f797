package com.bytedance.ralmedor.inspiration.service

enum class InspirationNativeRenderer {
    NATIVE,
    LYNX,
}
