/*
 * Wraps a single media path string as an immutable value with data-class equality.
 */
package com.lemon.lv.database.entity

data class JianYingMedia(
    val path: String
)
