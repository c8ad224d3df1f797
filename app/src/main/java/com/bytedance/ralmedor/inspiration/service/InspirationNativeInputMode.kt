package com.bytedance.ralmedor.inspiration.service

enum class InspirationNativeInputMode {
    LEGACY,
    INPUT_BOX,
    DIRECT_SEND,
}
