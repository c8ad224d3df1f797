/*
 * Pairs enable and disable states with lowercase string values.
 */
package com.bytedance.ralmedor.inspiration.entity

enum class VideoStatus(val value: String) {
    ENABLE("enable"),
    DISABLE("disable")
}
