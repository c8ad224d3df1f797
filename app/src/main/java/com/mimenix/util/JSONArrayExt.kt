package com.mimenix.util

import org.json.JSONArray

/**
 * The array's items in order, as the element type the caller asks for.
 */
@Suppress("UNCHECKED_CAST")
fun <T> JSONArray.toList(): List<T> = List(length()) { get(it) as T }
