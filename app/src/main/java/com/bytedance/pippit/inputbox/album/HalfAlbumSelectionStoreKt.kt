/*
 * True when either count is above zero; negatives count like zero.
 */
package com.bytedance.pippit.inputbox.album

internal fun hasAnyPositive(first: Int, second: Int): Boolean = first > 0 || second > 0
