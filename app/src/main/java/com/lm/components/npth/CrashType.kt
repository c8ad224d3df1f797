package com.lm.components.npth

/**
 * The kinds of crash a callback is registered for; type is the name the crash SDK gives the same kind.
 */
enum class CrashType(val type: String) {
    LAUNCH("LAUNCH"),
    JAVA("JAVA"),
    NATIVE("NATIVE"),
    ASAN("ASAN"),
    TSAN("TSAN"),
    ANR("ANR"),
    BLOCK("BLOCK"),
    ENSURE("ENSURE"),
    DART("DART"),
    GAME("GAME"),
    CUSTOM_JAVA("CUSTOM_JAVA"),
    OOM("OOM"),
    ALL("ALL")
}
