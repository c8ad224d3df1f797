/*
 * Maps each element of a JSONArray through a callback into a new list.
 */
package com.bytedance.ies.xbridge.platform.web

import org.json.JSONArray

fun <T> JSONArray.jsonArrayToList(cb: (Any) -> T): List<T> {
    val list = ArrayList<T>()
    for (i in 0 until this.length()) {
        val valueItem = this.opt(i)
        list.add(cb(valueItem))
    }
    return list
}
