/*
 * Pairs a settings map with a key; the empty companion object lets extension members be declared
 * on the class name.
 */
package com.bytedance.android.latch

class LatchSettingsItem (
    val settings: Map<String, String>,
    val key: String,
) {
    companion object
}
