package com.bytedance.ralmedor.inspiration.service

/** Surface a creation was started from. */
enum class InspirationCreationSurface {
    DETAIL,
    EXTERNAL
}
