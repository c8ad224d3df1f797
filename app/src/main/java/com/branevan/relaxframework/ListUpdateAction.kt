/*
 * Holds one list update for an item, with from/to positions and size hint.
 */
package com.branevan.relaxframework

class ListUpdateAction(
    var itemKey: String,
    var from: Int,
    var to: Int,
    var reuseIdentifier: String? = null,
    var relaxFlags: Int,
    var estimatedMainAxisSizePx: Double
) {}
