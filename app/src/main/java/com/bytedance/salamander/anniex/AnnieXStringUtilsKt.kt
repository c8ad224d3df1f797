/*
 * One shared string utility instance for this package.
 */
package com.bytedance.salamander.anniex

internal val utils = AnnieXStringUtils()
