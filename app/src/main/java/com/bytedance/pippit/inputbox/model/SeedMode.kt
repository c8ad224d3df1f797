package com.bytedance.pippit.inputbox.model

/**
 * Whether a generation uses a fixed seed or a random one.
 */
enum class SeedMode {
    FIXED,
    RANDOM
}
