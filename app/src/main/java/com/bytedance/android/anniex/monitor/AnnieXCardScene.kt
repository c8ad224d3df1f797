/*
 * Scene values for a card load, each with its string reporting value.
 */
package com.bytedance.android.anniex.monitor

enum class AnnieXCardScene(val value: String) {
    NEW("new"),
    RELOAD("reload"),
    REUSE("reuse"),
    RESET_DATA("resetData"),
    UPDATE_DATA("updateData"),
    SSR("ssr"),
    SL("sl")
}
