/*
 * Stores one search history entry with its scene, info text and insert time, and an id defaulting
 * to 0.
 */
package com.lemon.lv.database.entity

class SearchHistoryCache(
    var id: Long = 0,
    scene: String,
    info: String,
    var insertTime: Long
) {

    var info: String = info

    var scene: String = scene
}
