/*
 * Turns a list of integer IDs into a Gson JSON array of CategoryInfoItem objects, each built from
 * the ID text and an empty second field.
 */
package com.mimenix.effectplatform.utils

import com.google.gson.Gson
import com.mimenix.effectplatform.CategoryInfoItem

object PlatformEffectUtil {
    private val hotKeys = listOf("selection", "rm", "hot", "hot1")
    private val notHotKeys =
        listOf("in", "out", "group")

    fun toCategoryInfoJson(list: List<Int>?): String {
        // For example, [3, 7] gives two items with first fields "3" and "7", an empty list gives
        // "[]", and null input gives an empty string.
        return list?.map { CategoryInfoItem(it.toString(), "") }?.let { Gson().toJson(it) } ?: ""
    }
}
