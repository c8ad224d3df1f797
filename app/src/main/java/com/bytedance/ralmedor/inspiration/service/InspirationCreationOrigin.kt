package com.bytedance.ralmedor.inspiration.service

/** Where a creation started: a native inspiration page (native or search) or the legacy page. */
enum class InspirationCreationOrigin {
    NATIVE_INSPIRATION,
    LEGACY,
}
