/*
 * The defaults describe random mode with no typed value.
 */
package com.bytedance.pippit.inputbox.model

data class SeedSelection(
    val mode: SeedMode = SeedMode.RANDOM,
    val customValue: String = ""
)
