/*
 * Turns a PlayerSpeed into label text: a string resource for normal speed, otherwise
 * formatSpeedText.
 */
package com.mimenix.libmedia

import com.mimenix.core.utils.getString

fun PlayerSpeed.toDisplayString(): String {
    if (this == PlayerSpeed.normal) {
        return getString(2130906216)
    }
    return formatSpeedText()
}
