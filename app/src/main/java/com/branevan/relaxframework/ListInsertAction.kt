/*
 * One list insertion with item key, position, flags and size estimate; reuseIdentifier defaults to
 * null.
 */
package com.branevan.relaxframework

class ListInsertAction(
    var itemKey: String,
    var position: Int,
    var reuseIdentifier: String? = null,
    var relaxFlags: Int,
    var estimatedMainAxisSizePx: Double
)
