/*
 * Forced day/night option, where each constant carries an integer attribute value from 0 to 2.
 */
package com.bytedance.dux.theme

/**
 * 强制日夜间的选项
 */
enum class ForceDayNight(val attrValue: Int) {
    NONE(0), LIGHT(1), DARK(2);
}
