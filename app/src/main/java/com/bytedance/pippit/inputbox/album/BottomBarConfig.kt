/*
 * Serializable value holding an optional type and tips string, both null by default.
 */
package com.bytedance.pippit.inputbox.album

import java.io.Serializable

data class BottomBarConfig(
    val type: String? = null,
    val tips: String? = null
) : Serializable
