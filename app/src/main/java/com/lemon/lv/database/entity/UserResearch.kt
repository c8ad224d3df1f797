/*
 * Holds a URL with a display count and a clicked flag.
 */
package com.lemon.lv.database.entity

class UserResearch(
    var url: String = "",
    var displayCount: Int = 0,
    var isClick: Boolean = false
)
