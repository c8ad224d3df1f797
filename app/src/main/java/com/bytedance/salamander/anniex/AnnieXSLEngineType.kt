/*
 * Enumerates engine kinds, each with a fixed integer code from 0 to 2.
 */
package com.bytedance.salamander.anniex

enum class AnnieXSLEngineType(val value: Int) {
    unknow(0),
    lynx(1),
    web(2)
}
