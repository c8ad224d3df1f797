@file:JvmName("PreviewStatusSessionStoreKt")

package com.bytedance.ralmedor.report

// Maps a player error code to the failure reason that gets reported.
fun Int?.toErrorReason(): String {
    // A null code and any unlisted code each map to a fixed fallback reason.
    return when (this) {
        null -> "unknown_error"
        -499793 -> "demuxer_timeout"
        -5 -> "io_error"
        else -> "player_error"
    }
}
