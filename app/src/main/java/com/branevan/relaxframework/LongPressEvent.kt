/*
 * Long-press event carrying changed and current touch lists, detail, type, timestamp and target
 * ids.
 */
package com.branevan.relaxframework

class LongPressEvent(
    var changedTouches: ArrayList<TouchEventDetailTouches>,
    var touches: ArrayList<TouchEventDetailTouches>,
    var detail: TouchEventDetail,
    var type: String,
    var timestamp: Long,
    var target: Long,
    var currentTarget: Long
) {}
