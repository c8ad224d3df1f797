/*
 * Holds an id and a duration as an immutable data class that compares by value.
 */
package com.lemon.lv.database.dao

data class MediaData(
    val id: Long,
    val duration: Long
)
