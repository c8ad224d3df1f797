/*
 * Immutable value holding five boolean switches; each defaults to true except fileEnabled, which
 * defaults to false.
 */
package com.bytedance.pippit.inputbox.panel.impl

data class QuickActionConfig(
    val roleEnabled: Boolean = true,
    val cameraEnabled: Boolean = true,
    val assetEnabled: Boolean = true,
    val replicateEnabled: Boolean = true,
    val fileEnabled: Boolean = false
)
